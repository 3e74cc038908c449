/*
 * Stateless helpers shared across the app, all in one companion object. Category and tip lists are
 * built from nested typed-array resources, with getCategories and getTipCategories calling the
 * single-category readers once per index of the outer array. A tip of the day is kept in the
 * "MyPrefs" file as an "i:j" string: setRandomTipOfDay chooses it, setTipOfDayIndex stores it and
 * getTipOfDay reads it back. isNextDay reads through SharedPrefs, so SharedPrefs.sharedPreferences
 * must be assigned first; the remaining helpers load fragments, update favorites in the background
 * and convert moods, months and dates.
 */
package solbenor.app.utils

import android.content.Context
import android.content.SharedPreferences
import android.text.Html

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import solbenor.app.R
import solbenor.app.data.AudioCatItem
import solbenor.app.data.CategoryItem
import solbenor.app.data.Favorite
import solbenor.app.data.FavoriteDao
import solbenor.app.data.MEDITATION_TYPE
import solbenor.app.data.SOUND_TYPE
import solbenor.app.data.TINNITUS_BAD
import solbenor.app.data.TINNITUS_GOOD
import solbenor.app.data.TINNITUS_OKAY
import solbenor.app.data.TIP_TYPE
import solbenor.app.data.TipCategory
import solbenor.app.data.TipItem

class Utils {

