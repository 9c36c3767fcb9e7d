/*
 * Passes the string fixed at construction to the listener on each click.
 */
package app.ui.helper

import android.view.View

class StringClickListener(val listener:(String) -> Unit,val value:String):View.OnClickListener {
    override fun onClick(v: View?) {
        listener.invoke(value)
    }
}
