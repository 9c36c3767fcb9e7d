/*
 * Consecutive integer codes, 0 to 3, for the four message holder kinds.
 */
package com.ixberel.moju.bean

object MessageHolderType {
    const val COMMENT_HOLDER = 0
    const val LIKE_HOLDER = 1
    const val REVIEW_HOLDER = 2
    const val ANNOUNCE_HOLDER = 3
}
