/*
 * Closes the agreement screen when invoked, setting no result.
 */
package com.ixberel.moju.view.publish

class AgreementBackClickListener(private val activity: AgreementActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
