/*
 * Shows the meditation categories from R.array.meditation_tab_data as a vertical list with a
 * bouncing fade-in-up animation. Tapping a row opens AudioItemsListFragment with that category's
 * items tagged MEDITATION_TYPE, and the row's title goes into the host activity's app bar. The
 * host is captured in onAttach and used later by the click handler.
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
import solbenor.app.data.MEDITATION_TYPE
import solbenor.app.databinding.SimpleListRvBinding
import solbenor.app.interfaces.RVItemClickListener
import solbenor.app.utils.Utils

class MeditationFragment : Fragment() {
    private lateinit var binding: SimpleListRvBinding
    var mainActivity: MainActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the hosting activity is not a MainActivity.
        mainActivity = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SimpleListRvBinding.inflate(layoutInflater)
        binding.simpleListRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.simpleListRv.itemAnimator = FadeInUpAnimator(BounceInterpolator())
        val items = Utils.getCategories(requireContext(), R.array.meditation_tab_data)
        // Titles keep the order and size of items, so one adapter position indexes both lists.
        val titles = items.map { it?.title }
        binding.simpleListRv.adapter = SimpleRVAdapter(titles, object : RVItemClickListener {
            override fun onClick(position: Int) {
                // A null entry opens nothing, but the title below is still applied.
                items[position]?.let { item ->
                    Utils.loadFragment(AudioItemsListFragment.newInstance(item.items, MEDITATION_TYPE),
                            parentFragmentManager, false, titles[position])
                }
                mainActivity?.setAppBarTitle(titles[position])
            }

        })
        return binding.root
    }
}
