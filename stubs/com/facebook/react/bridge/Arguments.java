// Stand-in for the React Native engine (com.facebook.react): the runtime needs Android-native JS engine libraries
// that cannot load here, so this plain Java replacement carries only the members the app calls.
package com.facebook.react.bridge;

public final class Arguments {
    private Arguments() {
    }

    public static WritableMap createMap() {
        return new WritableNativeMap();
    }

    public static WritableNativeMap makeNativeMap(java.util.Map<String, Object> map) {
        return new WritableNativeMap(new java.util.HashMap<>(map));
    }
}
