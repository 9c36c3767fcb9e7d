/*
 * Integer constants 1, 2 and 3, each naming one ad type.
 */
package com.ixberel.moju.bean

object AdverType {
    const val SITE_AD = 1
    const val TT_AD = 2
    const val GDT_AD = 3
}
