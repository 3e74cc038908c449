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
import solbenor.app.activities.MainActivity
import solbenor.app.adapters.TipListRVAdapter
import solbenor.app.data.Favorite
import solbenor.app.data.TipItem
import solbenor.app.databinding.SimpleListRvBinding
import solbenor.app.interfaces.RVItemClickListener
import solbenor.app.viewmodels.MSSViewModel

/**
 * A simple [Fragment] subclass.
 * Use the [TipListFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class TipListFragment : Fragment() {
    private lateinit var binding: SimpleListRvBinding

    private var mainActivity: MainActivity? = null
    /**
     * Koin resolves this view model using "MSSViewModel" as the definition name.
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

        // If no items were set through newInstance, no adapter is attached and the list stays
        // empty.
        items?.let {
            // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
            // Each new favorites list replaces the whole adapter.
            viewModel.getFavoritesByType(2).observe(viewLifecycleOwner) { favorites: List<Favorite> ->
                binding.simpleListRv.adapter = TipListRVAdapter(
                    favorites,
                    viewModel.getDatabase().favoriteDao(),
                    items!!,
                    parentFragmentManager,
                    object : RVItemClickListener {
                        // Every item click asks the activity for an interstitial, whatever the
                        // position.
                        override fun onClick(position: Int) {
                            mainActivity?.showInterstitialAd(null)
                        }
                    }
                )
            }
        }

        // This is requested on every view creation, before any item click can ask for the
        // interstitial.
        mainActivity?.loadInterstitialAd()

        return binding.root
    }

    /**
     * All instances share these fields, so the latest newInstance call decides what any recreated
     * view shows.
     */
    companion object {
        var items: List<TipItem>? = null
        var appBarTitle: String? = null

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment TipListFragment.
         */
        @JvmStatic
        fun newInstance(title: String, sub: List<TipItem>): TipListFragment {
            items = sub
            appBarTitle = title

            return TipListFragment()
        }
    }
}
