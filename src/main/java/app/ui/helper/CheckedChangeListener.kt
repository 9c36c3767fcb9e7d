/*
 * Forwards only the new checked state to the listener, dropping the button that changed.
 */
package app.ui.helper

import android.widget.CompoundButton

class CheckedChangeListener(val listener:(Boolean) -> Unit):CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        listener.invoke(isChecked)
    }
}
