/*
 * Lists the sound categories and, on a tap, opens that category's audio items and renames the app
 * bar after the chosen row. Data flows from the string-array resource through Utils.getCategories
 * into parallel items and titles lists. The click handler relies on those two lists sharing
 * positions.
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
import solbenor.app.data.SOUND_TYPE
import solbenor.app.databinding.SimpleListRvBinding
import solbenor.app.interfaces.RVItemClickListener
import solbenor.app.utils.Utils

/**
 * Same flow as the meditation list, but reads R.array.sounds_tab_data and passes SOUND_TYPE instead
 * of MEDITATION_TYPE to AudioItemsListFragment.newInstance.
 */
class SoundsFragment : Fragment() {
    private lateinit var binding: SimpleListRvBinding
    var mainActivity: MainActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for setAppBarTitle calls. The unchecked cast fails with ClassCastException under
        // any other activity type.
        mainActivity = context as MainActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SimpleListRvBinding.inflate(layoutInflater)
        binding.simpleListRv.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.simpleListRv.itemAnimator = FadeInUpAnimator(BounceInterpolator())
        val items = Utils.getCategories(requireContext(), R.array.sounds_tab_data)
        // A null category yields a null title at the same index, which keeps both lists aligned.
        val titles = items.map { it?.title }
        binding.simpleListRv.adapter = SimpleRVAdapter(titles, object : RVItemClickListener {
            override fun onClick(position: Int) {
                items[position]?.let { item ->
                    Utils.loadFragment(AudioItemsListFragment.newInstance(item.items, SOUND_TYPE),
                        parentFragmentManager, false, titles[position])
                }
                // Runs after the optional navigation, so a tap on a null category still changes
                // the title.
                mainActivity?.setAppBarTitle(titles[position])
            }
        })
        return binding.root
    }
}
