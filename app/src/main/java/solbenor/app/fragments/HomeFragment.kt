/*
 * Home screen where the user records today's tinnitus level with three face buttons, adds optional
 * notes and saves them through HomeViewModel, plus cards that open the tests, favorites,
 * tip-of-day, breathing and mood calendar screens. A face click stores a pending Tinnitus in
 * viewModel.todayTinnitus and toggleMoodMsg narrows the faces to the chosen one and reveals the
 * note field and save button. The text watcher writes notes into that same pending object, and
 * save or the keyboard's Done action persists it via insertMood. On each resume, today's stored
 * mood is looked up on a background thread, and the screen either shows the saved state or resets
 * to the three-face question.
 */
package solbenor.app.fragments

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModelByClass
import org.koin.core.parameter.emptyParameterDefinition
import solbenor.app.R
import solbenor.app.gone
import solbenor.app.hideKeyboard
import solbenor.app.toast
import solbenor.app.visible
import solbenor.app.activities.BreatheActivity
import solbenor.app.activities.MoodCalendarActivity
import solbenor.app.data.TINNITUS_BAD
import solbenor.app.data.TINNITUS_GOOD
import solbenor.app.data.TINNITUS_OKAY
import solbenor.app.data.Tinnitus
import solbenor.app.databinding.FragmentHomeBinding
import solbenor.app.utils.Utils
import solbenor.app.viewmodels.HomeViewModel

class HomeFragment : Fragment() {
    private lateinit var binding: FragmentHomeBinding

    /**
     * Resolved lazily through Koin on first access; its todayTinnitus field is the state shared by
     * the face, text-change and save handlers.
     */
    val viewModel: HomeViewModel by viewModelByClass(HomeViewModel::class, null, "HomeViewModel", null, emptyParameterDefinition())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The mood and tip listeners are wired on the binding here, before the view is returned
        // and before onViewCreated adds the navigation card listeners.
        binding = FragmentHomeBinding.inflate(layoutInflater)
        setupCurrentMood()
        setUpTipOfDayView()

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.homeTestTinnitusCard.setOnClickListener {
            Utils.loadFragment(TinnitusTestsFragment(), parentFragmentManager, false, getString(R.string.test_your_tinnitus))
        }

        binding.cardFavorites.setOnClickListener {
            Utils.loadFragment(FavoritesFragment(), parentFragmentManager, false, getString(R.string.your_favorites))
        }

        binding.cardBreathingExercise.setOnClickListener {
            startActivity(Intent(requireContext(), BreatheActivity::class.java))
        }

