/*
 * Launches MainActivity under Robolectric and prints what its first screen shows: the pager's tab
 * titles, every visible non-empty text inside HomeFragment, and the tip-of-the-day title. It then
 * checks that the three tabs are Home, Tips and Sounds, and that the single HomeFragment has a
 * HomeViewModel.
 */
package solbenor.app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import solbenor.app.activities.MainActivity
import solbenor.app.fragments.HomeFragment
import solbenor.app.viewmodels.HomeViewModel

/**
 * The start (README): Robolectric launches App and MainActivity, and this prints what the first
 * screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun firstScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling the main looper runs the work posted during launch, so the views are filled
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        val pager = activity.findViewById<ViewPager>(R.id.main_vp)
        val tabs = (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() }
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val texts = mutableListOf<String>()
        // Walks the tree depth first, so texts print in layout order; isShown drops views that are
        // hidden themselves or through a parent.
        fun collect(view: View) {
            if (view is TextView && view.isShown && view.text.isNotEmpty()) texts += view.text.toString()
            if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(home.requireView())

        println("Tabs: ${tabs.joinToString(" / ")}")
        println("Home cards:")
        texts.forEach { println("  $it") }
        println("Tip of the day: ${activity.findViewById<TextView>(R.id.tip_of_day_title).text}")

        assertEquals(listOf("Home", "Tips", "Sounds"), tabs)
        assertNotNull(home.viewModel as HomeViewModel)
    }
}
