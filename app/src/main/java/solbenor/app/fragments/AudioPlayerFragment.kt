/*
 * Shows one category item as an audio player with a favorite toggle, a play/pause button and a
 * sleep timer. The item, its index and its category type come from the arguments bundle that
 * newInstance builds. Playback state lives in MainActivity's companion fields (playingItem,
 * isPlaying, serviceConnected) and in the activity's service, so this screen and others read and
 * write the same values. The play button always connects the service first, then either starts the
 * item or toggles the current one. The timer schedules a coroutine that pauses playback after the
 * chosen number of minutes.
 */
package solbenor.app.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModelByClass
import org.koin.core.parameter.emptyParameterDefinition
import solbenor.app.R
import solbenor.app.gone
import solbenor.app.toast
import solbenor.app.visible
import solbenor.app.activities.MainActivity
import solbenor.app.data.CategoryItem
import solbenor.app.data.Favorite
import solbenor.app.databinding.FragmentAudioPlayerBinding
import solbenor.app.interfaces.Callback
import solbenor.app.interfaces.MediaPlayCallback
import solbenor.app.utils.Utils
import solbenor.app.viewmodels.MSSDetailViewModel

class AudioPlayerFragment : Fragment() {

    /**
     * Resolved through Koin by class with the qualifier "MSSDetailViewModel"; this fragment only
     * uses it to reach the database.
     */
    private val viewModel: MSSDetailViewModel by viewModelByClass(
        MSSDetailViewModel::class,
        null,
        "MSSDetailViewModel",
        null,
        emptyParameterDefinition()
    )
    private lateinit var binding: FragmentAudioPlayerBinding
    private var mainActivity: MainActivity? = null
    /**
     * These getters re-read the arguments on every access. The -1 defaults apply only when
     * arguments is null; a bundle without the key makes getInt return 0.
     */
    private val mCategoryItem get() = arguments?.getSerializable("mCategoryItem") as CategoryItem?
    private val mItemIndex get() = arguments?.getInt("mItemIndex") ?: -1
    private val mCategoryType get() = arguments?.getInt("mCategoryType") ?: -1

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        mainActivity = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent container, ignoring the
        // parameters passed in.
        binding = FragmentAudioPlayerBinding.inflate(layoutInflater)
        // With no item in the arguments, no listeners or title are set and the bare layout is
        // returned.
        mCategoryItem?.let { item ->
            binding.run {
                timerFab.setOnClickListener {
                    showTimerDialog()
                }
                audioTitle.text = item.title
                val favoriteDao = viewModel.getDatabase().favoriteDao()
                // The observer fires again whenever favorites of this type change, and each time
                // it rebinds the toggle's icon and click listener to the current state.
                favoriteDao.getFavoritesByType(mCategoryType)
                    .observe(viewLifecycleOwner) { localList ->
                        val favorite = Favorite(
                            0,
                            categoryId = item.id,
                            position = mItemIndex,
                            type = mCategoryType
                        )
                        // Returns -1 when the item is not a favorite; otherwise the returned value
                        // becomes the first field of the Favorite passed to removeFromFavorites.
                        val listIndex = Utils.isInFavorites(localList, favorite)
                        if (listIndex != -1) {
                            // Favorite icon should be filled here
                            btnToggleFav.setImageResource(R.drawable.ic_round_favorite_24)
                            btnToggleFav.setOnClickListener {
                                Utils.removeFromFavorites(
                                    favoriteDao, Favorite(
                                        listIndex, categoryId = item.id,
                                        position = mItemIndex, type = mCategoryType
                                    )
                                )
                                // The icon flips right away; the listener is swapped when the
                                // database change reaches the observer.
                                btnToggleFav.setImageResource(R.drawable.ic_round_favorite_border_24)
                            }
                        } else {
                            btnToggleFav.setImageResource(R.drawable.ic_round_favorite_border_24)
                            btnToggleFav.setOnClickListener {
                                // Favorite icon should be empty here
                                Utils.addToFavorites(favoriteDao, favorite)
                                btnToggleFav.setImageResource(R.drawable.ic_round_favorite_24)
                            }
                        }
                    }
                // Restores the pause icon when the screen reopens for the item already playing,
                // matched by content rather than by id.
                if (MainActivity.playingItem?.content == item.content && MainActivity.isPlaying) {
                    playFab.setImageResource(R.drawable.ic_pause)
                }
                playFab.setOnClickListener {
                    mainActivity?.let { activity ->
                        activity.connectService(object : Callback {
                            override fun done() {
                                if (MainActivity.serviceConnected) {
                                    // A different item (or nothing playing) starts fresh playback;
                                    // the same item just toggles play/pause.
                                    if (MainActivity.playingItem?.content != item.content) {

                                        //Set initial sequence of playing states
                                        downloadPb.visible()
                                        playFab.setImageResource(R.drawable.ic_pause)

                                        // Replaces any earlier callback. isPlaying becomes true,
                                        // and the progress bar hides, only when the service
                                        // reports onPlay, not when newPlay is called.
                                        mainActivity?.mService?.mediaPlayCallback = (object :
                                            MediaPlayCallback {
                                            override fun onPlay() {
                                                MainActivity.isPlaying = true
                                                downloadPb.gone()
                                            }

                                            override fun onPause() {}
                                        })
                                        // Set before newPlay, so a second tap on the same item
                                        // goes to the toggle branch instead of restarting it.
                                        MainActivity.playingItem = item
                                        mainActivity?.mService?.newPlay(item)
                                    } else {
                                        mainActivity?.mService?.let { service ->
                                            val playing = service.togglePlayPause()
                                            MainActivity.isPlaying = playing
                                            playFab.setImageResource(if (playing) R.drawable.ic_pause else R.drawable.ic_play)
                                        }
                                    }
                                }
                            }

                            override fun error() {}
                        }, playFab)
                    }
                }
            }
        }
        return binding.root
    }
    private fun showTimerDialog() {
        val view: View = layoutInflater.inflate(R.layout.number_picker_dialog, null)
        val builder = AlertDialog.Builder(requireContext())
        with(builder) {
            setTitle(R.string.finish_app)
            setMessage(R.string.how_many_minutes)
            setView(view)
        }
        val numberPickerDialog: NumberPicker = view.findViewById(R.id.number_picker)
        // The range is 1 to 120 minutes with no wrap, so the value can never be zero.
        numberPickerDialog.maxValue = 120
        numberPickerDialog.minValue = 1
        numberPickerDialog.wrapSelectorWheel = false
        with(builder) {
            setPositiveButton(R.string.set) { dialog, which ->
                finishApp(numberPickerDialog.value.toLong() * 1000 * 60)
                this@AudioPlayerFragment.context?.toast(
                    resources.getQuantityString(
                        R.plurals.timer_toast,
                        numberPickerDialog.value,
                        numberPickerDialog.value
                    )
                )
            }
            setNegativeButton(R.string.cancel) { dialog, which ->
            }
        }
        val alertDialog = builder.create()
        // The dialog's buttons exist only once it is shown, so they are recoloured in the show
        // listener.
        alertDialog.setOnShowListener {
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.colorAccentDark,
                    context?.theme
                )
            )
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.colorAccentDark,
                    context?.theme
                )
            )
        }
        alertDialog.show()
    }

    private fun finishApp(time: Long) {
        // This scope is not tied to the fragment, so the wait continues after the fragment is
        // destroyed and then acts through mainActivity if it is still set.
        CoroutineScope(Dispatchers.IO).launch {
            delay(time)
            withContext(Dispatchers.Main) {
                // context is null once the fragment is detached, and in that case the toast is
                // skipped.
                if (context != null) {
                    context?.toast(getString(R.string.timer_ended))
                }
            }
            // Only pauses; if playback was already stopped, nothing is toggled back on. The value
            // returned by togglePlayPause becomes the new shared isPlaying.
            if (MainActivity.isPlaying) {
                mainActivity?.runOnUiThread {
                    mainActivity?.mService?.let { service ->
                        MainActivity.isPlaying = service.togglePlayPause()
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            itemPos: Int,
            categoryItem: CategoryItem,
            categoryType: Int
        ): AudioPlayerFragment {
            return AudioPlayerFragment().apply {
                // These keys must match the ones read by the getters above.
                arguments = Bundle().apply { putInt("mItemIndex", itemPos); putInt("mCategoryType", categoryType); putSerializable("mCategoryItem", categoryItem) }
            }
        }
    }

}
