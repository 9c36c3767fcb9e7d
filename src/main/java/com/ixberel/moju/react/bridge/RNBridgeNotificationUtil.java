/*
 * React Native module that lets script code post named notifications, which the native side turns
 * into actions: launching an activity by class name with extras, or deleting a locally stored
 * draft by its add time. postNotificationWithParams matches the name against the static name
 * constants and, for an activity launch, uses getParamsBaseOnPush to copy the supplied property
 * map onto the Intent. Any exception in that dispatch, including an unknown class name, is caught
 * and only printed.
 */
package com.ixberel.moju.react.bridge;

import android.content.Intent;

import com.ixberel.moju.MojuApplication;
import com.ixberel.moju.db.AppDatabase;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableNativeArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class RNBridgeNotificationUtil extends ReactContextBaseJavaModule {
    public RNBridgeNotificationUtil(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    /**
     * Names compared with the name argument of postNotificationWithParams; they are public and
     * non-final, so reassigning one changes which branch a name reaches.
     */
    public static String NOTIFICATIONDCHANGEACTIVITY = "TankeRNPushViewController";
    public static String NOTIFICATIONDELETELOACALDRAFT = "TankeRNDeleteLocalDraft";
    public static String NOTIFICATIONDIALOGPUBLISHSUCCESS = "TankeRNDialogPublishSuccess";
    public static String NOTIFICATIONDISABLEDRAGOUT = "TankeRNPopDisabled";
    public static String NOTIFICATIONENABLEDRAGOUT = "TankeRNPopEnabled";
    public static String NOTIFICATIONDRAFTCHANGE = "wGNSNotificationDraftChanged";
    public static String NOTIFICATIONREFRESHDRAFTLIST = "";

    /**
     * Copies each entry with a non-null key and value onto the Intent, keyed by
     * String.valueOf(key); values of types not tested below are dropped silently.
     */
    public void getParamsBaseOnPush(Intent intent, HashMap map){
        if (null == intent || null == map) {
            return;
        }
        Object key;
        Object value;
        Iterator iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            key = iterator.next();
            if (null != key) {
                value = map.get(key);
                if (null != value) {
                    if (value instanceof String) {
                        intent.putExtra(String.valueOf(key), String.valueOf(value));
                    } else if (value instanceof  Integer) {
                        // Integer goes through its string form and back, yielding the same int.
                        intent.putExtra(String.valueOf(key), Integer.valueOf(String.valueOf(value)).intValue());
                    } else if (value instanceof Boolean) {
                        intent.putExtra(String.valueOf(key), (Boolean) value);
                    } else if (value instanceof  Double){
                        // Double and Float are stored as int with the fraction truncated, e.g. 2.9
                        // becomes 2 and -2.9 becomes -2; ReadableMap.toHashMap gives script
                        // numbers as Double, so they land here.
                        intent.putExtra(String.valueOf(key), Double.valueOf(String.valueOf(value)).intValue());
                    } else if (value instanceof Float) {
                        intent.putExtra(String.valueOf(key), Float.valueOf(String.valueOf(value)).intValue());
                    } else if (value instanceof ReadableNativeArray) {
                        // The array's contents become an ArrayList extra, which Intent stores as
                        // Serializable.
                        intent.putExtra(String.valueOf(key), ((ReadableNativeArray)value).toArrayList());
                    } else if (value instanceof ArrayList) {
                        // The list is stored as a string array list without checking its element
                        // type.
                        intent.putStringArrayListExtra(String.valueOf(key), (ArrayList) value);
                    }
                }
            }
        }
    }

    @ReactMethod
    public void postNotificationWithParams(String name, ReadableMap param) {
        try {
            // With a null param no branch runs, whatever the name.
            if (param != null){
                if (NOTIFICATIONDRAFTCHANGE.equals(name)){
                } else if (NOTIFICATIONDCHANGEACTIVITY.equals(name)) {
                    String activityName = "";
                    ReadableMap dict = null;
                    if (param.hasKey("name")) {
                        activityName = param.getString("name");
                    }
                    if (param.hasKey("propertys")) {
                        dict = param.getMap("propertys");
                    }
                    if (!activityName.isEmpty()){
                        // activityName must be a fully qualified class name; an unknown one throws
                        // ClassNotFoundException, caught below, and nothing starts.
                        Class cls = Class.forName(activityName);
                        // The activity returned by getCurrentActivity both builds and starts the
                        // Intent.
                        Intent intent = new Intent(MojuApplication.Companion.getCurrentActivity(), cls);
                        if (dict != null) {
                            getParamsBaseOnPush(intent, dict.toHashMap());
                        }
                        MojuApplication.Companion.getCurrentActivity().startActivity(intent);
                    }
                } else if (NOTIFICATIONDELETELOACALDRAFT.equals(name)) {
                    long addTime = 0L;
                    if (param.hasKey("addTime")) {
                        // The script number arrives as a double and is cast to long, dropping any
                        // fraction, e.g. 1.7 becomes 1; without an addTime key nothing is deleted.
                        addTime = (long) param.getDouble("addTime");
                        AppDatabase.Companion.getInstance().getMojuDao().deleteWorkByAddTime(addTime);
                    }
                } else if (NOTIFICATIONREFRESHDRAFTLIST.equals(name)){

                } else if (NOTIFICATIONDISABLEDRAGOUT.equals(name)) {
                    Boolean disabled = true;
                    if (param.hasKey("disabled")) {
                        disabled = param.getBoolean("disabled");
                    }
                } else if (NOTIFICATIONENABLEDRAGOUT.equals(name)) {

                } else if (NOTIFICATIONDIALOGPUBLISHSUCCESS.equals(name)) {

                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @ReactMethod
    public void postNotificationName(String param) {

    }

    @Override
    public String getName() {
        // Name under which the module is exposed to script code.
        return "RNBridgeNotificationUtil";
    }
}
