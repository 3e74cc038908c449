/*
 * Supplies the three tabs of a fragment pager: home, tips and sounds. Each position gets a new
 * fragment and a title read from string resources.
 */
package solbenor.app.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import solbenor.app.R
import solbenor.app.fragments.HomeFragment
import solbenor.app.fragments.SoundsTabFragment
import solbenor.app.fragments.TipsTabFragment

class PagerAdapter(private val context: Context, fm: FragmentManager) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        // Position 0, and any position other than 1 or 2, falls to HomeFragment. getPageTitle must
        // keep the same mapping.
        return when (position) {
            1 -> TipsTabFragment()
            2 -> SoundsTabFragment()
            else -> HomeFragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        val title: String
        when (position) {
            1 -> title = context.getString(R.string.tab_tips)
            2 -> title = context.getString(R.string.tab_sounds)
            else -> title = context.getString(R.string.tab_home)
        }
        return title
    }

    /**
     * There are three pages, so positions run from 0 to 2.
     */
    override fun getCount(): Int {
        return 3
    }
}
