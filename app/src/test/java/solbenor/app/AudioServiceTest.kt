/*
 * Drives AudioService under Robolectric through one playback cycle and its notification actions.
 * The test registers a fake 60-second media entry for the audio URL, gives the binder a themed
 * play button, and checks that toggling with nothing loaded returns false. It then plays and
 * expects one play event. It also checks that the notification body sends ACTION_TOGGLE to the
 * service, that a toggle pauses and relabels the first action Play, and that ACTION_STOP clears
 * MainActivity's flags, resets the button icon, removes the notification and stops the service.
 */
package solbenor.app

import android.app.NotificationManager
import android.content.Intent
import android.view.ContextThemeWrapper
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import solbenor.app.activities.MainActivity
import solbenor.app.data.CategoryItem
import solbenor.app.interfaces.MediaPlayCallback
import solbenor.app.services.ACTION_STOP
import solbenor.app.services.ACTION_TOGGLE
import solbenor.app.services.AudioService

@RunWith(RobolectricTestRunner::class)
class AudioServiceTest {
    @Test
    fun notificationActionsToggleThenStopPlayback() {
        val app = RuntimeEnvironment.getApplication()
        val item = CategoryItem(0, "Rain", "https://audio.example.com/sounds/rain.mp3")
        // MediaInfo takes a duration and a preparation delay: 60000 ms long with no delay. The
        // shadow player needs such an entry for each data source it is given.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(item.content), ShadowMediaPlayer.MediaInfo(60_000, 0))
        val service = Robolectric.buildService(AudioService::class.java).create().get()
        val binder = service.onBind(Intent()) as AudioService.ServiceBinder
        // Material widgets check the theme of the context they are built in, so the application is
        // wrapped in AppTheme. The service updates this button's icon on stop.
        binder.playBtn = FloatingActionButton(ContextThemeWrapper(app, R.style.AppTheme))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        // Before newPlay there is nothing to toggle, so togglePlayPause returns false.
        assertFalse(service.togglePlayPause())
        val events = mutableListOf<String>()
        // Set after the toggle above, so only the events from newPlay onward are recorded.
        service.mediaPlayCallback = object : MediaPlayCallback {
            override fun onPlay() { events += "play" }
            override fun onPause() { events += "pause" }
        }
        service.newPlay(item)
        idle()
        assertEquals(listOf("play"), events)
        // A tap on the notification's body toggles too.
        val body = shadowOf(notifications.getNotification(1).contentIntent)
        // The body's PendingIntent must target the service, not an activity, and carry the toggle
        // action.
        assertTrue(body.isServiceIntent)
        assertEquals(ACTION_TOGGLE, body.savedIntent.action)

        // Delivered directly, as the notification would; the pause event is expected at once, with
        // no wait.
        service.onStartCommand(Intent(ACTION_TOGGLE), 0, 1)
        assertEquals(listOf("play", "pause"), events)
        // After pausing, the first notification action offers Play.
        assertEquals("Play", notifications.getNotification(1).actions[0].title.toString())

        // Both flags are forced true first, so the checks below prove that ACTION_STOP clears them
        // rather than finding their defaults.
        MainActivity.serviceConnected = true
        MainActivity.isPlaying = true
        service.onStartCommand(Intent(ACTION_STOP), 0, 2)
        assertFalse(MainActivity.serviceConnected)
        assertFalse(MainActivity.isPlaying)
        // ACTION_STOP sets the bound button back to ic_play.
        assertEquals(R.drawable.ic_play, shadowOf(binder.playBtn!!.drawable).createdFromResId)
        assertNull(notifications.getNotification(1))
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
