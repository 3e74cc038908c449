/*
 * Tests the mood calendar, the entry details screen, and the CSV export and import against the
 * TinnitusDao taken from koin before each test. Entries are inserted first, then the activity
 * under test is built with Robolectric, and the resulting view tree or stored rows are checked
 * once asynchronous loading has finished. views flattens a view tree so cells can be found by id.
 * content returns an activity's root view, which is used for binding and for reading the file
 * picker's list. The import tests hand the activity a picker result by hand, either from the real
 * FilePickerActivity or as a bare filePaths extra.
 */
package solbenor.app

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import abhishekti7.unicorn.filepicker.FilePickerActivity
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import java.io.File
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import solbenor.app.activities.ImportExportActivity
import solbenor.app.activities.MoodCalendarActivity
import solbenor.app.activities.MoodDetailsActivity
import solbenor.app.data.Tinnitus
import solbenor.app.data.TinnitusDao
import solbenor.app.databinding.ActivityMoodDetailsBinding
import solbenor.app.utils.Utils

@RunWith(RobolectricTestRunner::class)
class MoodTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var dao: TinnitusDao

    @Before
    fun database() {
        dao = koin()
    }

    /**
     * Depth-first flattening of the tree: the root comes first, then each child's subtree in child
     * order.
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /**
     * The first child of android.R.id.content is the view the activity set as its content.
     */
    private fun content(activity: Activity) = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

    @Test
    fun calendarShowsItsMonthsWithAnEmojiOnTheDayOfAnEntry() {
        // The entry is created with 1 as its first argument and the note loud; its id is then read
        // back through getLastTinnitus rather than assumed.
        io { dao.insert(Tinnitus(1, System.currentTimeMillis(), "loud")) }
        val id = io { dao.getLastTinnitus() }!!.id
        val activity = Robolectric.buildActivity(MoodCalendarActivity::class.java).setup().get()
        val calendar = activity.findViewById<CalendarView>(R.id.calendar_view)
        waitUntil { calendar.adapter != null }
        // The calendar shows twelve months, and the test expects the current month at adapter
        // position 10.
        assertEquals(12, calendar.adapter!!.itemCount)

        val month = views(calendar.row(10))
        val now = Calendar.getInstance()
        val header = month.first { it.id == R.id.headerTextView } as TextView
        // The header is formatted as the English month name, a space and the year, e.g. "March
        // 2024".
        assertEquals("${SimpleDateFormat("MMMM", Locale.ENGLISH).format(now.time)} ${now[Calendar.YEAR]}", header.text.toString())
        val withEmoji = month.filter { it.id == R.id.emoji_view && it.visibility == View.VISIBLE }
        // Only the day that has an entry shows its emoji, so exactly one visible emoji view may
        // exist in this month.
        assertEquals(1, withEmoji.size)
        val day = (withEmoji[0].parent as View).findViewById<TextView>(R.id.calendar_day_text)
        assertEquals(now[Calendar.DAY_OF_MONTH].toString(), day.text.toString())

        withEmoji[0].performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(MoodDetailsActivity::class.java.name, opened.component!!.className)
        // Clicking the emoji opens MoodDetailsActivity with the entry's id under the moodId extra.
        assertEquals(id, opened.getIntExtra("moodId", -1))

        // The same cell bound again for a day outside its month, as when months scroll, drops the emoji and the highlight.
        @Suppress("UNCHECKED_CAST")
        val binder = calendar.dayBinder as DayBinder<MoodCalendarActivity.DayViewContainer>
        // create wraps the emoji's parent cell in a fresh container, so bind can be called on it
        // outside the calendar's own scrolling.
        val cell = binder.create(withEmoji[0].parent as View)
        binder.bind(cell, CalendarDay(LocalDate.now().plusMonths(1).withDayOfMonth(1), DayOwner.NEXT_MONTH))
        assertEquals(View.GONE, cell.emojiView.visibility)
        assertEquals(R.drawable.transparent_square, shadowOf(cell.textView.background).createdFromResId)
    }

    @Test
    fun entryDetailsSaveAChangedNoteOnUpdateAndKeepItOnCancel() {
        // dateToMillis takes yyyy-MM-dd, while the details screen shows the same day as
        // 05-03-2024.
        io { dao.insert(Tinnitus(3, Utils.dateToMillis("2024-03-05"), "calm")) }
        val id = io { dao.getLastTinnitus() }!!.id
        val activity = Robolectric.buildActivity(MoodDetailsActivity::class.java, Intent(app, MoodDetailsActivity::class.java).putExtra("moodId", id)).setup().get()
        val details = ActivityMoodDetailsBinding.bind(content(activity))
        waitUntil { details.calendarDate.text.toString() == "05-03-2024" }
        assertEquals("calm", details.notesTextview.text.toString())
        // The emoji drawable arrives separately from the texts, so the test waits for it on its
        // own.
        waitUntil { details.feelingEmoji.drawable != null }

        details.editNoteIcon.performClick()
        assertEquals(View.VISIBLE, details.editNoteEdittext.visibility)
        details.editNoteEdittext.setText("calmer")
        // Cancel hides the editor and keeps the shown note, even though the edit text still holds
        // calmer.
        details.editActionCancel.performClick()
        assertEquals(View.GONE, details.editNoteEdittext.visibility)
        assertEquals("calm", details.notesTextview.text.toString())

        details.editNoteIcon.performClick()
        // Update is pressed without retyping, so it saves the text left in the editor, calmer,
        // showing that cancel did not clear it.
        details.editActionUpdate.performClick()
        assertEquals("calmer", details.notesTextview.text.toString())
        waitUntil { io { dao.getTinnitusById(id) }.notes == "calmer" }
        // The note is changed in place; a count of one rules out a second entry being inserted.
        assertEquals(1, io { dao.getAllTinnitus() }.size)
    }

    @Test
    fun exportWritesEveryEntryAndImportStoresAChosenFile() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        io {
            dao.insert(Tinnitus(1, Utils.dateToMillis("2024-03-05"), "loud"))
            dao.insert(Tinnitus(3, Utils.dateToMillis("2024-03-06"), "quiet"))
        }
        val activity = Robolectric.buildActivity(ImportExportActivity::class.java).setup().get()
        // allMoods fills asynchronously from the DAO, so the export waits until both entries are
        // loaded.
        waitUntil { activity.allMoods.size == 2 }
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }

        activity.findViewById<View>(R.id.exportActBtn).performClick()
        idle()
        // The export is named with today's date as yyyy-MM-dd in Locale.US and lands in the public
        // Downloads directory.
        val exported = File(downloads, "SolbeNorExported-${SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())}.csv")
        val lines = exported.readLines()
        assertEquals("Entry,Date,Day,Notes", lines[0])
        // The first column is dropped before comparing; rows come newest first, and the first
        // constructor value is written as a word, 3 as happy and 1 as sad.
        assertEquals(listOf("2024-03-06,happy,quiet", "2024-03-05,sad,loud"), lines.drop(1).map { it.substringAfter(',') })

        // On a phone Downloads lies under the storage root that the picker opens; Robolectric keeps them apart.
        val onPhone = exported.copyTo(File(Environment.getExternalStorageDirectory(), "Download/${exported.name}"))
        activity.findViewById<View>(R.id.importActBtn).performClick()
        idle()
        val request = shadowOf(activity).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(FilePickerActivity::class.java, request.intent).setup().get()
        val files = content(picker) as ListView
        // The picker lists absolute paths, and exactly one of them must match the copy.
        val position = (0 until files.count).single { files.getItemAtPosition(it) == onPhone.absolutePath }
        files.performItemClick(null, position, position.toLong())
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // The picker's result is passed to the import screen by hand, since Robolectric does not
        // deliver results between activities.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        waitUntil { io { dao.getAllTinnitus() }.size == 4 }
        // Importing the exported file stores both rows again, four in all, newest first: quiet
        // twice, then loud twice.
        assertEquals(listOf("quiet", "quiet", "loud", "loud"), io { dao.getAllTinnitus() }.map { it.notes })
    }

    @Test
    fun importRefusesAnEmptyFileABadDateAndABadLevelKeepingEarlierRows() {
        val activity = Robolectric.buildActivity(ImportExportActivity::class.java).setup().get()
        // Writes the text to a cache file and delivers its path under filePaths, as if a picker
        // had returned it, so each case skips the picker.
        fun import(text: String) {
            val file = File(activity.cacheDir, "entries.csv").apply { writeText(text) }
            activity.findViewById<View>(R.id.importActBtn).performClick()
            idle()
            val request = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra("filePaths", arrayListOf(file.path)))
        }
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        import("")
        assertEquals(activity.getString(R.string.no_data_to_import), ShadowToast.getTextOfLatestToast())

        import("Entry,Date,Day,Notes\n1,2024-03-05,sad,a\n2,05/03/2024,happy,b\n3,2024-03-07,happy,c\n")
        // The second row's 05/03/2024 date stops the import; the first row stays stored and the
        // third is not stored.
        assertEquals(activity.getString(R.string.invalid_date_format), ShadowToast.getTextOfLatestToast())
        waitUntil { io { dao.getAllTinnitus() }.size == 1 }

        import("Entry,Date,Day,Notes\n1,2024-04-05,Neutral,d\n2,2024-04-06,loud,e\n")
        // Neutral is accepted and stored with a value of 2, but loud is refused, so only d is
        // added.
        assertEquals(activity.getString(R.string.invalid_mood_in_csv), ShadowToast.getTextOfLatestToast())
        waitUntil { io { dao.getAllTinnitus() }.size == 2 }
        // The pause gives a wrongly stored row time to appear before the exact list is compared.
        Thread.sleep(200)
        assertEquals(listOf("d" to 2, "a" to 1), io { dao.getAllTinnitus() }.map { it.notes to it.tinnitus })

        // A file without the notes column imports with empty notes; a malformed file is refused.
        import("Entry,Date,Day\n1,2024-05-02,happy\n")
        waitUntil { io { dao.getAllTinnitus() }.size == 3 }
        // The list comes newest first, so first() is the May entry, stored with an empty note and
        // 3 for happy.
        assertEquals("" to 3, io { dao.getAllTinnitus() }.map { it.notes to it.tinnitus }.first())
        import("Entry,Date,Day,Notes\n1,2024-05-01,sad\n")
        // A row with fewer fields than the header makes the whole file count as having no data.
        assertEquals(activity.getString(R.string.no_data_to_import), ShadowToast.getTextOfLatestToast())
    }
}
