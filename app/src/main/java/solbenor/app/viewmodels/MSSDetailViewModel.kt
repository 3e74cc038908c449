/*
 * Combines favorite storage in the database, remote file checks and downloads through FtpService,
 * and control of a download notification; favorite changes run on IO coroutines, while the other
 * calls pass straight through to their services.
 */
package solbenor.app.viewmodels

import androidx.lifecycle.ViewModel
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import solbenor.app.data.Database
import solbenor.app.data.Favorite
import solbenor.app.mssdetail.FtpService
import solbenor.app.mssdetail.NotificationManager

class MSSDetailViewModel(
    private val ftpService: FtpService,
    private val notificationManager: NotificationManager,
    private val database: Database
) : ViewModel() {

    var audioPath: String? = null

    fun getDatabase(): Database {
        return database
    }

    fun addResourceToFavorites(resource: Favorite) {
        CoroutineScope(Dispatchers.IO).launch {
            getDatabase().favoriteDao().insert(resource)
        }
    }

    fun removeResourceFromFavorites(resource: Favorite) {
        CoroutineScope(Dispatchers.IO).launch {
            getDatabase().favoriteDao().delete(resource)
        }
    }

    /**
     * Runs the service check on the calling thread, because no dispatcher is chosen here.
     */
    fun checkFileExists(urlPath: String): Boolean {
        return ftpService.checkFileExists(urlPath)
    }

    fun showDownloadNotification() {
        notificationManager.showDownloadNotification()
    }

    fun hideDownloadNotification() {
        notificationManager.hideDownloadNotification()
    }

    /**
     * Suspends until the service returns; an IOException from the service goes to the caller
     * rather than being caught here.
     */
    @Throws(IOException::class)
    suspend fun downloadFile(urlPath: String) {
        ftpService.downloadFile(urlPath)
    }
}
