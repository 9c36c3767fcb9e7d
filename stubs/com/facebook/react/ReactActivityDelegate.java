// Stand-in for the React Native engine (com.facebook.react): the runtime needs Android-native JS engine libraries
// that cannot load here, so this plain Java replacement carries only the members the app calls.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

public class ReactActivityDelegate {
    private final Activity activity;
    private final String mainComponentName;

    public ReactActivityDelegate(Activity activity, String mainComponentName) {
        this.activity = activity;
        this.mainComponentName = mainComponentName;
    }

    protected Bundle getLaunchOptions() {
        return null;
    }

    protected ReactNativeHost getReactNativeHost() {
        return ((ReactApplication) activity.getApplication()).getReactNativeHost();
    }

    public String getMainComponentName() {
        return mainComponentName;
    }

    protected Activity getPlainActivity() {
        return activity;
    }
}
