/*
 * Builds one shared Retrofit client and exposes a typed service proxy for each API group. Every
 * request goes through the OkHttp client's ParamsInterceptor, which reads baseParamsMap and
 * extraParams when the request runs. The constructor must build Retrofit before it creates the
 * services. refreshServer repeats both steps, so new proxies pick up the current
 * MojuApplication.API_URL.
 */
package app.api

import android.os.Build
import app.config.AppInfo
import app.config.device.DeviceInfo
import com.ixberel.moju.MojuApplication
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.MediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class ApiManager {

    private val deviceId: String = DeviceInfo.getDeviceId()
    /**
     * The package version code as a string. The interceptor sends it as the "v" query parameter,
     * and the signature map also holds it under "v".
     */
    val versionCode: String = MojuApplication.context.packageManager
            .getPackageInfo(MojuApplication.context.packageName, 0).versionCode.toString()

    /**
     * 公共参数, 参与每一个请求的rqid签名计算
     */
    val baseParamsMap: HashMap<String, String> = hashMapOf(
            "appId" to AppInfo.getInstance().appID,
            "appKey" to AppInfo.getInstance().appKey,
            "deviceId" to deviceId,
            "v" to versionCode,
            "systemVersion" to Build.VERSION.SDK_INT.toString(),
            "platformString" to Build.BRAND + " " + Build.MODEL,
            "channelId" to MojuApplication.channelId,
            "platformType" to "2"
    )

    /**
     * 附加参数, 只参与下一次请求的rqid签名计算, 用后清空
     */
    val extraParams: HashMap<String, String> = hashMapOf()

    //     网络层
    private val httpClientBuilder = OkHttpClient.Builder()
            .addInterceptor(ParamsInterceptor(this))
    /**
     * The client is built once and reused by refreshServer, so the same interceptor and ApiManager
     * reference carry over to every Retrofit instance. The interceptor gets `this` before
     * construction finishes, but it reads the fields only when a request runs.
     */
    private val client = httpClientBuilder.build()

    private val contentType = MediaType.parse("application/json")!!

    /**
     * Replaced on each refreshServer call. Proxies that callers created from an earlier instance
     * keep that instance's base URL.
     */
    private lateinit var mojuRetrofit: Retrofit
    lateinit var mojuService: MojuApi
    lateinit var searchService: SearchApi
    lateinit var userService: UserApi
    lateinit var notifyService: MessageApi
    lateinit var commentService: CommentApi
    lateinit var feedbackService: FeedbackApi
    lateinit var configService: ConfigApi
    lateinit var reportService: ReportApi
    lateinit var publishService: PublishApi

    /**
     * Field initializers run before this body, so client and the parameter maps already exist when
     * setupRetrofit uses them.
     */
    constructor(){
        setupRetrofit()
        setupService()
    }

    private fun setupRetrofit() {
        // API_URL is read at each call, which is what lets refreshServer switch servers.
        mojuRetrofit = Retrofit.Builder()
                .baseUrl(MojuApplication.API_URL)
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
    }

    /**
     * Must follow setupRetrofit, since every proxy is bound to the current mojuRetrofit.
     */
    private fun setupService(){
        mojuService = mojuRetrofit.create(MojuApi::class.java)
        searchService = mojuRetrofit.create(SearchApi::class.java)
        userService = mojuRetrofit.create(UserApi::class.java)
        notifyService = mojuRetrofit.create(MessageApi::class.java)
        commentService = mojuRetrofit.create(CommentApi::class.java)
        feedbackService = mojuRetrofit.create(FeedbackApi::class.java)
        configService = mojuRetrofit.create(ConfigApi::class.java)
        reportService = mojuRetrofit.create(ReportApi::class.java)
        publishService = mojuRetrofit.create(PublishApi::class.java)
    }

    /**
     * 重置服务器地址
     */
    fun refreshServer() {
        setupRetrofit()
        setupService()
    }

    companion object {
        /**
         * Created eagerly with the class, so MojuApplication.context must be ready first, because
         * versionCode queries its packageManager.
         */
        val instance = ApiManager()
    }
}
