/*
 * Invokes the React Native callback with the string "buttonConfirm" each time this function is
 * called.
 */
package app.image.callback

import com.facebook.react.bridge.Callback
import java.util.HashMap

class ConfirmButtonAction(private val params: HashMap<*, *>,
                          private val callback: Callback) : () -> Unit {

  override fun invoke() {
    callback.invoke("buttonConfirm")
  }

}
