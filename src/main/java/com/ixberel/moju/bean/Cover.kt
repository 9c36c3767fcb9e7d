package com.ixberel.moju.bean

/**
 * An image of a work: its url, size and the crop origin (x, y); stored as JSON text by Converters.
 */
data class Cover(
    val id: Int = 0,
    val width: Int = 0,
    val url: String = "",
    val height: Int = 0,
    val x: Int = 0,
    val y: Int = 0
)
