/*
 * Registers the app's native modules and its image view manager with React Native.
 * createNativeModules builds a new list on each call and constructs all fifteen bridge modules
 * with the same ReactApplicationContext. createViewManagers returns only RNImageViewManager, whose
 * Anko async context is the receiver for the decoder and loader actions in this package.
 */
package app.image.callback

import com.ixberel.moju.react.bridge.RNBridgeAlertViewManager
import com.ixberel.moju.react.bridge.RNBridgeDialogUtil
import com.ixberel.moju.react.bridge.RNBridgeEventSendUtil
import com.ixberel.moju.react.bridge.RNBridgeImageUtil
import com.ixberel.moju.react.bridge.RNBridgeLog
import com.ixberel.moju.react.bridge.RNBridgeNavigation
import com.ixberel.moju.react.bridge.RNBridgeNetParams
import com.ixberel.moju.react.bridge.RNBridgeNotificationUtil
import com.ixberel.moju.react.bridge.RNBridgePSAlertView
import com.ixberel.moju.react.bridge.RNBridgeReportNative
import com.ixberel.moju.react.bridge.RNBridgeShareUtil
import com.ixberel.moju.react.bridge.RNBridgeStorageUtil
import com.ixberel.moju.react.bridge.RNBridgeThemeUtil
import com.ixberel.moju.react.bridge.RNBridgeUMEvent
import com.ixberel.moju.react.bridge.RNBridgeUserUtil
import com.ixberel.moju.react.bridge.RNImageViewManager
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class ImagePackage : ReactPackage {

  override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
    // The list order is the registration order. Each call creates new module instances.
    val modules = ArrayList<NativeModule>()
    modules.add(RNBridgeNetParams(reactContext))
    modules.add(RNBridgeAlertViewManager(reactContext))
    modules.add(RNBridgeUserUtil(reactContext))
    modules.add(RNBridgeNotificationUtil(reactContext))
    // RNBridgeImageUtil is also the receiver type for DownloadImageAction and SaveImageAction, and
    // it sends the events built by DownloadProgressEmitter.
    modules.add(RNBridgeImageUtil(reactContext))
    modules.add(RNBridgeShareUtil(reactContext))
    modules.add(RNBridgeDialogUtil(reactContext))
    modules.add(RNBridgeReportNative(reactContext))
    modules.add(RNBridgeUMEvent(reactContext))
    modules.add(RNBridgeLog(reactContext))
    modules.add(RNBridgeNavigation(reactContext))
    modules.add(RNBridgeThemeUtil(reactContext))
    modules.add(RNBridgeStorageUtil(reactContext))
    modules.add(RNBridgePSAlertView(reactContext))
    modules.add(RNBridgeEventSendUtil(reactContext))
    return modules
  }

  override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<*, *>> {
    // Only one native view type is exposed, so any new view manager has to be added to this list.
    val viewManagers = ArrayList<ViewManager<*, *>>()
    viewManagers.add(RNImageViewManager())
    return viewManagers
  }

}
