/*
 * Presents two test buttons. Each opens TinnitusVideoTestFragment with a title, an HTML-formatted
 * description and a video bundled as a raw resource. The app bar title is set as soon as the view
 * is created, using the MainActivity captured in onAttach.
 */
package solbenor.app.fragments

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import solbenor.app.R
import solbenor.app.activities.MainActivity
import solbenor.app.databinding.FragmentTinnitusTestsBinding
import solbenor.app.utils.Utils

class TinnitusTestsFragment : Fragment() {
    private lateinit var binding: FragmentTinnitusTestsBinding
    private var mainActivity: MainActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mainActivity = context as MainActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTinnitusTestsBinding.inflate(layoutInflater)
        // Set here rather than in a click handler, so it applies every time this view is created.
        mainActivity?.setAppBarTitle(getString(R.string.test_your_tinnitus))
        binding.soundTestBtn.setOnClickListener {
            Utils.loadFragment(
                TinnitusVideoTestFragment.newInstance(
                    getString(R.string.tinnitus_sound_test),
                    Html.fromHtml(getString(R.string.sound_test_desc)),
                    Uri.parse("android.resource://${context?.packageName}/${R.raw.tinnitus_sound_test}")
                ), parentFragmentManager, false, getString(R.string.tinnitus_sound_test)
            )
        }

        // Built the same way as the sound test, using the hearing-loss title, description and raw
        // video.
        binding.hearingLossTestBtn.setOnClickListener {
            Utils.loadFragment(
                TinnitusVideoTestFragment.newInstance(
                    getString(R.string.hearing_loss_test),
                    Html.fromHtml(getString(R.string.hearing_loss_test_desc)),
                    Uri.parse("android.resource://${context?.packageName}/${R.raw.hearing_loss_test}")
                ), parentFragmentManager, false, getString(R.string.hearing_loss_test)
            )
        }
        return binding.root
    }
}
