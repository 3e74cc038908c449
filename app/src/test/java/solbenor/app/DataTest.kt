/*
 * Tests the download and favourites view models against a local HTTP server and the app's DAO
 * under Robolectric. Each test instance starts its own loopback server that serves 4096 fixed
 * bytes at /sounds/rain.mp3, and stopServer shuts it down after each test. One test checks that a
 * download saves exactly those bytes to audios/rain.mp3 while a single notification shows. Another
 * checks that a path the server lacks throws IOException and leaves no file. A third checks that
 * an article added twice is stored once and can be removed.
 */
package solbenor.app

import android.app.Notification
import android.app.NotificationManager
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import solbenor.app.data.Article
import solbenor.app.data.ArticlesDao
import solbenor.app.viewmodels.FavoritesViewModel
import solbenor.app.viewmodels.MSSDetailViewModel

@RunWith(RobolectricTestRunner::class)
class DataTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Each index 0 to 4095 is truncated to a byte, so the values 0..255 repeat sixteen times and
     * 128..255 become negative.
     */
    private val audio = ByteArray(4096) { it.toByte() }
    /**
     * Port 0 lets the system pick a free port, and backlog 0 takes the system default; url reads
     * the chosen port back.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/sounds/rain.mp3") { exchange ->
            exchange.sendResponseHeaders(200, audio.size.toLong())
            exchange.responseBody.use { it.write(audio) }
        }
        start()
    }
    private fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun downloadSavesTheAudioWhileItsNotificationShows() {
        val viewModel = koin<MSSDetailViewModel>(MSSDetailVm)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertFalse(viewModel.checkFileExists(url("/sounds/rain.mp3")))

        viewModel.showDownloadNotification()
        // Exactly one notification must be showing, with its title taken from notif_title.
        assertEquals(app.getString(R.string.notif_title), notifications.allNotifications.single().extras.getString(Notification.EXTRA_TITLE))
        runBlocking { viewModel.downloadFile(url("/sounds/rain.mp3")) }
        viewModel.hideDownloadNotification()

        assertTrue(notifications.allNotifications.isEmpty())
        assertTrue(viewModel.checkFileExists(url("/sounds/rain.mp3")))
        // The file name is the URL's last segment, as FileManager.getAudioFile builds it.
        assertArrayEquals(audio, File(app.filesDir, "audios/rain.mp3").readBytes())
    }

    @Test
    fun aFailedDownloadThrowsAndLeavesNoFile() {
        val viewModel = koin<MSSDetailViewModel>(MSSDetailVm)
        // Only /sounds/rain.mp3 has a handler. With no matching context the server answers 404,
        // and URL.openStream then throws FileNotFoundException, which is an IOException.
        val thrown = runCatching { runBlocking { viewModel.downloadFile(url("/sounds/missing.mp3")) } }.exceptionOrNull()
        assertTrue(thrown is IOException)
        // Afterwards no file stands under the audio's name.
        assertFalse(viewModel.checkFileExists(url("/sounds/missing.mp3")))
    }

    @Test
    fun viewedArticleIsStoredOnceAndRemovedAgain() {
        val viewModel = koin<FavoritesViewModel>(favoritesViewModel)
        var stored = listOf<Article>()
        // observeForever needs no lifecycle owner, so stored follows every list the DAO emits.
        koin<ArticlesDao>().getArticles().observeForever { stored = it }
        viewModel.insertArticleToFavorites(Article(4))
        viewModel.insertArticleToFavorites(Article(4))
        // The first emission alone could arrive before a second insert lands. The pause and idle
        // give a duplicate time to appear before the exact one-item check.
        waitUntil { stored.isNotEmpty() }
        Thread.sleep(200)
        idle()
        assertEquals(listOf(Article(4)), stored)

        viewModel.removeFromFav(4)
        waitUntil { stored.isEmpty() }
    }
}
