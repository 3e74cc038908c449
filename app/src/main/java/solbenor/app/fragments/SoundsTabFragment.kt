/*
 * Shows a top-level menu built from the plain string array R.array.sound_tab_cat and routes each
 * tapped row to a fixed screen by its position. The array's order decides the mapping: index 0
 * opens SoundsFragment, 1 opens MeditationFragment and 2 opens AudiosFragment. Each screen gets
 * the row's text as its title.
 */
package solbenor.app.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import jp.wasabeef.recyclerview.animators.FadeInUpAnimator
import solbenor.app.R
import solbenor.app.activities.MainActivity
import solbenor.app.adapters.SimpleRVAdapter
import solbenor.app.databinding.SimpleListRvBinding
import solbenor.app.interfaces.RVItemClickListener
import solbenor.app.utils.Utils

class SoundsTabFragment : Fragment() {
    private lateinit var binding: SimpleListRvBinding
    private var mainActivity: MainActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mainActivity = context as MainActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SimpleListRvBinding.inflate(layoutInflater)
        binding.simpleListRv.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.simpleListRv.itemAnimator = FadeInUpAnimator(BounceInterpolator())
        // Rows here are raw strings rather than parsed categories, so items holds the titles
        // directly.
        val items = resources.getStringArray(R.array.sound_tab_cat).toList()
        binding.simpleListRv.adapter = SimpleRVAdapter(items, object : RVItemClickListener {
            override fun onClick(position: Int) {
                // Example: tapping the second row gives position 1, which loads MeditationFragment
                // and sets the app bar to items[1]. Any position above 2 matches no branch, and
                // the tap does nothing.
                when (position) {
                    0 -> {
                        // A new fragment instance is created on every tap.
                        Utils.loadFragment(SoundsFragment(), parentFragmentManager, false, items[position])
                        mainActivity?.setAppBarTitle(items[position])
                    }
                    1 -> {
                        Utils.loadFragment(MeditationFragment(), parentFragmentManager, false, items[position])
                        mainActivity?.setAppBarTitle(items[position])
                    }
                    2 -> {
                        Utils.loadFragment(AudiosFragment(), parentFragmentManager, false, items[position])
                        mainActivity?.setAppBarTitle(items[position])
                    }
                }
            }

        })
        return binding.root
    }
}
