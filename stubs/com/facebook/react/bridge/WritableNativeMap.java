// Stand-in for the React Native engine (com.facebook.react): the runtime needs Android-native JS engine libraries
// that cannot load here, so this plain Java replacement carries only the members the app calls.
// A map backed by a HashMap in place of the native one.
package com.facebook.react.bridge;

import java.util.HashMap;

public class WritableNativeMap implements WritableMap {
    private final HashMap<String, Object> values = new HashMap<>();

    public WritableNativeMap() {
    }

    public WritableNativeMap(HashMap<String, Object> values) {
        this.values.putAll(values);
    }

    @Override
    public boolean hasKey(String name) {
        return values.containsKey(name);
    }

    @Override
    public String getString(String name) {
        Object value = values.get(name);
        // Non-string values become their text here; the real map throws for them.
        return value == null ? null : value.toString();
    }

    @Override
    public boolean getBoolean(String name) {
        // A missing key gives NullPointerException here; the real map throws NoSuchKeyException.
        return (Boolean) values.get(name);
    }

    @Override
    public int getInt(String name) {
        return ((Number) values.get(name)).intValue();
    }

    @Override
    public double getDouble(String name) {
        return ((Number) values.get(name)).doubleValue();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ReadableMap getMap(String name) {
        Object value = values.get(name);
        if (value == null || value instanceof ReadableMap) return (ReadableMap) value;
        return new WritableNativeMap((HashMap<String, Object>) value);
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        HashMap<String, Object> copy = new HashMap<>();
        for (String key : values.keySet()) {
            Object value = values.get(key);
            copy.put(key, value instanceof ReadableMap ? ((ReadableMap) value).toHashMap() : value);
        }
        return copy;
    }

    @Override
    public void putString(String key, String value) {
        values.put(key, value);
    }

    @Override
    public void putDouble(String key, double value) {
        values.put(key, value);
    }

    @Override
    public void putInt(String key, int value) {
        values.put(key, value);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        values.put(key, value);
    }

    @Override
    public void putMap(String key, ReadableMap value) {
        values.put(key, value);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
