/*
 * Signs each outgoing request. It merges base params, form fields, pending extra params, URL query
 * params and a fresh requestId into one map, passes that map to DeviceInfo.getRqid, and then
 * appends the result together with the public params to the URL.
 */
package app.api

import android.os.Build
import android.util.Log
import app.config.AppInfo
import app.config.device.DeviceInfo
import com.ixberel.moju.MojuApplication
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response

class ParamsInterceptor(apiManager: ApiManager) : Interceptor{
    private val apiManager = apiManager

    override fun intercept(chain: Interceptor.Chain): Response {
        // A copy, so per-request entries never change the shared baseParamsMap.
        val rqid = HashMap(apiManager.baseParamsMap)

        val requestId = DeviceInfo.getRequestId()

        val original = chain.request()

        val requestBody = original.body()
        // Only form bodies add fields; JSON or other bodies leave the map unchanged.
        if (requestBody is FormBody) {
            for (i in 0 until requestBody.size()) {
                rqid[requestBody.encodedName(i)] = requestBody.value(i)
            }
        }

        // Later writes overwrite earlier ones: extra params beat form fields, URL query values
        // beat both, and requestId is set last. Clearing here means only one request consumes the
        // extra params.
        rqid.putAll(apiManager.extraParams)
        apiManager.extraParams.clear()

        val url = original.url()
        val params = url.queryParameterNames()
        // The map is keyed by name, so a query name that repeats keeps a single entry.
        for ((index, param) in params.withIndex()) {
            rqid[param] = url.queryParameterValue(index);
        }
        rqid["requestId"] = requestId

        // These parameters are appended after signing, so rqid itself never enters the map it is
        // computed from.
        val httpUrl = url.newBuilder()
                .addQueryParameter("appId", AppInfo.getInstance().appID)
                .addQueryParameter("appKey", AppInfo.getInstance().appKey)
                .addQueryParameter("deviceId", DeviceInfo.getDeviceId())
                .addQueryParameter("requestId", requestId)
                .addQueryParameter("systemVersion", Build.VERSION.SDK_INT.toString())
                .addQueryParameter("platformString", Build.BRAND + " " + Build.MODEL)
                .addQueryParameter("channelId", MojuApplication.channelId)
                .addQueryParameter("v", apiManager.versionCode)
                .addQueryParameter("rqid", DeviceInfo.getRqid(rqid))
                .addQueryParameter("platformType", "2")
                .build()

        //request params
        val request = original.newBuilder()
                .method(original.method(), original.body())
                .url(httpUrl).build()

        // In debug mode this logs the full signed URL, including appKey.
        if (MojuApplication.debugMode) {
            Log.i("mojulist", request.url().url().toString())
        }
        return chain.proceed(request)
    }

}
