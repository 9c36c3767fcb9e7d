/*
 * Dismisses the comment screen's loading indicator when the flag turns false; true does nothing.
 */
package com.ixberel.moju.view.comment

import androidx.lifecycle.Observer
import app.ui.helper.ToastUtil

class LoadingStateObserver(private val activity: CommentActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (!value) ToastUtil.dismissLoading(activity)
    }
}