        binding.moodCalenderCard.setOnClickListener {
            startActivity(Intent(requireContext(), MoodCalendarActivity::class.java))
        }
    }

    private fun setUpTipOfDayView() {
        val tipOfTheDay = Utils.getTipOfDay(requireContext())

        // With no tip the title is left empty, and the card click below does nothing.
        binding.tipOfDayTitle.text = tipOfTheDay?.title ?: ""

        binding.tipOfDayCard.setOnClickListener {
            tipOfTheDay?.let {
                Utils.loadFragment(TipViewFragment.newInstance(it.title, it.content), parentFragmentManager, false, it.title)
            }
        }
    }

    private fun setupCurrentMood() {
        val clickListener = View.OnClickListener {
            // Any view other than sadFace or pokerFace maps to TINNITUS_GOOD, which in practice is
            // happyFace.
            val indexTinnitus = when (it) {
                binding.sadFace -> {
                    TINNITUS_BAD
                }
                binding.pokerFace -> {
                    TINNITUS_OKAY
                }
                else -> {
                    TINNITUS_GOOD
                }
            }

            // Each face click replaces the pending record with one stamped with the current time
            // and empty notes; the notes are filled in afterwards by the text watcher.
            viewModel.todayTinnitus = Tinnitus(indexTinnitus, Calendar.getInstance().timeInMillis, "")
            toggleMoodMsg(indexTinnitus, true)
        }


        binding.sadFace.setOnClickListener(clickListener)
        binding.pokerFace.setOnClickListener(clickListener)
        binding.happyFace.setOnClickListener(clickListener)

        binding.saveMoodBtn.setOnClickListener {
            hideKeyboard(binding.saveMoodBtn)
            // The save button is only made visible after a face click has set todayTinnitus, so
            // the non-null assertion relies on that order.
            insertMood(viewModel.todayTinnitus!!)
        }

        // -1 matches no mood, and with showMoodMsg false the index is ignored anyway.
        binding.moodBackBtn.setOnClickListener { toggleMoodMsg(-1, false) }
        binding.moodDescriptionEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The safe call skips the update while no face has been chosen.
                viewModel.todayTinnitus?.notes = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Done runs the same hide-keyboard-and-save path as the button; other actions return false
        // so the system handles them.
        binding.moodDescriptionEt.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    hideKeyboard(binding.saveMoodBtn)
                    insertMood(viewModel.todayTinnitus!!)
                    true
                }
                else -> false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        checkCurrentMoodInserted()
    }

    /**
     * The lookup runs on Dispatchers.IO and every view change is switched back to Main, since
     * views may only be touched on the main thread.
     */
    private fun checkCurrentMoodInserted() = CoroutineScope(Dispatchers.IO).launch {
        val moodForToday = viewModel.getMoodForToday(Calendar.getInstance().timeInMillis)

        if (moodForToday != null) {
            withContext(Dispatchers.Main) {
                showMoodInserted(moodForToday)
            }
        } else {
            withContext(Dispatchers.Main) {
                toggleMoodMsg(-1, false)
            }
        }


    }

    private fun toggleMoodMsg(moodIndex: Int, showMoodMsg: Boolean) {
        // Returns when the fragment is no longer attached, which can happen because this is also
        // called after the background lookup finishes.
        context ?: return

        if (showMoodMsg) {
            // Only the chosen face stays visible, for example TINNITUS_OKAY hides sadFace and
            // happyFace and keeps pokerFace; any other index keeps happyFace.
            when (moodIndex) {
                TINNITUS_BAD -> {
                    binding.sadFace.visible()
                    binding.pokerFace.gone()
                    binding.happyFace.gone()
                }
                TINNITUS_OKAY -> {
                    binding.sadFace.gone()
                    binding.pokerFace.visible()
                    binding.happyFace.gone()
                }
                else -> {
                    binding.sadFace.gone()
                    binding.pokerFace.gone()
                    binding.happyFace.visible()
                }
            }

            binding.moodBackBtn.visible()
            binding.moodDescriptionEt.visible()
            binding.saveMoodBtn.visible()
        } else {
            // Resetting restores all three faces and the original question text and hides the note
            // controls.
            binding.sadFace.visible()
            binding.pokerFace.visible()
            binding.happyFace.visible()

            binding.howYourTinnitusTv.text = context?.getString(R.string.how_your_tinnitus_today)

            binding.moodBackBtn.gone()
            binding.moodDescriptionEt.gone()
            binding.saveMoodBtn.gone()
        }
    }

    /**
     * visible() and gone() return the view here, so listeners can be cleared in the same chain;
     * clearing them stops re-picking after saving, and only setupCurrentMood in onCreateView
     * attaches them again.
     */
    private fun showMoodInserted(mood: Tinnitus) {
        binding.moodDescriptionEt.gone()
        binding.saveMoodBtn.gone()
        binding.moodBackBtn.gone()

        val moodText = when (mood.tinnitus) {
            TINNITUS_BAD -> {
                binding.sadFace.visible().setOnClickListener(null)
                binding.pokerFace.gone().setOnClickListener(null)
                binding.happyFace.gone().setOnClickListener(null)

                context?.getString(R.string.tinnitus_bad)
            }
            TINNITUS_OKAY -> {
                binding.sadFace.gone().setOnClickListener(null)
                binding.pokerFace.visible().setOnClickListener(null)
                binding.happyFace.gone().setOnClickListener(null)

                context?.getString(R.string.tinnitus_okay)
            }

            else -> {
                binding.sadFace.gone().setOnClickListener(null)
                binding.pokerFace.gone().setOnClickListener(null)
                binding.happyFace.visible().setOnClickListener(null)

                context?.getString(R.string.tinnitus_good)
            }
        }

        // The saved mood's word is formatted into the inserted message; without a context both
        // strings come out null.
        binding.howYourTinnitusTv.text = context?.getString(R.string.tinnitus_inserted_msg, moodText)
    }

    private fun insertMood(tinnitus: Tinnitus) {
        // The screen switches to the saved state right after calling saveMood, without waiting for
        // any result from it.
        viewModel.saveMood(tinnitus)
        showMoodInserted(tinnitus)
        context?.run {
            toast(getString(R.string.register_saved))
        }
    }
}
