/*
 * Integer codes 1 and 2 that mark comments as hot or new.
 */
package com.ixberel.moju.bean

object CommentType {
    const val HOT = 1
    const val NEW = 2
}
