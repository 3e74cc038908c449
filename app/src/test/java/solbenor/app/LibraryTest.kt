/*
 * Drives MainActivity's Tips and Sounds tabs under Robolectric the way a user would, clicking
 * through categories, libraries, audio lists and the player, then checks titles, favourite hearts,
 * playback and what survives recreation. The tab helper switches the ViewPager and hands back that
 * page's RecyclerView, which the tests walk with row and performClick. Each favourite toggle is
 * checked twice: on screen through the heart's drawable, and in storage through the FavoriteDao
 * taken from koin. Results of asynchronous work are polled with waitUntil. The player test
 * registers a real AudioService instance as the bound service, so MainActivity's playback flags
 * and the service's foreground notification can both be inspected.
 */
package solbenor.app

import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import solbenor.app.activities.MainActivity
import solbenor.app.data.AUDIO_TYPE
import solbenor.app.data.FavoriteDao
import solbenor.app.data.MEDITATION_TYPE
import solbenor.app.data.SOUND_TYPE
import solbenor.app.data.TIP_TYPE
import solbenor.app.fragments.AudioItemsListFragment
import solbenor.app.fragments.AudioPlayerFragment
import solbenor.app.fragments.SoundsTabFragment
import solbenor.app.fragments.TipListFragment
import solbenor.app.fragments.TipViewFragment
import solbenor.app.fragments.TipsTabFragment
import solbenor.app.services.ACTION_STOP
import solbenor.app.services.AudioService
import solbenor.app.utils.Utils

@RunWith(RobolectricTestRunner::class)
class LibraryTest {
    /**
     * Sets the pager to the requested page and idles so that page's fragment is attached before it
     * is searched for. Only index 1 (TipsTabFragment) and 2 (SoundsTabFragment) can match, so any
     * other index makes first throw NoSuchElementException.
     */
    private fun tab(activity: MainActivity, index: Int): RecyclerView {
        activity.findViewById<ViewPager>(R.id.main_vp).currentItem = index
        idle()
        val tab = activity.supportFragmentManager.fragments.first { it is TipsTabFragment && index == 1 || it is SoundsTabFragment && index == 2 }
        return tab.requireView() as RecyclerView
    }

    /**
     * A heart counts as filled only when its drawable was created from ic_round_favorite_24; a
     * null drawable or any other resource counts as empty.
     */
    private fun heartIsFilled(heart: ImageView) = heart.drawable != null && shadowOf(heart.drawable).createdFromResId == R.drawable.ic_round_favorite_24

    /**
     * The tests read this custom title view to see which screen is on top, e.g. "Sleep" after the
     * first tips category is opened.
     */
    private fun appBarTitle(activity: MainActivity) = activity.findViewById<TextView>(R.id.app_bar_title).text.toString()

    @Test
    fun tipsOpenCategoryTipAndToggleItsFavourite() {
        val main = launchMain()
        val activity = main.get()
        val categories = tab(activity, 1)
        // Row 0 must be Sleep before it is clicked, so the title check after the click ties the
        // opened list to that category.
        assertEquals("Sleep", categories.row(0).findViewById<TextView>(R.id.list_item_text).text.toString())
        categories.row(0).performClick()
        val tips = activity.top<TipListFragment>().requireView() as RecyclerView
        assertEquals("Sleep", appBarTitle(activity))
        // The tip list fills asynchronously, so the test polls until the category's three tips are
        // bound instead of asserting straight after the click.
        waitUntil { tips.adapter?.itemCount == 3 }

        val dao = koin<FavoriteDao>()
        // The old adapter is kept so the wait below can tell the rebuilt list apart from the stale
        // one still on screen.
        val before = tips.adapter
        tips.row(1).findViewById<View>(R.id.btn_toggle_fav).performClick()
        // The list is rebuilt from the stored favourites; its heart then removes.
        waitUntil { tips.adapter !== before && heartIsFilled(tips.row(1).findViewById(R.id.btn_toggle_fav)) }
        tips.row(1).findViewById<View>(R.id.btn_toggle_fav).performClick()
        // The removal is written asynchronously, so the DAO is polled until the favourite looked
        // up with 0, 1 and TIP_TYPE is gone.
        waitUntil { !io { dao.exists(0, 1, TIP_TYPE) } }

        tips.row(1).performClick()
        activity.top<TipViewFragment>()
        assertEquals("Use a soft background sound", appBarTitle(activity))
        // Only the start of the tip text is compared, so the full wording can change without
        // breaking the test.
        assertTrue(activity.findViewById<TextView>(R.id.tip_content).text.startsWith("A quiet fan"))

        // A second category and tip opened over the first: each screen keeps its own when recreated.
        categories.row(1).performClick()
        val other = activity.top<TipListFragment>().requireView() as RecyclerView
        waitUntil { other.adapter != null }
        other.row(1).performClick()
        activity.top<TipViewFragment>()
        // The assertion expects index 0 to hold the first tip opened and index 1 the second, so
        // the order of the stacked screens is checked as well as their content.
        val tipTexts = main.recreatedScreens<TipViewFragment>().map { it.requireView().findViewById<TextView>(R.id.tip_content).text }
        assertTrue(tipTexts[0].startsWith("A quiet fan") && tipTexts[1].startsWith("For some people"))
        // main.get() is read again instead of activity, because after recreation the controller
        // holds a new activity whose fragments carry the restored lists.
        val lists = main.get().supportFragmentManager.fragments.filterIsInstance<TipListFragment>().map { it.requireView() as RecyclerView }
        waitUntil { lists.all { it.adapter != null } }
        // Each restored list must show its own first tip: the Sleep list first, then the second
        // category's list.
        assertEquals(listOf("Keep a sleep routine", "Protect your ears"), lists.map { it.row(0).findViewById<TextView>(R.id.tip_title).text.toString() })
    }

