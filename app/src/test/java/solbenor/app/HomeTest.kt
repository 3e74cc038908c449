/*
 * Drives the home tab of the main screen under Robolectric, reaching its views through a
 * FragmentHomeBinding bound to the one HomeFragment. Two tests record a tinnitus mood, one through
 * the save button and one through the keyboard's Done action. Another checks that a stale tip of
 * the day is redrawn on launch and opens in full. Further tests open and unfavourite a sound and a
 * tip from the favourites list, and play both tinnitus test videos and check that each keeps its
 * video across recreation. The last starts the breathing exercise and checks its title and
 * animation. Database results are read back through the DAOs.
 */
package solbenor.app

import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVideoView
import solbenor.app.activities.BreatheActivity
import solbenor.app.activities.MainActivity
import solbenor.app.data.Favorite
import solbenor.app.data.FavoriteDao
import solbenor.app.data.SOUND_TYPE
import solbenor.app.data.TIP_TYPE
import solbenor.app.data.TinnitusDao
import solbenor.app.databinding.FragmentHomeBinding
import solbenor.app.fragments.AudioPlayerFragment
import solbenor.app.fragments.FavoritesFragment
import solbenor.app.fragments.HomeFragment
import solbenor.app.fragments.TinnitusTestsFragment
import solbenor.app.fragments.TinnitusVideoTestFragment
import solbenor.app.fragments.TipViewFragment
import solbenor.app.utils.Utils

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * single() throws unless exactly one HomeFragment is attached, and bind wraps that fragment's
     * existing view without inflating a new one.
     */
    private fun home(activity: MainActivity): FragmentHomeBinding =
        FragmentHomeBinding.bind(activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().requireView())

    @Test
    fun recordsTodaysTinnitusAndShowsItOnTheNextResume() {
        val controller = launchMain()
        val home = home(controller.get())
        // Picking the poker face opens the note field and hides the sad face; it is saved as
        // tinnitus 2.
        home.pokerFace.performClick()
        assertEquals(View.VISIBLE, home.moodDescriptionEt.visibility)
        assertEquals(View.GONE, home.sadFace.visibility)
        home.moodDescriptionEt.setText("humming after work")
        home.saveMoodBtn.performClick()

        val dao = koin<TinnitusDao>()
        waitUntil { io { dao.getLastTinnitus() } != null }
        val saved = io { dao.getLastTinnitus() }!!
        assertEquals(2, saved.tinnitus)
        assertEquals("humming after work", saved.notes)

        // Pausing and resuming runs onResume. The home tab must then show the saved mood with the
        // okay label and drop the faces' click listeners.
        controller.pause().resume()
        val expected = controller.get().getString(R.string.tinnitus_inserted_msg, controller.get().getString(R.string.tinnitus_okay))
        waitUntil { home.howYourTinnitusTv.text.toString() == expected }
        assertFalse(home.pokerFace.hasOnClickListeners())
    }

    @Test
    fun keyboardDoneSavesLikeTheButton() {
        val home = home(launchMain().get())
        home.happyFace.performClick()
        home.moodDescriptionEt.setText("quiet")
        // IME_ACTION_DONE on the field saves just as saveMoodBtn does; the happy face is stored as
        // 3.
        home.moodDescriptionEt.onEditorAction(EditorInfo.IME_ACTION_DONE)
        val dao = koin<TinnitusDao>()
        waitUntil { io { dao.getLastTinnitus() } != null }
        assertEquals(3, io { dao.getLastTinnitus() }!!.tinnitus)
    }

    @Test
    fun tipOfTheDayShowsOpensAndIsRedrawnOnANewDay() {
        val prefs = Utils.getSharedPrefs(RuntimeEnvironment.getApplication())
        // commit writes synchronously, so MainActivity.onCreate sees a stale day and draws a new
        // tip.
        prefs.edit().putString("last_tip_of_day_updated", "2000-01-01").putString("tip_of_day", "0:1").commit()
        val activity = launchMain().get()
        // The tip is redrawn, and the stored day becomes today in the same yyyy-MM-dd form that
        // MainActivity compares.
        assertNotEquals("0:1", prefs.getString("tip_of_day", null))
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()), prefs.getString("last_tip_of_day_updated", null))

        val tip = Utils.getTipOfDay(activity)!!
        val home = home(activity)
        assertEquals(tip.title, home.tipOfDayTitle.text.toString())
        // Tapping the card pushes TipViewFragment, which puts the tip's title in the app bar and
        // its content in tip_content.
        home.tipOfDayCard.performClick()
        activity.top<TipViewFragment>()
        assertEquals(tip.title, activity.findViewById<TextView>(R.id.app_bar_title).text.toString())
        assertEquals(tip.content.toString(), activity.findViewById<TextView>(R.id.tip_content).text.toString())
    }

    @Test
    fun favoritesListOpensAndRemovesEachKind() {
        val activity = launchMain().get()
        val dao = koin<FavoriteDao>()
        // One SOUND_TYPE and one TIP_TYPE favourite; the rows below show them as Ocean waves and
        // Limit caffeine, in that order.
        io { dao.insert(Favorite(0, 0, 1, SOUND_TYPE)); dao.insert(Favorite(0, 1, 1, TIP_TYPE)) }
        home(activity).cardFavorites.performClick()
        val list = activity.top<FavoritesFragment>().requireView() as RecyclerView
        waitUntil { list.adapter?.itemCount == 2 }

        val audioRow = list.row(0)
        assertEquals("Ocean waves", audioRow.findViewById<TextView>(R.id.audio_title).text.toString())
        val tipRow = list.row(1)
        assertEquals("Limit caffeine", tipRow.findViewById<TextView>(R.id.tip_title).text.toString())

        // The audio row opens the player with the filled heart, since the sound is a favourite.
        // Back returns to the list before the tip row is tried.
        audioRow.performClick()
        val heart = activity.top<AudioPlayerFragment>().requireView().findViewById<ImageView>(R.id.btn_toggle_fav)
        waitUntil { heart.drawable != null }
        assertEquals(R.drawable.ic_round_favorite_24, shadowOf(heart.drawable).createdFromResId)
        activity.onBackPressed()
        tipRow.performClick()
        // TipViewFragment is added with the tip's title as its fragment tag.
        assertEquals("Limit caffeine", activity.top<TipViewFragment>().tag)
        activity.onBackPressed()

        // The heart buttons remove each favourite without opening a screen. Once the list is
        // empty, the no_favorites_added toast shows.
        audioRow.findViewById<View>(R.id.btn_toggle_audio_fav).performClick()
        tipRow.findViewById<View>(R.id.btn_toggle_fav).performClick()
        waitUntil { list.adapter?.itemCount == 0 }
        assertEquals(activity.getString(R.string.no_favorites_added), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun tinnitusTestsOpenWithTitleDescriptionAndVideo() {
        val main = launchMain()
        val activity = main.get()
        home(activity).homeTestTinnitusCard.performClick()
        val tests = activity.top<TinnitusTestsFragment>().requireView()
        // Each button is checked in turn: the app bar title, a non-blank description, the video
        // URI built from the raw id, and the START state after the start button.
        for ((button, title, video) in listOf(
            Triple(R.id.sound_test_btn, R.string.tinnitus_sound_test, R.raw.tinnitus_sound_test),
            Triple(R.id.hearing_loss_test_btn, R.string.hearing_loss_test, R.raw.hearing_loss_test)
        )) {
            tests.findViewById<View>(button).performClick()
            val test = activity.top<TinnitusVideoTestFragment>().requireView()
            assertEquals(activity.getString(title), activity.findViewById<TextView>(R.id.app_bar_title).text.toString())
            assertTrue(test.findViewById<TextView>(R.id.test_desc).text.isNotBlank())
            val videoView = shadowOf(test.findViewById<android.widget.VideoView>(R.id.video_view))
            // Both sides go through Uri.parse, so the parsed URIs are compared.
            assertEquals(Uri.parse("android.resource://solbenor.app/$video"), Uri.parse(videoView.videoURIString))
            test.findViewById<View>(R.id.test_start_btn).performClick()
            assertEquals(ShadowVideoView.START, videoView.currentVideoState)
            // Back pops the video screen before the next button is tried.
            activity.onBackPressed()
            idle()
        }

        // Both tests open at once: each keeps its own video when recreated.
        tests.findViewById<View>(R.id.sound_test_btn).performClick()
        activity.top<TinnitusVideoTestFragment>()
        tests.findViewById<View>(R.id.hearing_loss_test_btn).performClick()
        activity.top<TinnitusVideoTestFragment>()
        // recreatedScreens is expected in opening order, so the sound test video comes first.
        val videos = main.recreatedScreens<TinnitusVideoTestFragment>().map { Uri.parse(shadowOf(it.requireView().findViewById<android.widget.VideoView>(R.id.video_view)).videoURIString) }
        assertEquals(listOf(R.raw.tinnitus_sound_test, R.raw.hearing_loss_test).map { Uri.parse("android.resource://solbenor.app/$it") }, videos)
    }

    @Test
    fun breathingExerciseOpensWithItsAnimationAndText() {
        val activity = launchMain().get()
        home(activity).cardBreathingExercise.performClick()
        // nextStartedActivity records the intent without launching anything; the activity is then
        // built from that intent by hand.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(BreatheActivity::class.java.name, started.component!!.className)

        val breathe = Robolectric.buildActivity(BreatheActivity::class.java, started).setup().get()
        assertEquals(breathe.getString(R.string.breathing_exercise), breathe.findViewById<TextView>(R.id.tvTitle).text.toString())
        val animation = breathe.findViewById<ImageView>(R.id.practice_breathing_gif)
        // Glide sets the drawable later, so the test waits for it.
        waitUntil { animation.drawable != null }
        assertNotNull(animation.drawable)
    }
}
