/*
 * Reports a finished Qiniu upload: on success the callback gets a JSON body with the image size
 * and url, and on failure the shared flag is set instead.
 */
package app.api

import android.graphics.Bitmap

import com.ixberel.moju.bean.QiniuTokenResponse

import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UpCompletionHandler

import kotlin.jvm.internal.Ref

import java.io.File

import org.json.JSONObject

class QiniuUploadListener(var file: File, val callback: (body: String, url: String) -> Unit, val bitmap: Bitmap, val response: QiniuTokenResponse, val state: Ref.BooleanRef) : UpCompletionHandler {
    override fun complete(key: String?, info: ResponseInfo?, json: JSONObject?) {
        if (info != null && info.isOK) {
            file.deleteOnExit()
            // A 640x480 bitmap gives {"w": 640,"h": 480,"url":"…"}; a null url prints as null here
            // but becomes empty in the second argument.
            val body = "{\"w\": ${bitmap.width},\"h\": ${bitmap!!.height},\"url\":\"${response!!.url}\"}"
            callback(body, response.url ?: "")
        } else {
            state.element = true
        }
    }
}
