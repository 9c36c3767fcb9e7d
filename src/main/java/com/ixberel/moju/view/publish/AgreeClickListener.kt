package com.ixberel.moju.view.publish

import android.app.Activity
import android.view.View
import app.viewmodel.PublishViewModel

/**
 * Agreeing is sent to the server; the screen closes with RESULT_OK once it is accepted.
 */
class AgreeClickListener(private val activity: AgreementActivity, private val viewModel: PublishViewModel) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The screen stays open until the server accepts; every tap sends another request.
        viewModel.agreeAuthor {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
