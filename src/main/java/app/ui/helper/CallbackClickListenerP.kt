/*
 * On each click, calls the callback with no view information.
 */
package app.ui.helper

import android.view.View

class CallbackClickListenerP(val callback:() -> Unit):View.OnClickListener {
    override fun onClick(v: View?) {
        callback.invoke()
    }
}
