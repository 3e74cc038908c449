/*
 * Lists the user's favorites in a vertical animated list and titles the app bar accordingly. A
 * Koin-supplied FavoritesViewModel exposes a favorites DAO whose get() result is observed. Each
 * emission builds a fresh FavoritesRVAdapter from that list, the DAO and the parent fragment
 * manager.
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
import org.koin.androidx.viewmodel.ext.android.viewModelByClass
import org.koin.core.parameter.emptyParameterDefinition
import solbenor.app.R
import solbenor.app.activities.MainActivity
import solbenor.app.adapters.FavoritesRVAdapter
import solbenor.app.databinding.SimpleListRvBinding
import solbenor.app.toast
import solbenor.app.viewmodels.FavoritesViewModel

class FavoritesFragment : Fragment() {
    private var mainActivity: MainActivity? = null
    /**
     * Koin resolves it by class under the name FavoritesViewModel, with no parameters.
     */
    private val viewModel: FavoritesViewModel by viewModelByClass(
        FavoritesViewModel::class, null, "FavoritesViewModel", null, emptyParameterDefinition()
    )
    private lateinit var binding: SimpleListRvBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast requires the host activity to be MainActivity; any other host makes it throw.
        mainActivity = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = SimpleListRvBinding.inflate(layoutInflater)

        mainActivity?.setAppBarTitle(getString(R.string.your_favorites))

        binding.simpleListRv.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.simpleListRv.itemAnimator = FadeInUpAnimator(BounceInterpolator())
        // Must run after the binding is inflated, because the observer callback writes the adapter
        // into binding.simpleListRv.
        populateRecyclerView()
        return binding.root
    }

    private fun populateRecyclerView() {
        // Observing with viewLifecycleOwner ties the callbacks to the view's lifetime, so they
        // stop once the view is destroyed.
        viewModel.getFavoriteDao().get().observe(viewLifecycleOwner) {
            // An empty list still gets an adapter below, so the list shows empty while the toast
            // says no favorites were added.
            if (it.isEmpty()) {
                context.toast(getString(R.string.no_favorites_added))
            }
            binding.simpleListRv.adapter = FavoritesRVAdapter(
                requireContext(), viewModel.getFavoriteDao(), it,
                parentFragmentManager
            )
        }
    }
}
