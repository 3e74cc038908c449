package solbenor.app.fragments

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import androidx.fragment.app.Fragment
import solbenor.app.activities.MainActivity
import solbenor.app.databinding.FragmentTinnitusTestsVideoBinding

class TinnitusVideoTestFragment : Fragment() {
    private lateinit var binding: FragmentTinnitusTestsVideoBinding
    private var mainActivity: MainActivity? = null

    private var started = false
    private val topBarTitle get() = arguments?.getString("topBarTitle")
    private val testDesc get() = arguments?.getCharSequence("testDesc")
    private val mVideoUri get() = arguments?.getParcelable<Uri>("mVideoUri")


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosting this fragment in any activity other than MainActivity throws ClassCastException
        // here.
        mainActivity = context as MainActivity
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The title, description and URI all come from the arguments that newInstance sets.
        binding = FragmentTinnitusTestsVideoBinding.inflate(layoutInflater)

        mainActivity?.setAppBarTitle(topBarTitle)

        binding.testDesc.text = testDesc

        val movieController = MediaController(context)
        movieController.setAnchorView(binding.videoView)

        binding.videoView.apply {
            setMediaController(movieController)
            setVideoURI(mVideoUri)
            requestFocus()
        }

        // Only the first tap starts playback and later taps do nothing. Resuming or replaying goes
        // through the MediaController.
        binding.testStartBtn.setOnClickListener {
            if (!started) {
                binding.videoView.start()
                started = true
            }
        }

        return binding.root
    }

    companion object {
        /**
         * Use this factory method to create a new instance of this fragment using the provided
         * parameters.
         *
         * @param title A title for this test.
         * @param desc A description for the test.
         * @param videoUri A video.
         * @return A new instance of fragment TinnitusVideoTestFragment.
         */
        @JvmStatic
        fun newInstance(
            title: String,
            desc: Spanned,
            videoUri: Uri
        ): TinnitusVideoTestFragment {
            return TinnitusVideoTestFragment().apply {
                arguments = Bundle().apply { putString("topBarTitle", title); putCharSequence("testDesc", desc); putParcelable("mVideoUri", videoUri) }
            }
        }
    }
}
