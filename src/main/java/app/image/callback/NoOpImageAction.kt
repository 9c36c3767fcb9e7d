/*
 * A singleton UI-thread block that does nothing. SaveImageAction posts it after finishing a save.
 */
package app.image.callback

import com.ixberel.moju.react.bridge.RNBridgeImageUtil

object NoOpImageAction : (RNBridgeImageUtil) -> Unit {

  override fun invoke(imageUtil: RNBridgeImageUtil) {
    // ignore
  }

}
