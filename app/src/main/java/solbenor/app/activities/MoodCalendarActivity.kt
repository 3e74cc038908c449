/*
 * Shows a scrollable calendar of the user's logged moods. onCreate starts a background load of all
 * mood records into allMoods. The first onResume waits for that load to finish, then builds the
 * calendar on the UI thread. Each day cell of the shown month looks for a record on the same date,
 * shows its emoji, and opens the details screen when the emoji is tapped; month headers show a
 * translated month name and year.
 */
package solbenor.app.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.YearMonth
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModelByClass
import org.koin.core.parameter.emptyParameterDefinition
import solbenor.app.BodyTextView
import solbenor.app.R
import solbenor.app.data.Tinnitus
import solbenor.app.databinding.ActivityMoodCalendarBinding
import solbenor.app.gone
import solbenor.app.utils.Utils
import solbenor.app.viewmodels.HomeViewModel
import solbenor.app.visible

class MoodCalendarActivity : AppCompatActivity() {

    private val viewModel: HomeViewModel by viewModelByClass(
        HomeViewModel::class, null, "HomeViewModel", null, emptyParameterDefinition()
    )

    private lateinit var binding: ActivityMoodCalendarBinding
    /**
     * Written by the background load and read by the day binder on the main thread. It stays empty
     * until loadJob completes, so setup must not run before then.
     */
    private var allMoods: List<Tinnitus> = emptyList()
    /**
     * Keeps the load's handle so onResume can join it. It is set once in onCreate and is not
     * restarted.
     */
    private var loadJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMoodCalendarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set click listener
        binding.actionBar.btnBack.setOnClickListener {
            finish()
        }

        // Set page title
        binding.actionBar.tvTitle.setText(R.string.calendar)

        // Get all mood data
        loadJob = CoroutineScope(Dispatchers.IO).launch {
            allMoods = viewModel.getMoods()
        }

        binding.bannerAdView.loadAd(AdRequest.Builder().build())
    }

    /**
     * Ensures the calendar is configured only on the first resume. Later resumes, such as
     * returning from the details screen, neither rebuild the calendar nor reload allMoods.
     */
    private var isCalendarViewCreated = false
    override fun onResume() {
        if (!isCalendarViewCreated) {
            // The flag is set before the coroutine starts, so a second resume that arrives before
            // setup finishes does not launch another setup.
            isCalendarViewCreated = true
            CoroutineScope(Dispatchers.IO).launch {
                // Setup waits until onCreate's background load has filled allMoods, which the
                // days read.
                loadJob?.join()
                // The calendar's views may only be touched on the main thread, so setup is posted
                // there after the join.
                runOnUiThread {
                    setUpCalendarView()
                }
            }
        }
        super.onResume()
    }

    private fun setUpCalendarView() {
        binding.calendarView.dayBinder = object : DayBinder<DayViewContainer> {
            override fun create(view: View): DayViewContainer {
                return DayViewContainer(view)
            }

            // Runs for every cell the calendar displays, including reused ones. Each branch
            // therefore sets the text colour, background and emoji visibility explicitly, so no
            // state carries over from an earlier date.
            override fun bind(container: DayViewContainer, day: CalendarDay) {
                container.textView.text = day.date.dayOfMonth.toString()

                // Days belonging to the previous or next month get white text, a transparent
                // square background and no emoji.
                if (day.owner != DayOwner.THIS_MONTH) {
                    container.textView.setTextColor(Color.WHITE)
                    container.textView.background = ResourcesCompat.getDrawable(resources, R.drawable.transparent_square, theme)
                    gone(container.emojiView)
                } else {
                    // A LocalDate prints as year-month-day with two-digit month and day, which
                    // matches this pattern. Plain string equality then compares calendar dates.
                    // Mood timestamps are converted using the device's default time zone.
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    val dateString = day.date.toString()
                    val todayString = simpleDateFormat.format(Calendar.getInstance().time)

                    var hasMood = false
                    // Every record is scanned for each bound cell. If several records fall on one
                    // date, each match rebinds the click listener and emoji, so the last matching
                    // record in the list is what the cell shows.
                    allMoods.forEach { mood ->
                        val itemCalendar = Calendar.getInstance().apply { timeInMillis = mood.date }
                        val itemDate = simpleDateFormat.format(itemCalendar.time)
                        if (dateString == itemDate) {
                            container.emojiView.setOnClickListener {
                                startActivity(Intent(this@MoodCalendarActivity, MoodDetailsActivity::class.java).apply {
                                    putExtra("moodId", mood.id)
                                })
                            }
                            Glide.with(container.textView.context).load(Utils.getEmojiByMood(mood.tinnitus)).into(container.emojiView)
                            visible(container.emojiView)

                            hasMood = true
                        }
                    }

                    if (dateString == todayString) {
                        container.textView.setTextColor(Color.WHITE)
                        container.textView.setBackgroundResource(R.drawable.current_date_background)
                    } else {
                        container.textView.setTextColor(Color.BLACK)
                        container.textView.background = ResourcesCompat.getDrawable(resources, R.drawable.transparent_square, theme)
                    }

                    // The emoji is hidden only when no record matched; a match has already made it
                    // visible.
                    if (!hasMood) {
                        gone(container.emojiView)
                    }
                }
            }
        }

        binding.calendarView.monthHeaderBinder = object : MonthHeaderFooterBinder<MonthViewContainer> {
            override fun create(view: View) = MonthViewContainer(view)
            override fun bind(container: MonthViewContainer, month: CalendarMonth) {
                // The month enum name is lowercased, so MARCH becomes "march", before being passed
                // with the year for translation.
                val monthStr = month.yearMonth.month.name.lowercase()
                val year = month.year.toString()

                container.textView.text = Utils.getTranslatedCalendarMonth(this@MoodCalendarActivity, monthStr, year)
            }
        }

        val currentYearMonth = YearMonth.now()
        // The range runs from ten months back to one month ahead: twelve months in total. For
        // example, a current month of June gives the previous August through next July.
        val startMonth = currentYearMonth.minusMonths(10)
        val endMonth = currentYearMonth.plusMonths(1)
        val firstDayOfWeek = DayOfWeek.SUNDAY
        binding.calendarView.setup(startMonth, endMonth, firstDayOfWeek)
        binding.calendarView.scrollToMonth(currentYearMonth)
    }

    /**
     * Looks up the day cell's views once when the cell is created, so bind can reuse them.
     */
    class DayViewContainer(view: View) : ViewContainer(view) {
        val textView: BodyTextView = view.findViewById(R.id.calendar_day_text)
        val emojiView = view.findViewById<ImageView>(R.id.emoji_view)
    }

    class MonthViewContainer(view: View) : ViewContainer(view) {
        val textView = view.findViewById<TextView>(R.id.headerTextView)
    }
}
