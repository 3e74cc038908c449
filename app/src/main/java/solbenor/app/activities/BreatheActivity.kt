/*
 * Shows the breathing exercise screen. It inflates ActivityBreatheBinding, puts the exercise title
 * in the shared action bar and closes on the back button. Glide loads the practice animation into
 * the screen's image view.
 */
package solbenor.app.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import solbenor.app.R
import solbenor.app.databinding.ActivityBreatheBinding

/**
 * The breathing exercise: its animation and how to practise it.
 */
class BreatheActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityBreatheBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.actionBar.tvTitle.setText(R.string.breathing_exercise)
        binding.actionBar.btnBack.setOnClickListener { finish() }
        Glide.with(this).load(R.drawable.practice_breathing_gif).into(binding.practiceBreathingGif)
    }
}
