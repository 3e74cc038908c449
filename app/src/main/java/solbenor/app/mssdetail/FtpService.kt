package solbenor.app.mssdetail

import android.content.Context
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Downloads an audio from its URL into the app's storage and tells whether it is already there.
 */
class FtpService(private val context: Context, private val fileManager: FileManager) {
    fun checkFileExists(urlPath: String): Boolean {
        return fileManager.getAudioFile(context, urlPath).exists()
    }

    @Throws(IOException::class)
    suspend fun downloadFile(urlPath: String) = withContext(Dispatchers.IO) {
        URL(urlPath).openStream().use { fileManager.save(it, fileManager.getAudioFile(context, urlPath)) }
    }
}
