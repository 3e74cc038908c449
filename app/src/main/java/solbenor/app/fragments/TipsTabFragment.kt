/*
 * Lists every tip category read from the tips array resource, in a vertical RecyclerView with a
 * fade-in-up bounce animation. Each call to onCreateView inflates a new binding, reads the
 * categories again and attaches a new TipsRVAdapter.
 */
package solbenor.app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import jp.wasabeef.recyclerview.animators.FadeInUpAnimator
import solbenor.app.R
import solbenor.app.adapters.TipsRVAdapter
import solbenor.app.databinding.SimpleListRvBinding
import solbenor.app.utils.Utils

/**
 * A simple [Fragment] subclass.
 */
class TipsTabFragment : Fragment() {
    private lateinit var binding: SimpleListRvBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = SimpleListRvBinding.inflate(layoutInflater)

        // Initialize recyclerview
        binding.simpleListRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.simpleListRv.itemAnimator = FadeInUpAnimator(BounceInterpolator())

        // Get data from an array resource
        val tipCategories = Utils.getTipCategories(requireContext(), R.array.tips_tab_data)

        // The adapter gets the parent fragment manager, not this fragment's child manager.
        binding.simpleListRv.adapter = TipsRVAdapter(
                tipCategories,
                parentFragmentManager
        )

        return binding.root
    }
}
