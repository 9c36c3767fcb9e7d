/*
 * Shows the model's opinion text in an alert with the OkButtonSetup button when the text is
 * non-null and non-empty; otherwise the click does nothing. The clicked view's context must be an
 * Activity.
 */
package app.mine

import android.app.Activity
import android.view.View
import com.ixberel.moju.bean.SimpleWorkModel
import org.jetbrains.anko.alert

class OpinionClickListener(private val model: SimpleWorkModel) : View.OnClickListener {
    override fun onClick(v: View) {
        model.opinion?.takeIf { it.isNotEmpty() }?.let {
            val activity = v.context as Activity
            activity.alert(model.opinion ?: "", null, OkButtonSetup).show()
        }
    }
}
