/*
 * Shows the tips of one subcategory as a vertical list and marks which of them are favorites.
 * newInstance stores only a title and a subcategory id in the arguments. The items getter uses
 * that id to read the tips again from the tips array resource. When the view is created, the
 * fragment sets the app bar title and prepares the RecyclerView. It then observes the tip
 * favorites and builds a fresh TipListRVAdapter each time that list changes. Clicking a row shows
 * an interstitial ad, which the host MainActivity loads each time the view is created.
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
import org.koin.androidx.viewmodel.ext.android.viewModelByClass
import org.koin.core.parameter.emptyParameterDefinition
import solbenor.app.R
import solbenor.app.activities.MainActivity
import solbenor.app.adapters.TipListRVAdapter
import solbenor.app.data.Favorite
import solbenor.app.data.TIP_TYPE
import solbenor.app.data.TipItem
import solbenor.app.databinding.SimpleListRvBinding
import solbenor.app.interfaces.RVItemClickListener
import solbenor.app.utils.Utils
import solbenor.app.viewmodels.MSSViewModel

/**
 * A simple [Fragment] subclass.
 * Use the [TipListFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class TipListFragment : Fragment() {
    private lateinit var binding: SimpleListRvBinding

    /**
     * Set in onAttach by casting the host context, so hosting this fragment in any activity other
     * than MainActivity throws ClassCastException there.
     */
    private var mainActivity: MainActivity? = null
    private val appBarTitle get() = arguments?.getString("appBarTitle")
    // The tips are read again from their category, which survives in the arguments.
    private val items get() = arguments?.getInt("subCategoryId", -1)?.takeIf { it != -1 }?.let { Utils.getTipCategory(requireContext(), R.array.tips_tab_data, it)?.items }
    /**
     * Resolved through Koin on first access, looked up by class with the key "MSSViewModel", no
     * qualifier and empty parameters.
     */
    private val viewModel: MSSViewModel by viewModelByClass(
        MSSViewModel::class,
        null,
        "MSSViewModel",
        null,
        emptyParameterDefinition()
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mainActivity = context as MainActivity
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = SimpleListRvBinding.inflate(layoutInflater)

        // Set top bar title
        mainActivity?.setAppBarTitle(appBarTitle)

        // Initialize recyclerview
        binding.simpleListRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.simpleListRv.itemAnimator = FadeInUpAnimator(BounceInterpolator())

        // If the stored id is -1 or no category matches it, items is null, no observer is
        // registered, and the list stays without an adapter.
        items?.let {
            // Every emission replaces the whole adapter with one built from the latest favorites,
            // and the observer is bound to the view lifecycle, so it stops when the view is
            // destroyed.
            viewModel.getFavoritesByType(TIP_TYPE).observe(viewLifecycleOwner) { favorites: List<Favorite> ->
                binding.simpleListRv.adapter = TipListRVAdapter(
                    favorites,
                    viewModel.getDatabase().favoriteDao(),
                    it,
                    parentFragmentManager,
                    object : RVItemClickListener {
                        // The clicked position is ignored here; each click only asks the activity
                        // to show an interstitial ad.
                        override fun onClick(position: Int) {
                            mainActivity?.showInterstitialAd(null)
                        }
                    }
                )
            }
        }

        // Called on each view creation, so an ad can be loaded before the first row click.
        mainActivity?.loadInterstitialAd()

        return binding.root
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment TipListFragment.
         */
        @JvmStatic
        fun newInstance(title: String, sub: List<TipItem>): TipListFragment {
            return TipListFragment().apply {
                // Only the first item's subcategory id is kept, not the list itself: for a first
                // item with subCategoryId 3 the bundle holds 3, and an empty list stores -1, which
                // the items getter treats as no tips.
                arguments = Bundle().apply { putString("appBarTitle", title); putInt("subCategoryId", sub.firstOrNull()?.subCategoryId ?: -1) }
            }
        }
    }
}