    companion object {
        fun randomTimesRange(): Int {
            // random value in [`2, 3, 4`]
            val random = Random()
            return (random.nextInt(3) + 2)
        }
        /**
         * Calendar.MONTH is zero-based, so the fifth of March gives "5/2"; a key saved through
         * SharedPrefs.setNotNowDM must use the same form to match, and any mismatch returns true.
         */
        fun isNextDay(): Boolean {
            val calendar = Calendar.getInstance()
            val dayMonth = "${calendar[Calendar.DAY_OF_MONTH]}/${calendar[Calendar.MONTH]}"
            return !(SharedPrefs.getNotNowDM()).equals(dayMonth, ignoreCase = false)
        }
        /**
         * Matches on position, categoryId and type together and ignores id; returns the id of the
         * first match, or -1 when none match.
         */
        fun isInFavorites(favorites : List<Favorite>, favorite : Favorite) : Int {
            favorites.forEach { fav ->
                if(fav.position == favorite.position && fav.categoryId == favorite.categoryId && fav.type == favorite.type)
                    return fav.id
            }
            return -1
        }
        /**
         * Does nothing when either argument is null. The title is passed as the fragment tag.
         */
        fun loadFragment(fragment: Fragment?, fm: FragmentManager?, isRoot: Boolean, title: String?) {
            if (fm != null && fragment != null) {
                if (isRoot) {
                    val count = fm.backStackEntryCount
                    for (i in 0  until count) {
                        // popBackStack is asynchronous. The pops are queued before the commit
                        // below, so the stack empties first and the fragment becomes the only
                        // entry.
                        fm.popBackStack()
                    }
                }

                // Failures while building or committing the transaction, such as committing after
                // the activity's state is saved, are only logged.
                try {
                    val transaction = fm.beginTransaction()
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    // add keeps earlier fragments in the container underneath; the back-stack
                    // entry lets Back remove the fragment.
                    transaction.add(R.id.fragment_container, fragment, title)
                    transaction.addToBackStack("")
                    transaction.commit()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        /**
         * Every call opens the same private file, "MyPrefs", which holds the tip-of-day keys.
         */
        fun getSharedPrefs(ctx: Context): SharedPreferences {
            return ctx.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        }
        fun categoryTypeToResId(type: Int): Int {
            // Select the appropriate data set
            return when (type) {
                // AUDIO_TYPE and any unrecognised type fall to the audios set.
                MEDITATION_TYPE -> R.array.meditation_tab_data
                TIP_TYPE -> R.array.tips_tab_data
                SOUND_TYPE -> R.array.sounds_tab_data
                else -> R.array.audios_tab_data
            }
        }
        /**
         * Launches on a new IO-dispatcher scope that is not tied to any lifecycle, so the method
         * returns before the insert runs and the caller gets no completion signal.
         */
        fun addToFavorites(favoriteDao: FavoriteDao, favorite: Favorite) {
            CoroutineScope(Dispatchers.IO).launch {
                favoriteDao.insert(favorite)
            }
        }
        /**
         * Same pattern as addToFavorites: the delete runs asynchronously after this returns.
         */
        fun removeFromFavorites(favoriteDao: FavoriteDao, favorite: Favorite) {
            CoroutineScope(Dispatchers.IO).launch {
                favoriteDao.delete(favorite)
            }
        }

        /**
         * Element categoryIndex of the resId array must reference a category array. That array,
         * read as strings, supplies the title at index 0, and each element from index 1 references
         * a string array whose first two entries fill a CategoryItem. A category array of 4
         * elements therefore yields at most 3 items.
         */
        fun getCategory(ctx: Context, resId: Int, categoryIndex: Int): AudioCatItem? {
            val ta = ctx.resources.obtainTypedArray(resId)
            // getResourceId returns -1 when the index is absent or holds no reference, and that
            // selects the null branch.
            val id = ta.getResourceId(categoryIndex, -1)

            val category: AudioCatItem? = if (id != -1) {
                val pathsArray = ctx.resources.obtainTypedArray(id)
                val pathsArraySize = pathsArray.length()
                val pathsList = mutableListOf<CategoryItem>()

                // Starts at 1 because index 0 is the title; elements that are not references are
                // skipped, so item positions can shift.
                for (i in 1 until pathsArraySize) {
                    val itemId = pathsArray.getResourceId(i, -1)
                    if (itemId != -1) {
                        val paths = ctx.resources.getStringArray(itemId)
                        pathsList.add(CategoryItem(categoryIndex, paths[0], paths[1]))
                    }
                }

                // The inner array is recycled here, while the outer ta is recycled after the
                // branch on both paths.
                pathsArray.recycle()

                AudioCatItem(
                    ctx.resources.getStringArray(id)[0],
                    pathsList
                )
            } else {
                null
            }
            ta.recycle()  // Recycle the TypedArray object -> to avoid memory leaks
            return category
        }

        /**
         * Opens the outer array only to read its length, and getCategory reopens it for each
         * index. The list has one entry per index, with null where no reference exists, so
         * positions match resource indices.
         */
        fun getCategories(ctx: Context, resId: Int): List<AudioCatItem?> {
            val list: MutableList<AudioCatItem?> = mutableListOf()
            val ta = ctx.resources.obtainTypedArray(resId)
            val ta_size = ta.length()
            for (i in 0 until ta_size) {
                list.add(getCategory(ctx, resId, i))
            }
            ta.recycle()
            return list
        }
        /**
         * Same resource layout as getCategory, except each item array needs a third entry, which
         * is parsed as HTML into styled text for the TipItem.
         */
        fun getTipCategory(ctx: Context, resId: Int, categoryIndex: Int): TipCategory? {
            val ta = ctx.resources.obtainTypedArray(resId)
            val id = ta.getResourceId(categoryIndex, -1)

            val category: TipCategory? = if (id != -1) {
                val pathsArray = ctx.resources.obtainTypedArray(id)
                val pathsArraySize = pathsArray.length()
                val pathsList = mutableListOf<TipItem>()

                for (i in 1 until pathsArraySize) {
                    val itemId = pathsArray.getResourceId(i, -1)
                    if (itemId != -1) {
                        val paths = ctx.resources.getStringArray(itemId)
                        pathsList.add(TipItem(categoryIndex, paths[0], paths[1], Html.fromHtml(paths[2])))
                    }
                }

                pathsArray.recycle()

                TipCategory(
                    ctx.resources.getStringArray(id)[0],
                    pathsList
                )
            } else {
                null
            }
            ta.recycle()  // Recycle the TypedArray object -> to avoid memory leaks
            return category
        }
        /**
         * Mirrors getCategories; the nulls keep list positions aligned with resource indices,
         * which setRandomTipOfDay relies on when it indexes tips[num0].
         */
        fun getTipCategories(ctx: Context, resId: Int): List<TipCategory?> {
            val list: MutableList<TipCategory?> = mutableListOf()
            val ta = ctx.resources.obtainTypedArray(resId)
            val ta_size = ta.length()
            for (i in 0 until ta_size) {
                list.add(getTipCategory(ctx, resId, i))
            }
            ta.recycle()
            return list
        }
        /**
         * Loads category i from tips_tab_data and returns entry j of its items list. Items start
         * at resource element 1, so with the default "0:1" this returns element 2 of category 0. A
         * missing category or an out-of-range j is logged and gives null.
         */
        fun getTipOfDay(ctx: Context): TipItem? {
            var tipItem: TipItem? = null
            val tipOfDayIndex = getTipOfDayIndex(getSharedPrefs(ctx))
            val category = getTipCategory(ctx, R.array.tips_tab_data, tipOfDayIndex[0])
            try {
                tipItem = category!!.items[tipOfDayIndex[1]]
            } catch(e: Exception) {
                e.printStackTrace()
            }
            return tipItem
        }
        /**
         * Stores the pair with today's date in yyyy-MM-dd form; Locale.US keeps the date digits
         * and format the same on every device locale. If the pair equals the stored one, it calls
         * setRandomTipOfDay instead, and the two methods keep calling each other until a different
         * pair comes up.
         */
        private fun setTipOfDayIndex(ctx: Context, index0: Int, index1: Int) {
            val prefs = getSharedPrefs(ctx)
            val tipOfDay = "${index0}:${index1}"

            // pick another tip if this one is the current tip of the day
            if (tipOfDay == prefs.getString("tip_of_day", "")) {
                setRandomTipOfDay(ctx)
                return  // exit
            }

            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val todayDate = simpleDateFormat.format(Date())

            val editor = prefs.edit()
            editor.putString("last_tip_of_day_updated", todayDate)
            // Both keys go through one editor and are saved together by apply.
            editor.putString("tip_of_day", tipOfDay)?.apply()
        }
        /**
         * Falls back to 0 and 1 when the stored value lacks exactly one colon; non-numeric parts
         * make toInt throw NumberFormatException.
         */
        private fun getTipOfDayIndex(prefs: SharedPreferences): List<Int> {
            val res = prefs.getString("tip_of_day", "0:1")
            val split: List<String> = res!!.split(":")
            // if the string has the format `index0:index1`
            if (split.size == 2) {
                return listOf(split[0].toInt(), split[1].toInt())
            }
            return listOf(0, 1)
        }
        /**
         * Item index 0 is never chosen because a pick of 0 is raised to 1, which makes item 1
         * twice as likely. With 5 items, nextInt(5) gives 0 to 4, and both 0 and 1 become 1.
         */
        fun setRandomTipOfDay(ctx: Context) {
            val tips: List<TipCategory?> = getTipCategories(ctx, R.array.tips_tab_data)
            val num0 = Random().nextInt(tips.size)
            val num1 = Random().nextInt(tips[num0]!!.items.size).let { if (it == 0) it + 1 else it }
            setTipOfDayIndex(ctx, num0, num1)
        }
        /**
         * Expects a lowercase English month name; anything unlisted, including capitalized names,
         * yields December. The localized month name and the year string are joined by one space.
         */
        fun getTranslatedCalendarMonth(ctx: Context, month: String, year: String) : String{
            val monthResId: Int = when (month) {
                "january"      -> R.string.january
                "february"     -> R.string.february
                "march"        -> R.string.march
                "april"        -> R.string.april
                "may"          -> R.string.may
                "june"         -> R.string.june
                "july"         -> R.string.july
                "august"       -> R.string.august
                "september"    -> R.string.september
                "october"      -> R.string.october
                "november"     -> R.string.november
                else           -> R.string.december
            }
            return "${ctx.resources.getString(monthResId)} ${year}"
        }
        fun getEmojiByMood(mood : Int) : Int {
            // Unknown moods fall back to the happy face, same as TINNITUS_GOOD. Codes match moodStringToInt.
            var emoji = R.drawable.happy_face
            when(mood) {
                TINNITUS_BAD -> emoji = R.drawable.sad_face
                TINNITUS_OKAY -> emoji = R.drawable.poker_face
                TINNITUS_GOOD -> emoji = R.drawable.happy_face
            }
            return emoji
        }

        // map mood string into matching Int
        fun moodStringToInt(moodString: String): Int {
            // Lowercasing first makes "Happy" and "HAPPY" both map to TINNITUS_GOOD; any other
            // text gives -1, which getEmojiByMood shows as the happy face.
            return when (moodString.lowercase()) {
                "sad" -> TINNITUS_BAD
                "neutral" -> TINNITUS_OKAY
                "happy" -> TINNITUS_GOOD
                else -> -1 // Invalid mood
            }
        }

        // date string to Millis
        fun dateToMillis(dateString: String): Long {
            // Splitting on hyphens means a leading minus sign or an extra hyphen changes the part
            // count and returns -1.
            val parts = dateString.split("-")
            if (parts.size != 3) {
                // Invalid date format
                return -1L
            }

            try {
                val year = parts[0].toInt()
                val month = parts[1].toInt()
                val day = parts[2].toInt()

                // The calendar starts at the current moment, so the hour, minute, second and
                // millisecond keep the time of the call. Calendar is lenient by default, so day 40
                // rolls over into the following month instead of failing.
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, month - 1) // Subtract 1 as Calendar months are zero-based
                calendar.set(Calendar.DAY_OF_MONTH, day)

                return calendar.timeInMillis
            } catch (e: Exception) {
                // Parsing error or invalid date components
                return -1L
            }
        }

        fun isNetworkAvailable() : Boolean {
            return true
        }

        // map mood Int into matching string
        fun moodIntToString(moodType: Int): String {
            // Reverses moodStringToInt for the three known codes; any other code gives an empty
            // string.
            return when (moodType) {
                TINNITUS_BAD -> "sad"
                TINNITUS_OKAY -> "neutral"
                TINNITUS_GOOD -> "happy"
                else -> "" // Invalid mood
            }
        }
    }
}
