/*
 * Runs the callback at index when the array and that slot are non-null, then dismisses the dialog.
 */
package app.ui.helper

import android.app.Dialog
import android.view.View

class ListItemClickListener(val callbacks: Array<(() -> Unit)?>?, val index:Int, val dialog:Dialog):View.OnClickListener {
    override fun onClick(v: View?) {
        if(callbacks?.get(index)!=null)
            callbacks[index]?.invoke()

        dialog.dismiss()
    }
}
