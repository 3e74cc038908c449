package solbenor.app.fragments

import android.content.Context
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import solbenor.app.activities.MainActivity
import solbenor.app.databinding.FragmentTipViewBinding

/**
 * A simple [Fragment] subclass.
 * Use the [TipViewFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class TipViewFragment : Fragment() {
    private lateinit var binding: FragmentTipViewBinding
    private var mainActivity: MainActivity? = null
    private val tipTitle get() = arguments?.getString("tipTitle")
    private val tipContent get() = arguments?.getCharSequence("tipContent")


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This throws ClassCastException unless the host is MainActivity.
        mainActivity = context as MainActivity
    }


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentTipViewBinding.inflate(layoutInflater)

        // The title and content come from the arguments that newInstance sets.
        mainActivity?.setAppBarTitle(tipTitle)

        // Set tip content
        binding.tipContent.text = tipContent

        return binding.root
    }


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param title Tip title.
         * @param content Tip content.
         * @return A new instance of fragment TipViewFragment.
         */
        @JvmStatic
        fun newInstance(title: String, content: Spanned): TipViewFragment {
            return TipViewFragment().apply {
                arguments = Bundle().apply { putString("tipTitle", title); putCharSequence("tipContent", content) }
            }
        }
    }
}
