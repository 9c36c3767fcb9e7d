/*
 * Closes the tag picker when invoked, setting no result.
 */
package com.ixberel.moju.view.publish

class TagBackClickListener(private val activity: TagActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
