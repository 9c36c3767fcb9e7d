package app.databinding

import com.ixberel.moju.MojuApplication

/**
 * Where the app keeps its files, under its cache folder.
 */
object MojuConstants {
    fun cacheDir(): String = MojuApplication.context.cacheDir.absolutePath

    object CacheDirs {
        /** Images saved for drafts, ending with a separator. */
        val path: String
            get() = getImageCachePath() + "/"

        fun getImageDownloadPath() = cacheDir() + "/download"

        fun getImageCachePath() = cacheDir() + "/image"

        fun getCrashFilePath() = cacheDir() + "/crash"
    }
}
