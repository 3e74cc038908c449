/*
 * Shows one stored tinnitus entry picked by the integer "moodId" extra, lets the user edit its
 * note in place, and loads a banner ad. onCreate fetches the entry through HomeViewModel on an IO
 * coroutine, then hands off to initialiseUI on the UI thread, which fills the date, note and emoji
 * and wires the edit buttons. Editing swaps the read-only note view for an input field and back.
 * The `day` field is the shared state: its edit listeners are attached only after it loads.
 */
package solbenor.app.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import solbenor.app.R
import solbenor.app.data.Tinnitus
import solbenor.app.databinding.ActivityMoodDetailsBinding
import solbenor.app.gone
import solbenor.app.hideKeyboard
import solbenor.app.invisible
import solbenor.app.showKeyboard
import solbenor.app.utils.Utils
import solbenor.app.viewmodels.HomeViewModel
import solbenor.app.visible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class MoodDetailsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMoodDetailsBinding

    private val viewModel: HomeViewModel by viewModel<HomeViewModel>(name = "HomeViewModel")

    /**
     * Stays null until the lookup returns, and for good when no valid id arrives, so every use
     * goes through let.
     */
    private var day: Tinnitus? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMoodDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.actionBar.btnBack.setOnClickListener { finish() }
        binding.actionBar.tvTitle.setText(R.string.tinnitus_tracking)
        // -1 marks a missing extra; then no lookup runs and the views keep their layout defaults.
        val id = intent.getIntExtra("moodId", -1)
        if(id != -1) {
            // Load the entry off the main thread, then fill the views on the UI thread
            CoroutineScope(Dispatchers.IO).launch {
                day = viewModel.getMoodById(id)
                runOnUiThread {
                    initialiseUI()
                }
            }
        }
        val adRequest = AdRequest.Builder().build()
        binding.bannerAdView.loadAd(adRequest)
    }

    private fun saveNoteEdit() {
        val input = binding.editNoteEdittext.text.toString()
        day?.let {
            // Unchanged text skips the write; otherwise the view and the loaded object are both
            // updated before saveMood persists it.
            if(it.notes != input) {
                binding.notesTextview.text = input
                it.notes = input
                viewModel.saveMood(it)
            }
        }
        // The editor closes whether or not anything was saved.
        closeNoteEdit()
    }

    private fun openNoteEdit() {
        invisible(binding.editNoteIcon)
        gone(binding.notesTextview)
        visible(binding.editNoteEdittext)
        visible(binding.editNoteActions)
        showKeyboard(binding.editNoteEdittext)
    }

    private fun closeNoteEdit() {
        visible(binding.editNoteIcon)
        visible(binding.notesTextview)
        gone(binding.editNoteEdittext)
        gone(binding.editNoteActions)
        hideKeyboard(binding.editNoteEdittext)
    }


    private fun initialiseUI() {
        day?.let {
            val formatter = SimpleDateFormat("dd-MM-yyyy", Locale.US)
            // The calendar uses the device's default time zone, so the shown day depends on it.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = it.date
            binding.calendarDate.text = formatter.format(calendar.time)

            binding.notesTextview.text = it.notes
            // Prefilling the input means opening the editor starts from the current note.
            binding.editNoteEdittext.setText(it.notes)
            Glide.with(this).load(Utils.getEmojiByMood(it.tinnitus)).into(binding.feelingEmoji)

            binding.editActionCancel.setOnClickListener { closeNoteEdit() }
            binding.editActionUpdate.setOnClickListener { saveNoteEdit() }
            binding.editNoteIcon.setOnClickListener { openNoteEdit() }
        }
    }
}
