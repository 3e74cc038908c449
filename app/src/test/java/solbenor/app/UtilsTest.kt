/*
 * Checks Utils against the app's own string arrays and shared preferences under Robolectric:
 * category and tip readers, the stored tip of the day, mood words, date parsing, same-day
 * comparison, rate-prompt counters and favourite matching. context and prefs are getters, so each
 * use asks Robolectric for the current application again.
 */
package solbenor.app

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import solbenor.app.data.Favorite
import solbenor.app.utils.SharedPrefs
import solbenor.app.utils.Utils

@RunWith(RobolectricTestRunner::class)
class UtilsTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private val prefs get() = Utils.getSharedPrefs(context)

    @Test
    fun categoryReadersKeepEachCategoryAtItsIndex() {
        val audios = Utils.getCategories(context, R.array.meditation_tab_data)
        assertEquals(listOf("Relaxation", "Sleep"), audios.map { it!!.title })
        // Index 1 of the second category has id 1, so ids count within each category rather than
        // across categories.
        val night = audios[1]!!.items[1]
        assertEquals(1, night.id)
        assertEquals("Night rest", night.title)
        assertTrue(night.content.startsWith("https://"))

        val tips = Utils.getTipCategories(context, R.array.tips_tab_data)
        assertEquals(listOf(3, 2), tips.map { it!!.items.size })
        val tip = tips[1]!!.items[0]
        // subCategoryId holds the index of the item's category, and the content must carry no <b>
        // tag.
        assertEquals(1, tip.subCategoryId)
        assertEquals("Loud places", tip.subTitle)
        assertFalse(tip.content.contains("<b>"))
    }

    @Test
    fun tipOfTheDayIsReadFromItsStoredIndexAndRedrawnToAnother() {
        assertEquals("Use a soft background sound", Utils.getTipOfDay(context)!!.title)
        prefs.edit().putString("tip_of_day", "1:0").commit()
        assertEquals("Protect your ears", Utils.getTipOfDay(context)!!.title)
        prefs.edit().putString("tip_of_day", "1:5").commit()
        // An item index past the end of the category gives null instead of throwing.
        assertNull(Utils.getTipOfDay(context))

        // Each of twenty redraws must change the stored value and never land on item 0.
        repeat(20) {
            val before = prefs.getString("tip_of_day", null)
            Utils.setRandomTipOfDay(context)
            val after = prefs.getString("tip_of_day", null)!!
            assertNotEquals(before, after)
            assertNotEquals("0", after.substringAfter(':'))
        }
    }

    @Test
    fun levelWordsAndDatesRoundTripAndRefuseBadInput() {
        // Words read back without regard to case: each level from 1 to 3, uppercased, returns the
        // same level.
        for (level in 1..3) assertEquals(level, Utils.moodStringToInt(Utils.moodIntToString(level).uppercase()))
        assertEquals(-1, Utils.moodStringToInt("loud"))
        assertEquals("", Utils.moodIntToString(7))

        val date = Calendar.getInstance().apply { timeInMillis = Utils.dateToMillis("2024-02-29") }
        assertEquals(listOf(2024, Calendar.FEBRUARY, 29), listOf(date[Calendar.YEAR], date[Calendar.MONTH], date[Calendar.DAY_OF_MONTH]))
        // Wrong separators, a missing day, letters and empty input all give -1, and the input
        // serves as the failure message.
        for (bad in listOf("29/02/2024", "2024-02", "2024-xx-29", "")) assertEquals(bad, -1L, Utils.dateToMillis(bad))
    }

    @Test
    fun datesAreTheSameOnlyOnOneCalendarDay() {
        val morning = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 5, 0, 1) }.timeInMillis
        val night = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 5, 23, 59) }.timeInMillis
        val nextMorning = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 6, 0, 1) }.timeInMillis
        assertTrue(areDatesTheSame(morning, night))
        // Two minutes apart across midnight still counts as different, so calendar days are
        // compared, not elapsed time.
        assertFalse(areDatesTheSame(night, nextMorning))
    }

    @Test
    fun ratePromptCountsAndDays() {
        assertEquals(setOf(2, 3, 4), (1..200).map { Utils.randomTimesRange() }.toSet())
        // SharedPrefs reads its own field, so that field is pointed at these preferences before
        // isNextDay runs.
        SharedPrefs.sharedPreferences = prefs
        assertTrue(Utils.isNextDay())
        val today = Calendar.getInstance()
        // Stores today as day/month with Calendar's zero-based month, so 5 March becomes "5/2".
        SharedPrefs.setNotNowDM("${today[Calendar.DAY_OF_MONTH]}/${today[Calendar.MONTH]}")
        assertFalse(Utils.isNextDay())
    }

    @Test
    fun favouritesMatchOnCategoryPositionAndType() {
        val stored = listOf(Favorite(7, 1, 2, 3), Favorite(9, 1, 2, 0))
        // The result is the stored entry's first value, 9, and the probe's 0 there is ignored;
        // swapping the two middle values finds nothing.
        assertEquals(9, Utils.isInFavorites(stored, Favorite(0, 1, 2, 0)))
        assertEquals(-1, Utils.isInFavorites(stored, Favorite(0, 2, 1, 3)))
        assertEquals(R.array.audios_tab_data, Utils.categoryTypeToResId(1))
        assertEquals(R.drawable.poker_face, Utils.getEmojiByMood(2))
    }
}
