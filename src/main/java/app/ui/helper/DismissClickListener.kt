/*
 * Runs the callback first, then dismisses the dialog it was given.
 */
package app.ui.helper

import android.app.Dialog
import android.view.View

class DismissClickListener(val callback:() ->Unit, val dialog:Dialog):View.OnClickListener {
    override fun onClick(v: View?) {
        callback.invoke()
        dialog.dismiss()
    }
}
