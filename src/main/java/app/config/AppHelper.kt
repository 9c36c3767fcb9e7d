/*
 * Unrelated helpers with no shared state: showing and hiding the soft keyboard, resolving and
 * preloading articles through tasks launched on the main dispatcher, turning a Drawable into a
 * Bitmap, creating cache directories, wrapping a file's bytes in an OkHttp RequestBody, and
 * spotting gif paths.
 */
package app.config

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.databinding.MojuConstants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException

/**
 * APP工具类
 */
object AppHelper {

    /**
     * 隐藏键盘
     */
    fun hideKeyboard(editText: EditText?, context: Context?) {
        // Missing context or view makes this a no-op.
        if (context == null) {
            return
        }
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (editText == null) {
            return
        }
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * 显示键盘
     */
    fun showKeyboard(editText: EditText?, context: Context?) {
        if (context == null) {
            return
        }
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (imm != null) {
            // SHOW_FORCED asks the input method to show even when the user did not request it.
            imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
        }
    }

    /**
     * An index of 0 or more cached in AdConfig calls next at once on the caller's thread;
     * otherwise ArticleIdLookupTask runs in a new main-dispatcher scope that is not cancelled
     * here, and that task decides when next is called.
     */
    fun resolveArticleIndex(articleId: String, next: (Int) -> Unit) {
        val adIndex = AdConfig.getArticleIndex(articleId)
        if (adIndex > -1) {
            next(adIndex)
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                ArticleIdLookupTask(articleId, next)()
            }
        }
    }

    /**
     * Each call starts its own main-dispatcher scope; afterPreload timing is left to
     * ArticlePreloadTask.
     */
    fun preloadArticle(articleId: String, idx: Int, afterPreload: () -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            ArticlePreloadTask(articleId, idx, afterPreload)()
        }

    }

    /**
     * 将drawable转为bitmap
     */
    fun drawableToBitmap(drawable: Drawable, widthDp: Int, heightDp: Int): Bitmap {
        // Drawables without an intrinsic size, which report -1, fall back to the given sizes,
        // which are used as pixel counts with no conversion.
        var width = drawable.intrinsicWidth
        var height = drawable.intrinsicHeight
        if (drawable.intrinsicWidth <= 0) {
            width = widthDp
        }
        if (drawable.intrinsicHeight <= 0) {
            height = heightDp
        }
        System.out.println("Drawable转Bitmap")
        // Opaque drawables use RGB_565, which has no alpha and takes 2 bytes per pixel; anything
        // else keeps alpha in ARGB_8888.
        val bitmap = Bitmap.createBitmap(
            width, height,
            if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
        )
        val canvas = Canvas(bitmap)
        //canvas的范围，不设置无法显示
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas) //将drawable内容画到canvas中
        return bitmap
    }

    /*
    * 检查文件存储目录
    * */
    fun createCacheDirs() {
        //文件下载目录,没有就新建
        val downloadFile: File = File(MojuConstants.CacheDirs.getImageDownloadPath())
        // mkdirs also creates missing parents; its result is not checked.
        if (!downloadFile.exists()) {
            downloadFile.mkdirs()
        }
        //图片缓存目录
        val imageCacheFile: File = File(MojuConstants.CacheDirs.getImageCachePath())
        if (!imageCacheFile.exists()) {
            imageCacheFile.mkdirs()
        }
        //crash缓存目录
        val crashFile: File = File(MojuConstants.CacheDirs.getCrashFilePath())
        if (!crashFile.exists()) {
            crashFile.mkdirs()
        }
    }

    /**
     * 将File对象转换成Retrofit的RequestBody对象
     */
    @Throws(IOException::class)
    fun fileToRequestBody(file: File): RequestBody {
        // Reads the whole file into memory in 1 KB chunks and sends it as
        // application/octet-stream.
        val inputStream = FileInputStream(file)
        val byteArrayOutputStream = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        var length: Int
        while (inputStream.read(buffer).also { length = it } != -1) {
            byteArrayOutputStream.write(buffer, 0, length)
        }
        inputStream.close()
        byteArrayOutputStream.close()
        return RequestBody.create(
            MediaType.parse("application/octet-stream"),
            byteArrayOutputStream.toByteArray()
        )
    }

    /**
     * 根据一个路径判定是否是gif，是返回1，否则返回0
     */
    fun isGifPath(gifLink: String?): Int {
        // Case-sensitive substring match anywhere: "a.gif?x=1" gives 1, "A.GIF" gives 0.
        return if (gifLink != null && gifLink.contains(".gif")) {
            1
        } else {
            0
        }
    }
}
