package com.ixberel.moju.view.publish

import android.view.View
import android.widget.Toast
import kotlin.jvm.internal.Ref

/**
 * The first refusal only explains that publishing needs the agreement; the second closes the screen.
 */
class DisagreeClickListener(private val activity: AgreementActivity, private val count: Ref.IntRef) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The count lives in a shared ref that lasts between taps: the first tap shows the
        // message, the second closes.
        count.element++
        if (count.element > 1) activity.finish()
        else Toast.makeText(activity, "同意作者协议后才能发布作品", Toast.LENGTH_SHORT).show()
    }
}
