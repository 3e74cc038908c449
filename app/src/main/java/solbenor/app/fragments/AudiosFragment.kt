/*
 * Shows the audio categories read from the audios_tab_data array resource as a vertical list with
 * a fade-in-up, bouncing item animation. Tapping a row replaces the screen, through the parent
 * fragment manager, with an AudioItemsListFragment built from that category's items and
 * AUDIO_TYPE. The same tap puts the row's title into the host activity's app bar.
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
import androidx.recyclerview.widget.RecyclerView
import jp.wasabeef.recyclerview.animators.FadeInUpAnimator
import solbenor.app.R
import solbenor.app.activities.MainActivity
import solbenor.app.adapters.SimpleRVAdapter
import solbenor.app.data.AUDIO_TYPE
import solbenor.app.data.AudioCatItem
import solbenor.app.databinding.SimpleListRvBinding
import solbenor.app.interfaces.RVItemClickListener
import solbenor.app.utils.Utils

class AudiosFragment : Fragment() {
    private lateinit var binding: SimpleListRvBinding
    var mainActivity: MainActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast requires the host activity to be MainActivity; any other host makes it throw
        // ClassCastException.
        mainActivity = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = SimpleListRvBinding.inflate(layoutInflater)
        binding.simpleListRv.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.simpleListRv.itemAnimator = FadeInUpAnimator(BounceInterpolator())

        val categories: List<AudioCatItem?> =
            Utils.getCategories(requireContext(), R.array.audios_tab_data)
        // Mapping keeps one title per category, null for a null entry, so a row's position indexes
        // both lists alike: tapping position 2 reads categories[2] and items[2].
        val items = categories.map { it?.title }

        binding.simpleListRv.adapter = SimpleRVAdapter(items, object : RVItemClickListener {
            override fun onClick(position: Int) {
                categories[position]?.let {
                    Utils.loadFragment(
                        AudioItemsListFragment.newInstance(
                            it.items, AUDIO_TYPE
                        ),
                        parentFragmentManager,
                        false,
                        items[position]
                    )
                }
                // Runs outside the let, so the title is set even when the tapped category is null
                // and no fragment is loaded.
                mainActivity?.setAppBarTitle(items[position])
            }
        })
        return binding.root
    }
}
