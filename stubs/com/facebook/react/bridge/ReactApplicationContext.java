// Stand-in for the React Native engine (com.facebook.react): the runtime needs Android-native JS engine libraries
// that cannot load here, so this plain Java replacement carries only the members the app calls.
// JS modules are looked up by interface; the device event emitter keeps what is emitted so it can be read back.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.ArrayList;
import java.util.List;

public class ReactApplicationContext extends ContextWrapper {
    private final List<Object[]> emitted = new ArrayList<>();
    private final DeviceEventManagerModule.RCTDeviceEventEmitter emitter = (eventName, data) -> {
        synchronized (emitted) {
            emitted.add(new Object[]{eventName, data});
        }
    };

    public ReactApplicationContext(Context base) {
        super(base);
    }

    @SuppressWarnings("unchecked")
    public <T> T getJSModule(Class<T> jsInterface) {
        if (jsInterface == DeviceEventManagerModule.RCTDeviceEventEmitter.class) return (T) emitter;
        // Other interfaces throw here; the real context returns a proxy into JavaScript.
        throw new IllegalArgumentException("No JS module " + jsInterface.getName());
    }

    public List<Object[]> getEmittedEvents() {
        synchronized (emitted) {
            return new ArrayList<>(emitted);
        }
    }
}
