/*
 * Integer codes for comment, reply, review and like messages; the values are neither contiguous
 * nor in numeric order.
 */
package com.ixberel.moju.bean

object MessageBeanType {
    const val COMMENT = 100
    const val REPLY = 101
    const val REVIEW = 105
    const val LIKE = 103
}
