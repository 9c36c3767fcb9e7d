package app.config

import android.graphics.Bitmap

object BitmapUtils {
    /** Shrinks so that the longer side is at most maxSide; smaller pictures come back unchanged. */
    fun scaleBitmap(bitmap: Bitmap?, maxSide: Int): Bitmap? {
        if (bitmap == null) return null
        val longer = maxOf(bitmap.width, bitmap.height)
        if (longer <= maxSide) return bitmap
        return Bitmap.createScaledBitmap(bitmap, bitmap.width * maxSide / longer, bitmap.height * maxSide / longer, true)
    }
}