    @Test
    fun eachSoundLibraryOpensItsAudiosAndFavouritesThemByItsType() {
        val main = launchMain()
        val activity = main.get()
        val libraries = tab(activity, 2)
        val dao = koin<FavoriteDao>()
        // Each triple holds the library row, the type its favourites must be stored under, and the
        // title of its first audio; e.g. row 1 opens meditations, whose first audio is Body scan
        // and whose favourite must be saved as MEDITATION_TYPE.
        for ((row, type, title) in listOf(Triple(0, SOUND_TYPE, "Rain"), Triple(1, MEDITATION_TYPE, "Body scan"), Triple(2, AUDIO_TYPE, "What is tinnitus"))) {
            libraries.row(row).performClick()
            (activity.top<androidx.fragment.app.Fragment>().requireView() as RecyclerView).row(0).performClick()
            val audios = activity.top<AudioItemsListFragment>().requireView() as RecyclerView
            waitUntil { audios.adapter?.itemCount == 2 }
            assertEquals(title, audios.row(0).findViewById<TextView>(R.id.audio_title).text.toString())

            val before = audios.adapter
            audios.row(0).findViewById<View>(R.id.btn_toggle_audio_fav).performClick()
            waitUntil { audios.adapter !== before && heartIsFilled(audios.row(0).findViewById(R.id.btn_toggle_audio_fav)) }
            // The check uses the row's own type, so a favourite saved under the wrong type fails
            // here even when the heart on screen is filled.
            assertTrue(io { dao.exists(0, 0, type) })
            audios.row(0).findViewById<View>(R.id.btn_toggle_audio_fav).performClick()
            waitUntil { !io { dao.exists(0, 0, type) } }
            // Two back presses close the audio list and then the category list, so every loop pass
            // starts again from the libraries tab.
            activity.onBackPressed()
            activity.onBackPressed()
            idle()
        }
        // Seeing the app name as the title again shows that every back press closed a screen.
        assertEquals(activity.getString(R.string.app_name), appBarTitle(activity))

        // Two libraries' audios open at once, and a player from each: every screen keeps its own when recreated.
        for (row in 0..1) {
            libraries.row(row).performClick()
            (activity.top<androidx.fragment.app.Fragment>().requireView() as RecyclerView).row(0).performClick()
            val audios = activity.top<AudioItemsListFragment>().requireView() as RecyclerView
            waitUntil { audios.adapter != null }
            // Clicking the card, not the heart, opens an AudioPlayerFragment for the first audio,
            // so one player stacks up per library.
            audios.row(0).findViewById<View>(R.id.audio_card).performClick()
        }
        val players = main.recreatedScreens<AudioPlayerFragment>()
        // The players must come back in the order they were opened: Rain from sounds, then Body
        // scan from meditations.
        assertEquals(listOf("Rain", "Body scan"), players.map { it.requireView().findViewById<TextView>(R.id.audio_title).text.toString() })
        val lists = main.get().supportFragmentManager.fragments.filterIsInstance<AudioItemsListFragment>().map { it.requireView() as RecyclerView }
        waitUntil { lists.all { it.adapter != null } }
        assertEquals(listOf("Rain", "Body scan"), lists.map { it.row(0).findViewById<TextView>(R.id.audio_title).text.toString() })
    }

