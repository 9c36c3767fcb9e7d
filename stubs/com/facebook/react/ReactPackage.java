// Stand-in for the React Native engine (com.facebook.react): the runtime needs Android-native JS engine libraries
// that cannot load here, so this plain Java replacement carries only the members the app calls.
package com.facebook.react;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.List;

public interface ReactPackage {
    List<NativeModule> createNativeModules(ReactApplicationContext reactContext);

    List<ViewManager<?, ?>> createViewManagers(ReactApplicationContext reactContext);
}
