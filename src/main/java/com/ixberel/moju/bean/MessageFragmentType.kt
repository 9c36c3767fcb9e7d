/*
 * Integer codes for announcement, react and notice message fragments; announcement is the only
 * negative one.
 */
package com.ixberel.moju.bean

object MessageFragmentType {
    const val ANNOUNCEMENT = -1
    const val REACT = 1
    const val NOTICE = 2
}