    @Test
    fun playerPlaysThroughTheBoundServiceAndItsTimerPauses() {
        // These playback fields are read through the class itself, not an instance, so they are
        // reset first in case an earlier test left a value behind.
        MainActivity.playingItem = null
        MainActivity.isPlaying = false
        val app = RuntimeEnvironment.getApplication()
        // The created service's binder is registered for AudioService's component, so a
        // bindService call for it connects to this object, whose shadow is inspected later.
        val service = Robolectric.buildService(AudioService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AudioService::class.java), service.onBind(Intent()))
        val item = Utils.getCategory(app, R.array.sounds_tab_data, 0)!!.items[0]
        // ShadowMediaPlayer needs media info for the item's data source, here 60,000 ms long with
        // no preparation delay; an unknown data source would make the shadow fail.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(item.content), ShadowMediaPlayer.MediaInfo(60_000, 0))

        val activity = launchMain().get()
        // The player is loaded straight into the fragment manager with the item and SOUND_TYPE,
        // skipping the library screens.
        Utils.loadFragment(AudioPlayerFragment.newInstance(0, item, SOUND_TYPE), activity.supportFragmentManager, false, item.title)
        val player = activity.top<AudioPlayerFragment>().requireView()
        val play = player.findViewById<View>(R.id.play_fab)
        play.performClick()
        waitUntil { MainActivity.isPlaying }
        assertTrue(MainActivity.serviceConnected)
        assertEquals(item, MainActivity.playingItem)
        // While the item plays, the foreground notification offers Pause and then Close, in that
        // order.
        assertEquals(listOf("Pause", "Close"), shadowOf(service).lastForegroundNotification!!.actions.map { it.title.toString() })

        // The same button toggles playback: the first click pauses and the next resumes, and
        // isPlaying changes at once, with no wait.
        play.performClick()
        assertFalse(MainActivity.isPlaying)
        play.performClick()
        assertTrue(MainActivity.isPlaying)

        val dao = koin<FavoriteDao>()
        player.findViewById<View>(R.id.btn_toggle_fav).performClick()
        waitUntil { io { dao.exists(0, 0, SOUND_TYPE) } }
        // Opened again, the player shows the stored favourite, and its heart removes it.
        activity.onBackPressed()
        Utils.loadFragment(AudioPlayerFragment.newInstance(0, item, SOUND_TYPE), activity.supportFragmentManager, false, item.title)
        val reopened = activity.top<AudioPlayerFragment>().requireView()
        waitUntil { heartIsFilled(reopened.findViewById(R.id.btn_toggle_fav)) }
        // Playback is still running when the player is reopened, so the button must show the pause
        // icon rather than play.
        assertEquals(R.drawable.ic_pause, shadowOf(reopened.findViewById<ImageView>(R.id.play_fab).drawable).createdFromResId)
        reopened.findViewById<View>(R.id.btn_toggle_fav).performClick()
        waitUntil { !io { dao.exists(0, 0, SOUND_TYPE) } }

        reopened.findViewById<View>(R.id.timer_fab).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val picker = dialog.findViewById<NumberPicker>(R.id.number_picker)!!
        // The timer picker must span 1 to 120.
        assertEquals(1 to 120, picker.minValue to picker.maxValue)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The timer's end, without its minutes of waiting.
        AudioPlayerFragment::class.java.getDeclaredMethod("finishApp", Long::class.java)
            .apply { isAccessible = true }.invoke(activity.top<AudioPlayerFragment>(), 10L)
        // Reflection with isAccessible lets the test call finishApp directly with 10L; playback
        // then stops, so the wait ends once isPlaying is false.
        waitUntil { !MainActivity.isPlaying }

        // Sending ACTION_STOP to the service must both mark the service as disconnected and stop
        // its foreground state.
        service.onStartCommand(Intent(ACTION_STOP), 0, 1)
        assertFalse(MainActivity.serviceConnected)
        assertTrue(shadowOf(service).isForegroundStopped)
    }
}
