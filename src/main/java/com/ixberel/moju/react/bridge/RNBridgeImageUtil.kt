/*
 * Handles image work for React Native JavaScript: starting a download, looking up draft image
 * paths by key, and saving a picked image into the cache folder. saveDraftImage picks an extension
 * from the path text and rejects GIFs over 2 MB. It copies other GIFs at once through
 * dealWithGifFile and passes all other images to SaveImageAction on a background thread. Replies
 * go through the success callback as an empty string on failure, an error map, or a map of width,
 * height and uri.
 */
package com.ixberel.moju.react.bridge

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule

import app.databinding.MojuConstants
import app.config.FileUtil
import app.config.UriUtils
import app.image.ImageDownloader
import app.image.callback.DownloadImageAction
import app.image.callback.DownloadProgressEmitter
import app.image.callback.SaveImageAction

import org.jetbrains.anko.doAsync

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class RNBridgeImageUtil(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
  override fun getName(): String {
    return "RNBridgeImageUtil"
  }

  //监听图片下载进度
  @ReactMethod
  fun downloadImageWithUrl(imageUrl: String, saveMode: Int, promise: Promise) {
    // DownloadImageAction receives the promise and runs on an Anko background thread, so this
    // method neither resolves nor rejects it.
    ImageDownloader.download(imageUrl, DownloadProgressEmitter(this, imageUrl))
    doAsync(task = DownloadImageAction(imageUrl, promise))
  }

  companion object {
    @JvmField
    var lastDownLoadImageUrl: String? = null

    /** The picture shown when an image cannot be loaded. */
    fun defaultImagePath(): String = MojuConstants.CacheDirs.path + "default.png"

    /** The picture shown when the server does not return an image. */
    fun fallbackImagePath(): String = MojuConstants.CacheDirs.path + "fallback.png"
    /**
     * Both getters turn null into an empty string, so callers never see null.
     */
    fun getLastDownLoadGifUrl(): String {
      return RNBridgeImageUtil.lastDownLoadGifUrl ?: ""
    }

    fun getLastDownLoadImageUrl(): String = RNBridgeImageUtil.lastDownLoadImageUrl ?: ""

    fun clearLastDownLoadUrls() {
      RNBridgeImageUtil.lastDownLoadGifUrl = ""
      RNBridgeImageUtil.lastDownLoadImageUrl = ""
    }

    @JvmField
    var lastDownLoadGifUrl: String? = null
  }

  fun sendEventToJs(eventName: String, obj: WritableMap) {
    reactApplicationContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java).
        emit(eventName, obj)
  }

  private val failOutPut = ""

  private fun dealWithGifFile(
    giftFilePath: String, endPath: String, rnBackUniqueKey: String, width: Double, height: Double,
    successCallBack: Callback
  ) {
    // A GIF outside the cache folder is copied there first; the reply then names the copy.
    if (!UriUtils.isSameUri(giftFilePath, endPath)) File(giftFilePath).copyTo(File(endPath), true)
    // The reply echoes the caller's width and height; the GIF itself is not measured.
    val map = Arguments.createMap()
    map.putDouble("width", width)
    map.putDouble("height", height)
    map.putString("uri", endPath)
    RNBridgeImageUtil.lastDownLoadGifUrl = endPath
    // The timestamped base name is the key under which FileUtil records the cached path.
    FileUtil.saveUrl(rnBackUniqueKey, endPath)
    successCallBack.invoke(map)
  }

  private var fs: FileOutputStream? = null
  private var inStream: InputStream? = null

  @ReactMethod
  fun getDraftImagePathWithKey(imageCacheKey: String, callback: Callback) {
    // An empty key returns an empty string without consulting FileUtil.
    if (imageCacheKey.isEmpty()) {
      callback.invoke("")
    } else {
      callback.invoke(FileUtil.getDraftImagePath(imageCacheKey))
    }
  }

  @ReactMethod
  fun saveDraftImage(
    imageData: ReadableMap?,
    successCallBack: Callback
  ) {
    try {
      // Every save clears the last image path to empty; a null value stays null, which the getter
      // also reports as empty.
      if (RNBridgeImageUtil.lastDownLoadImageUrl != null)
        RNBridgeImageUtil.lastDownLoadImageUrl = ""
      if (imageData == null) {
        successCallBack.invoke(failOutPut)
        return
      }
      val dataMap = imageData.toHashMap()
      // The millisecond timestamp keeps file names distinct between calls and also serves as the
      // key in dealWithGifFile.
      val baseName = "dialogsImage" + System.currentTimeMillis()
      if (!dataMap.containsKey("path")) {
        successCallBack.invoke(failOutPut)
        return
      }
      //取出图片地址 识别图片类型
      var p = dataMap["path"] as String?
      //取出宽度
      val width = if (dataMap.containsKey("width")) dataMap["width"] as Double else 0.0
      //取出高度
      val height = if (dataMap.containsKey("height")) dataMap["height"] as Double else 0.0
      //文件名
      val fileName =
          if (p.isNullOrEmpty()) {
            ""
          } else {
            // The whole path text is searched, so "/pics/a.gif" gives "dialogsImage<ms>.gif", and
            // a path matching none of the markers, such as ".webp", is named .png.
            when {
              p.contains("jpeg") -> "$baseName.jpeg"
              p.contains("gif") -> "$baseName.gif"
              p.contains("jpg") -> "$baseName.jpg"
              else -> "$baseName.png"
            }
          }

      // A null or empty path leaves fileName empty, so cachePath is just the cache folder and the
      // non-GIF branch runs with an empty source.
      val cachePath = MojuConstants.CacheDirs.path + fileName
      p = p?.replace("file://", "")
      if (fileName.contains(".gif")) {//动图的gif文件
        // The limit is 2,097,152 bytes: a fileSize of 3000000.0 replies {error: 1, size:
        // 3000000.0} and copies nothing. A missing fileSize skips the check.
        if (dataMap["fileSize"] != null && (dataMap["fileSize"] as Double) > 1024 * 1024 * 2) {//gif大于2M 返回错误信息
          val errorMap = Arguments.createMap()
          errorMap.putInt("error", 1)
          errorMap.putDouble("size", dataMap["fileSize"]!!.toString().toDouble())
          successCallBack.invoke(errorMap)
          return
        }
        dealWithGifFile(p!!, cachePath, baseName, width, height, successCallBack)
        return
      } else {//不是gif执行
        // A null path becomes an empty string, and the task receives the callback to reply when it
        // is done.
        doAsync(task = SaveImageAction(p ?: "", successCallBack, cachePath, p ?: "", width, height, baseName))
      }
    } catch (e: Exception) {
      e.printStackTrace()
      // This catches failed Double casts of width, height or fileSize and failed GIF copies; each
      // is reported as an empty string.
      successCallBack.invoke(failOutPut)
    } finally {
      try {
        if (fs != null)
          fs?.close()
      } catch (e: IOException) {
        e.printStackTrace()
        successCallBack.invoke(failOutPut)
      }
      try {
        if (inStream != null)
          inStream?.close()
      } catch (e: IOException) {
        e.printStackTrace()
        successCallBack.invoke(failOutPut)
      }
    }
  }

  @ReactMethod
  fun changeImageCacheKey(currentImageKEy: String, changeToImageKey: String) {
  }
}
