/*
 * Runs the main screen and the work shared by the screens that open over it. onCreate hands the
 * preferences to SharedPrefs and draws a new tip of the day when the stored day is not today. It
 * then links the pager to the tabs, points the settings button at the options dialog, restores the
 * app name as title whenever the back stack empties, loads the banner and counts the launch toward
 * the rating prompt. connectService starts and binds AudioService and keeps its instance in
 * mService, while the companion flags hold connection and playback state for every instance. A
 * loaded interstitial ad is held in interstitialAd until it is shown.
 */
package solbenor.app.activities

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import solbenor.app.R
import solbenor.app.adapters.PagerAdapter
import solbenor.app.data.CategoryItem
import solbenor.app.databinding.ActivityMainBinding
import solbenor.app.interfaces.Callback
import solbenor.app.services.AudioService
import solbenor.app.utils.SharedPrefs
import solbenor.app.utils.Utils

/**
 * The start: three tabs under the app bar, with screens that Utils.loadFragment adds over them.
 */
class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    /**
     * The bound AudioService: null until onServiceConnected runs, and null again after
     * onServiceDisconnected.
     */
    var mService: AudioService? = null
    /**
     * Holds at most one loaded ad. It is cleared when shown and when a load fails, so one ad is
     * shown no more than once.
     */
    private var interstitialAd: InterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val prefs = Utils.getSharedPrefs(this)
        // Set before countLaunchForRating, the first SharedPrefs read in this class.
        SharedPrefs.sharedPreferences = prefs
        // Same pattern and key as Utils.setTipOfDayIndex writes.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        // With no stored day the default "" can never match a formatted date, so a first launch
        // also draws a tip.
        if (prefs.getString("last_tip_of_day_updated", "") != today) {
            Utils.setRandomTipOfDay(this)
        }

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.mainVp.adapter = PagerAdapter(this, supportFragmentManager)
        // setupWithViewPager builds one tab per pager page from the adapter's page titles, so the
        // tab count follows PagerAdapter.
        binding.tabLayout.setupWithViewPager(binding.mainVp)
        binding.settingsBtn.setOnClickListener { showMoreOptions() }
        // Screens pushed on the back stack can change the title through setAppBarTitle. When the
        // last one is popped and the count drops to 0, the app name comes back.
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) {
                setAppBarTitle(getString(R.string.app_name))
            }
        }
        binding.bannerAdView.loadAd(AdRequest.Builder().build())

        // Runs after setContentView because it may open the rate dialog over this screen.
        countLaunchForRating()
    }

    fun setAppBarTitle(title: String?) {
        binding.appBarTitle.text = title
    }

    /**
     * Starts the service as well as binding it, so the notification's pause and close reach it.
     */
    fun connectService(callback: Callback, playBtn: FloatingActionButton) {
        // When an earlier call already connected, done runs at once. The playBtn passed now is not
        // handed to the binder, so the service keeps the button from the first connection.
        if (serviceConnected && mService != null) {
            callback.done()
            return
        }
        val intent = Intent(this, AudioService::class.java)
        startService(intent)
        // bindService reports through the connection object below. done is called from
        // onServiceConnected only after mService is set.
        val bound = bindService(intent, object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
                // The cast expects the binder that AudioService.onBind returns. playBtn is set on
                // it before done runs, so the service has the button to update; AudioServiceTest
                // shows it setting the play icon on stop.
                val serviceBinder = binder as AudioService.ServiceBinder
                serviceBinder.playBtn = playBtn
                mService = serviceBinder.service
                // The flag lives in the companion, so another MainActivity instance also finds it
                // true. That instance still binds again, because its own mService is null.
                serviceConnected = true
                callback.done()
            }

            // Android calls this when the connection to the service is lost unexpectedly, not on
            // unbind. Clearing both values lets the next connectService bind anew.
            override fun onServiceDisconnected(name: ComponentName?) {
                mService = null
                serviceConnected = false
            }
        }, Context.BIND_AUTO_CREATE)
        // bindService returns false when the service cannot be bound. error is then reported at
        // once, and neither connection method runs.
        if (!bound) {
            callback.error()
        }
    }

    fun loadInterstitialAd() {
        // The ad loads asynchronously, so showInterstitialAd called before onAdLoaded finds
        // nothing to show. A later load replaces the held ad.
        InterstitialAd.load(this, getString(R.string.admob_interstitial_id), AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    interstitialAd = null
                }
            })
    }

    /**
     * An ad is shown once; the callback, if any, runs whether or not one was loaded.
     */
    fun showInterstitialAd(callback: Callback?) {
        // show is skipped when no ad is held. Clearing the ad right after means the next call
        // needs a new loadInterstitialAd. done runs as soon as show returns, not when the ad
        // closes.
        interstitialAd?.show(this)
        interstitialAd = null
        callback?.done()
    }

    private fun countLaunchForRating() {
        // Once the user chose to rate, launches stop being counted.
        if (SharedPrefs.getHasRatedApp()) {
            return
        }
        // -1 marks an unset target, so the first counted launch draws one from
        // Utils.randomTimesRange.
        if (SharedPrefs.getNextRateCount() == -1) {
            SharedPrefs.setNextRateCount(Utils.randomTimesRange())
        }
        val launches = SharedPrefs.getNextRateCounter() + 1
        SharedPrefs.setNextRateCounter(launches)
        // Worked example: with a drawn target of 5, the fifth counted launch opens the dialog if
        // Utils.isNextDay also holds. Otherwise the counter keeps rising and every later launch
        // checks again.
        if (launches >= SharedPrefs.getNextRateCount() && Utils.isNextDay()) {
            showRateDialog()
        }
    }

    private fun showRateDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.rate_dialog_title)
            .setMessage(R.string.rate_dialog_text)
            .setPositiveButton(R.string.rate_dialog_rate_us) { _, _ ->
                SharedPrefs.setHasRatedApp()
                // Marked as rated before the store page opens, so countLaunchForRating returns
                // early on later launches.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            }
            .setNegativeButton(R.string.rate_dialog_not_now) { _, _ ->
                // The same day/month form Utils.isNextDay compares with.
                val calendar = Calendar.getInstance()
                // Calendar.MONTH counts from 0, so a day in the third month is stored with 2 after
                // the slash.
                SharedPrefs.setNotNowDM("${calendar[Calendar.DAY_OF_MONTH]}/${calendar[Calendar.MONTH]}")
                // Declining resets the counter and draws a new target, so the prompt waits for a
                // fresh run of launches.
                SharedPrefs.setNextRateCounter(0)
                SharedPrefs.setNextRateCount(Utils.randomTimesRange())
            }
            .show()
    }

    private fun showMoreOptions() {
        AlertDialog.Builder(this)
            .setItems(R.array.more_options) { _, which ->
                when (which) {
                    0 -> startActivity(Intent(this, ImportExportActivity::class.java))
                    1 -> showRateDialog()
                }
            }
            .show()
    }

    companion object {
        /**
         * Shared by every MainActivity instance and changed from outside as well: AudioServiceTest
         * shows ACTION_STOP clearing serviceConnected and isPlaying.
         */
        var serviceConnected = false
        var isPlaying = false
        var playingItem: CategoryItem? = null
    }
}
