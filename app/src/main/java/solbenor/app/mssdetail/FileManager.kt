package solbenor.app.mssdetail

import android.content.Context
import java.io.File
import java.io.InputStream

/**
 * Keeps downloaded audios in the app's files folder, each named after the last part of its URL.
 */
class FileManager {
    fun getAudioFile(context: Context, urlPath: String): File {
        return File(File(context.filesDir, "audios"), urlPath.substringAfterLast('/').substringBefore('?'))
    }

    /**
     * Writes to a temporary file first, so a broken download never stands under the audio's name.
     */
    fun save(input: InputStream, file: File) {
        file.parentFile?.mkdirs()
        val partial = File(file.path + ".part")
        partial.outputStream().use { input.copyTo(it) }
        partial.renameTo(file)
    }
}
