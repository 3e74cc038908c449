/*
 * Shows one category's audio list inside MainActivity. newInstance packs the items and a data type
 * into the arguments, and getters read them back. onCreateView sets up a vertical list.
 * populateRecyclerView then observes the view model's favorites for that type and builds a new
 * adapter on each emission, passing it the favorites DAO. The host activity is saved in onAttach
 * and asked to load an interstitial ad once the list is set up.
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
import solbenor.app.activities.MainActivity
import solbenor.app.adapters.AudiosListRVAdapter
import solbenor.app.data.CategoryItem
import solbenor.app.databinding.SimpleListRvBinding
import solbenor.app.viewmodels.MSSViewModel

/**
 * Shows the audios of one category, read from the arguments that newInstance sets.
 */
class AudioItemsListFragment : Fragment() {
    /**
     * Koin resolves the view model by class with a fixed key and no parameters.
     */
    private val viewModel: MSSViewModel by viewModelByClass(
        MSSViewModel::class, null, "MSSViewModel", null, emptyParameterDefinition()
    )
    private var mainActivity: MainActivity? = null
    private lateinit var binding: SimpleListRvBinding
    /**
     * Reads the arguments again on each access, and is null when no arguments bundle is set.
     */
    private val dataType get() = arguments?.getInt("dataType")
    /**
     * Needs the arguments set by newInstance, because a missing bundle or key makes the cast to a
     * non-null List throw.
     */
    @Suppress("UNCHECKED_CAST")
    private val mCategoryItems get() = arguments?.getSerializable("mCategoryItems") as List<CategoryItem>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be MainActivity; any other host makes this cast throw.
        mainActivity = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = SimpleListRvBinding.inflate(layoutInflater)
        binding.simpleListRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.simpleListRv.itemAnimator = FadeInUpAnimator(BounceInterpolator())
        // Runs after binding is assigned, because the observer writes to the binding's adapter.
        populateRecyclerView()
        mainActivity?.loadInterstitialAd()
        return binding.root
    }

    private fun populateRecyclerView() {
        // With no type set yet, no adapter is attached and the list stays empty.
        dataType?.let { type ->
            viewModel.getFavoritesByType(type).observe(viewLifecycleOwner) {
                // Every emission builds a fresh adapter, so a favorite change redraws the whole
                // list.
                binding.simpleListRv.adapter = AudiosListRVAdapter(
                    mCategoryItems,
                    it,
                    requireContext(),
                    viewModel.getDatabase().favoriteDao(),
                    type
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(categoryItems: List<CategoryItem>, dType: Int) =
            AudioItemsListFragment().apply {
                // Copies the list into an ArrayList so the bundle can store it as Serializable.
                arguments = Bundle().apply { putSerializable("mCategoryItems", ArrayList(categoryItems)); putInt("dataType", dType) }
            }
    }
}
