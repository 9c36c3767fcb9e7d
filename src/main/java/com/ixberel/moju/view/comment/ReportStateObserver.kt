/*
 * Shows the report result as a toast, choosing the success or failure string from the flag.
 */
package com.ixberel.moju.view.comment

import androidx.lifecycle.Observer
import app.ui.helper.ToastUtil
import com.ixberel.moju.R

class ReportStateObserver(private val activity: CommentActivity, private val adapter: CommentAdapter) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        ToastUtil.show(activity, activity.getString(if (value) R.string.report_success else R.string.report_failure))
    }
}
