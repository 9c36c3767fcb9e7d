/*
 * Glide bitmap transformation that redraws the source onto a pooled ARGB_8888 bitmap of the same
 * size, with corners rounded by radius. The requested outWidth and outHeight are not used.
 * Equality, hash code and disk cache key all come from one fixed id string, so instances compare
 * equal whatever their radius.
 */
package app.config

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.charset.Charset
import java.security.MessageDigest

class RoundCornerTransform(private var radius: Float) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap? {
        return roundCrop(pool, toTransform)
    }

    override fun equals(other: Any?): Boolean {
        return other is RoundCornerTransform
    }

    override fun hashCode(): Int {
        return transformationId.hashCode()
    }

    private fun roundCrop(pool: BitmapPool, source: Bitmap?): Bitmap? {
        if (source == null) return null
        val result = pool.get(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint()
        // With the source as a CLAMP shader over a rectangle of the same size, the rounded
        // rectangle paints the image one to one. Only the four corner areas are left undrawn.
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        val rectF = RectF(0f, 0f, source.width.toFloat(), source.height.toFloat())
        canvas.drawRoundRect(rectF, radius, radius, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(transformationIdBytes)
    }

    companion object {
        private var transformationId = "com.bumptech.glide.transformations.RoundTransformation"
        /**
         * Encoded once as UTF-8 and written into every disk cache key this transformation
         * produces.
         */
        private val transformationIdBytes = transformationId.toByteArray(Charset.forName("UTF-8"))
    }
}
