package com.ixberel.moju.react.bridge

import app.config.FileUtil
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.google.gson.Gson

class RNBridgeStorageUtil(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    private var mapData : Map<*,*>?=null
    private val gson= Gson()
    private var finalString : String?=null
    companion object {
        @JvmField
        var SUPPORTLEVEL=1//支持二级结构
    }

    //**目前只支持2级数据的解析 keys存储需要存储的路径（目前不支持跨路径存储）**
    @ReactMethod
    fun saveDataToLocalStorage(data: String?, keys: ReadableArray?, callback: Callback){///android调用二级路径
        // A null or empty path fails at once, so the loop below always has at least one key to
        // read.
        if(data==null||keys==null||keys.size()==0){
            callback.invoke("fail")
        }else {
            val list: MutableList<Any?> =keys.toArrayList()
            var levellength=SUPPORTLEVEL
            // What is stored under the current level's key: the data itself at the deepest key.
            var levelinputMap: Any? = data
            // Walks the path from the deepest supported level down to the root, wrapping the
            // current value one level per pass. For keys ["a","b"] with data "x", it stores
            // {"b":"x"} under file key "a", beside the other entries already stored there.
            while (levellength >= 0) {
                // Levels beyond the path length are skipped, so a single key goes straight to the
                // plain-string branch.
                if (list.size>levellength) {
                    var str:String = list.get(levellength) as String
                    if(levellength!=0) {
                        // Wraps the value built so far under this key, so each outer level nests
                        // the inner one.
                        levelinputMap = hashMapOf(str to levelinputMap)
                    }else if(list.size==1){
                        // With a one-key path, the raw string is written without JSON wrapping.
                        FileUtil.putString(str,data)
                        callback.invoke("success")
                    }else{
                        // Entries stored earlier under the first key stay; a value there that is not a JSON map gives way.
                        val stored = runCatching { gson.fromJson(FileUtil.getString(str), HashMap::class.java) as HashMap<Any?, Any?>? }.getOrNull() ?: HashMap()
                        stored.putAll(levelinputMap as Map<*, *>)
                        FileUtil.putString(str,gson.toJson(stored))
                        callback.invoke("success")
                    }
                }
                levellength--
            }
        }
    }
    private var firstinputMap:HashMap<*,*>?=null
    @ReactMethod
    fun getLocalStorageData(readableArray: ReadableArray?, callback: Callback){//传过来的路径
        try{
            if(readableArray==null){
            }else
            {
                var ArrayListstr:MutableList<Any> =readableArray.toArrayList()
                // A one-key path returns the stored string as is. A longer path parses that string
                // as JSON and descends at most SUPPORTLEVEL levels.
                if(ArrayListstr.size==0){
                    callback.invoke("fail")
                }else if(ArrayListstr.size ==1) {
                    var searchstr:String= ArrayListstr.get(0).toString()
                    if (searchstr!=null) {
                        callback.invoke(FileUtil.getString(searchstr))
                    }
                }else{
                    //解析获得到的callbackpath
                    for (levelemcounter in 0..SUPPORTLEVEL) {
                        // Missing path entries beyond the given keys look up the empty string.
                        var searchstr=""//如果数据不存在 要new一个
                        if (ArrayListstr.size>levelemcounter) {
                            searchstr =ArrayListstr.get(levelemcounter).toString()
                        }
                        if (levelemcounter==0) {
                            finalString=null
                            // The value stored under the first key is parsed; one that is not JSON,
                            // or is absent, leaves mapData null and leads to "fail".
                            mapData=gson.fromJson(FileUtil.getString(searchstr), HashMap::class.java)
                        } else {//目前只支持二级数据解析
                            if (mapData!=null) {
                                mapData?.let{
                                    if (it.containsKey(searchstr)) {
                                        if(mapData?.get(searchstr) is String){
                                            finalString=mapData?.get(searchstr) as String?
                                        }else{
                                            if(mapData?.get(searchstr) is Map<*,*>){
                                                mapData=mapData?.get(searchstr) as Map<*,*>?
                                            }else{
                                                callback.invoke("fail")
                                                return
                                            }
                                        }
                                        // The reply is sent only when the current level is the
                                        // last path index. A string leaf wins over a nested map.
                                        if(levelemcounter==ArrayListstr.size-1){//回到最上层
                                            if(finalString!=null) {
                                                callback.invoke(finalString)
                                            }else{
                                                @Suppress("UNCHECKED_CAST")
                                                callback.invoke(Arguments.makeNativeMap(mapData as Map<String, Any?>))
                                            }
                                        }
                                    } else {
                                        callback.invoke("fail")
                                    }
                                }
                            } else {
                                callback.invoke("fail")
                            }
                        }
                    }
                }
            }
        }catch ( e :Exception){
            // Any parse or cast error is reported to JS as "fail", not thrown.
            e.printStackTrace()
            callback.invoke("fail")
        }
    }

    override fun getName(): String {
        return "RNBridgeStorageUtil"
    }
}
