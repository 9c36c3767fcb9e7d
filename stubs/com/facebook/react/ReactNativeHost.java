// Stand-in for the React Native engine (com.facebook.react): the runtime needs Android-native JS engine libraries
// that cannot load here, so this plain Java replacement carries only the members the app calls.
// The host hands its packages' modules and view managers over a context of its application.
package com.facebook.react;

import android.app.Application;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.List;

public abstract class ReactNativeHost {
    private final Application application;
    private ReactApplicationContext reactContext;

    protected ReactNativeHost(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public abstract boolean getUseDeveloperSupport();

    protected abstract List<ReactPackage> getPackages();

    protected String getBundleAssetName() {
        return "index.android.bundle";
    }

    public synchronized ReactApplicationContext getReactContext() {
        // Made once with no JS engine behind it; the real host builds its context through a
        // ReactInstanceManager.
        if (reactContext == null) reactContext = new ReactApplicationContext(application);
        return reactContext;
    }

    public List<NativeModule> getNativeModules() {
        List<NativeModule> modules = new ArrayList<>();
        for (ReactPackage reactPackage : getPackages()) modules.addAll(reactPackage.createNativeModules(getReactContext()));
        return modules;
    }

    public List<ViewManager<?, ?>> getViewManagers() {
        List<ViewManager<?, ?>> managers = new ArrayList<>();
        for (ReactPackage reactPackage : getPackages()) managers.addAll(reactPackage.createViewManagers(getReactContext()));
        return managers;
    }

    public String getJSBundleAssetName() {
        return getBundleAssetName();
    }
}
