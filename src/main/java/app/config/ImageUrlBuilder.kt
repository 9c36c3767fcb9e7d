/*
 * Builds image URLs by adding a "?imageMogr2" chain of crop, thumbnail and format steps to a
 * source URL, and lazily holds one upload manager. Every public builder returns "" for an empty
 * URL or for the literal text "null". Otherwise it starts with appendSourceUrl and ends with
 * appendFormat, and puts the crop step before the thumbnail step where both appear. The private
 * helpers append to the shared StringBuilder and return it. getOrCreateImageCache creates the
 * upload manager on its first call and returns the same instance afterwards.
 */
package app.config

import com.ixberel.moju.R
import com.ixberel.moju.MojuApplication
import android.text.TextUtils
import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager

object ImageUrlBuilder {

    /**
     * With url "a.jpg" and size 200, the result is "a.jpg?imageMogr2/thumbnail/200x/format/png".
     */
    fun buildThumbnailPngUrl(url: String, size: Int): String {
        // Comparing with "null" also rejects a value that arrived as the four-letter text rather
        // than as an empty string.
        return if (TextUtils.isEmpty(url) || url == "null") {
            ""
        } else {
            val stringBuilder = StringBuilder()
            appendSourceUrl(stringBuilder, url)
            appendThumbnailSuffix(stringBuilder, size)
            appendFormat(stringBuilder, true)
            stringBuilder.toString()
        }
    }

    fun buildThumbnailUrl(url: String, size: Int): String {
        return if (TextUtils.isEmpty(url) || url == "null") {
            ""
        } else {
            val stringBuilder = StringBuilder()
            appendSourceUrl(stringBuilder, url)
            appendThumbnailSuffix(stringBuilder, size)
            appendFormat(stringBuilder)
            stringBuilder.toString()
        }
    }

    /**
     * With x=10, y=20, width=300, height=400 and size=150, the suffix is
     * "?imageMogr2/crop/!300x400a10a20/thumbnail/150x/format/webp".
     */
    fun buildCropThumbnailWebpUrl(
            url: String,
            x: Int,
            y: Int,
            width: Int,
            height: Int,
            size: Int
    ): String {
        return if (TextUtils.isEmpty(url) || url == "null") {
            ""
        } else {
            val stringBuilder = StringBuilder()
            appendSourceUrl(stringBuilder, url)
            appendCrop(stringBuilder, x, y, width, height)
            appendThumbnailSuffix(stringBuilder, size)
            appendFormat(stringBuilder)
            stringBuilder.toString()
        }
    }

    /**
     * Unlike buildThumbnailUrl, the size goes after the "x": size 200 gives "/thumbnail/x200"
     * instead of "/thumbnail/200x".
     */
    fun buildThumbnailPrefixUrl(url: String, size: Int): String {
        return if (TextUtils.isEmpty(url) || url == "null") {
            ""
        } else {
            val stringBuilder = StringBuilder()
            appendSourceUrl(stringBuilder, url)
            appendThumbnailPrefix(stringBuilder, size)
            appendFormat(stringBuilder)
            stringBuilder.toString()
        }
    }

    /**
     * Appends no thumbnail step, so the image keeps the cropped size of width by height.
     */
    fun buildCropUrl(
            url: String,
            x: Int,
            y: Int,
            width: Int,
            height: Int
    ): String {
        return if (TextUtils.isEmpty(url) || url == "null") {
            ""
        } else {
            val stringBuilder = StringBuilder()
            appendSourceUrl(stringBuilder, url)
            appendCrop(stringBuilder, x, y, width, height)
            appendFormat(stringBuilder)
            stringBuilder.toString()
        }
    }

    fun buildCropThumbnailPrefixUrl(
            url: String,
            x: Int,
            y: Int,
            width: Int,
            height: Int,
            size: Int
    ): String {
        return if (TextUtils.isEmpty(url) || url == "null") {
            ""
        } else {
            val stringBuilder = StringBuilder()
            appendSourceUrl(stringBuilder, url)
            appendCrop(stringBuilder, x, y, width, height)
            appendThumbnailPrefix(stringBuilder, size)
            appendFormat(stringBuilder)
            stringBuilder.toString()
        }
    }

    /**
     * png defaults to false, so every builder except buildThumbnailPngUrl ends in "/format/webp".
     */
    private fun appendFormat(stringBuilder: StringBuilder, png: Boolean = false): StringBuilder {
        if (png) {
            stringBuilder.append(PNG_FORMAT)
        } else {
            stringBuilder.append(WEBP_FORMAT)
        }
        return stringBuilder
    }

    // 参数说明：
    // x,y：裁剪后生成的矩形框左上角相对于原图的坐标
    // w,h：裁剪后矩形框的长和宽
    private fun appendCrop(stringBuilder: StringBuilder, x: Int, y: Int, width: Int, height: Int): StringBuilder {
        stringBuilder.append(CROP_PREFIX)
        stringBuilder.append("!")
        stringBuilder.append(width).append("x")
        stringBuilder.append(height).append("a")
        stringBuilder.append(x).append("a")
        stringBuilder.append(y)
        return stringBuilder
    }

    private fun appendThumbnailPrefix(stringBuilder: StringBuilder, size: Int): StringBuilder {
        stringBuilder.append(THUMBNAIL_PREFIX)
        stringBuilder.append("x").append(size)
        return stringBuilder
    }

    private fun appendThumbnailSuffix(stringBuilder: StringBuilder, size: Int): StringBuilder {
        stringBuilder.append(THUMBNAIL_PREFIX)
        stringBuilder.append(size).append("x")
        return stringBuilder
    }

    private fun appendSourceUrl(stringBuilder: StringBuilder, url: String): StringBuilder {
        stringBuilder.append(url)
        stringBuilder.append(IMAGE_MOGR_SUFFIX)
        return stringBuilder
    }

    const val IMAGE_MOGR_SUFFIX = "?imageMogr2"
    const val THUMBNAIL_PREFIX = "/thumbnail/"
    const val CROP_PREFIX = "/crop/"
    const val WEBP_FORMAT = "/format/webp"
    const val JPEG_FORMAT = "/format/jpeg"
    const val PNG_FORMAT = "/format/png"

    /**
     * Public and mutable: assigning null here makes the next getOrCreateImageCache call build a
     * new UploadManager.
     */
    var imageCache: UploadManager? = null

    fun getOrCreateImageCache(): UploadManager? {
        if (imageCache == null) {
            // Sets 512 KiB chunks, a put threshold of 1 MiB, connect and response timeouts of 10
            // and 60, HTTPS off, and a fixed zone with one upload host read from a string
            // resource. Reading that resource needs MojuApplication.context to be ready.
            val memoryCache = Configuration.Builder()
                    .chunkSize(512 * 1024)
                    .putThreshhold(1024 * 1024)
                    .connectTimeout(10)
                    .useHttps(false)
                    .responseTimeout(60)
                    .zone(FixedZone(arrayOf(MojuApplication.context.getString(R.string.qiniu_up_host))))
                    .build()

            imageCache = UploadManager(memoryCache)
        }
        return imageCache
    }
}
