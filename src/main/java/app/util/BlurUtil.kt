package app.util

import android.graphics.Bitmap

/**
 * A box blur of a bitmap.
 */
object BlurUtil {
    /**
     * Blurs over [radius] pixels on each side; [horizontal] and [vertical] choose the passes.
     */
    fun blur(source: Bitmap, radius: Int, horizontal: Boolean, vertical: Boolean): Bitmap {
        val w = source.width
        val h = source.height
        // One packed ARGB int per pixel, row by row.
        val pixels = IntArray(w * h)
        source.getPixels(pixels, 0, w, 0, 0, w, h)
        // The horizontal pass runs first; the vertical pass then blurs its output.
        if (horizontal) boxPass(pixels, w, h, radius, 1, w)
        // Same routine with the roles swapped: lines are columns, pixels w apart, columns 1 apart.
        if (vertical) boxPass(pixels, h, w, radius, w, 1)
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
    }

    /** Averages each line of [length] pixels ([step] apart); lines start [lineStep] apart. */
    private fun boxPass(pixels: IntArray, length: Int, lines: Int, radius: Int, step: Int, lineStep: Int) {
        // Copying the line keeps the averages reading the values from before this pass, not ones
        // already written.
        val line = IntArray(length)
        for (l in 0 until lines) {
            val start = l * lineStep
            for (i in 0 until length) line[i] = pixels[start + i * step]
            for (i in 0 until length) {
                var a = 0; var r = 0; var g = 0; var b = 0
                val from = maxOf(0, i - radius)
                // The window is clipped at the ends: radius 2 at i = 0 in 10 pixels averages 0..2,
                // so n = 3.
                val to = minOf(length - 1, i + radius)
                for (j in from..to) {
                    val c = line[j]
                    // ushr keeps alpha unsigned; shr would make it negative for alpha 128 and up.
                    a += c ushr 24; r += (c shr 16) and 0xFF; g += (c shr 8) and 0xFF; b += c and 0xFF
                }
                val n = to - from + 1
                // Each average is at most 255, so the channels never spill into each other; the
                // division truncates.
                pixels[start + i * step] = ((a / n) shl 24) or ((r / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
    }
}
