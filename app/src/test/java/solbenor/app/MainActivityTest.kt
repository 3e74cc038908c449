/*
 * Checks MainActivity's settings menu, its rate-app prompt, and its ad and push setup, steering
 * the prompt through the shared preferences it reads at launch. chooseOption opens the settings
 * dialog and clicks one of its list items by position. The rate tests seed next_rate_app_count,
 * has_rated_app and not_now_day_month, launch the activity again and again, and inspect the newest
 * dialog. ShadowDialog.reset clears that record, so a null afterward means no new prompt appeared.
 */
package solbenor.app

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import org.robolectric.RuntimeEnvironment
import com.onesignal.OneSignal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import solbenor.app.activities.ImportExportActivity
import solbenor.app.activities.MainActivity
import solbenor.app.interfaces.Callback
import solbenor.app.utils.Utils

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Declared as a getter, so every use fetches the application's prefs again instead of holding
     * one instance.
     */
    private val prefs get() = Utils.getSharedPrefs(RuntimeEnvironment.getApplication())

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog?

    private fun chooseOption(activity: MainActivity, index: Int) {
        activity.findViewById<View>(R.id.settings_btn).performClick()
        val list: ListView = latestDialog()!!.listView
        // performItemClick needs a row view, so the adapter builds one for that index; index 0
        // opens import/export and index 1 opens the rate prompt.
        list.performItemClick(list.adapter.getView(index, null, list), index, index.toLong())
        idle()
    }

    @Test
    fun optionsMenuOpensImportExportAndRatePrompt() {
        // With has_rated_app set, the only rate dialog on screen can be the one the menu opens.
        prefs.edit().putBoolean("has_rated_app", true).commit()
        val activity = launchMain().get()

        chooseOption(activity, 0)
        assertEquals(ImportExportActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        chooseOption(activity, 1)
        val rate = latestDialog()!!
        assertTrue(rate.isShowing)
        assertEquals(activity.getString(R.string.rate_dialog_rate_us), rate.getButton(DialogInterface.BUTTON_POSITIVE).text)
    }

    @Test
    fun ratePromptAfterTheDrawnLaunchCountThenNeverOnceRated() {
        // With a count of 2, the first launch shows no prompt and the second one shows it.
        prefs.edit().putInt("next_rate_app_count", 2).commit()
        launchMain()
        assertNull(latestDialog())

        val activity = launchMain().get()
        val dialog = latestDialog()!!
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(prefs.getBoolean("has_rated_app", false))
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)

        ShadowDialog.reset()
        // Once the user has rated, four more launches must not show the prompt again.
        repeat(4) { launchMain() }
        assertNull(latestDialog())
    }

    @Test
    fun notNowWaitsForAnotherDayAndANewCount() {
        // Not now resets the counter to 0 and draws a new count from 2 to 4. Four launches exceed
        // even the largest count, yet the prompt waits until the stored day is set to "-1", which
        // no longer matches today.
        prefs.edit().putInt("next_rate_app_count", 1).commit()
        launchMain()
        latestDialog()!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(0, prefs.getInt("next_rate_app_counter", -1))
        assertTrue(prefs.getInt("next_rate_app_count", -1) in 2..4)
        assertFalse(Utils.isNextDay())

        ShadowDialog.reset()
        repeat(4) { launchMain() }
        assertNull(latestDialog())

        prefs.edit().putString("not_now_day_month", "-1").commit()
        launchMain()
        assertTrue(latestDialog()!!.isShowing)
    }

    @Test
    fun adsAnswerNoAdAndPushIsSetUp() {
        val activity = launchMain().get()
        // The banner stays hidden and showInterstitialAd calls done synchronously, so the caller
        // carries on without any ad.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.banner_ad_view).visibility)
        var done = false
        activity.loadInterstitialAd()
        activity.showInterstitialAd(object : Callback {
            override fun done() { done = true }
            override fun error() {}
        })
        assertTrue(done)
        assertEquals(ONESIGNAL_APP_ID, OneSignal.appId)
    }
}
