package com.galtedex.clothing.app

import android.app.Application
import android.content.Context
import android.content.Intent
import cn.jpush.android.api.JPushInterface
import com.drake.brv.BRV
import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.request.BaseRequest
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.orhanobut.hawk.Hawk
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.galtedex.clothing.BR
import com.galtedex.clothing.utils.UserHelper
import okhttp3.Response
import java.lang.reflect.Type
import java.net.URI

/**
 * The application: local stores at start, the network, push and chat socket once the user agreed to the
 * privacy terms (initThreeParties), and state shared between screens.
 */
class NetApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        appContext = applicationContext
        // The splash reads AppConfig (MMKV) and UserHelper (Hawk) before consent.
        MMKV.initialize(this)
        Hawk.init(this).build()
        // BRV binds each list row's model to the variable with id BR.model (7).
        BRV.modelId = BR.model
        // The lists' pull-to-refresh header and load-more footer.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }

    /** Set-up that may run only after the user agreed to the privacy terms. */
    fun initThreeParties() {
        // Read once here; a clothing.server set later does not move the HTTP host.
        NetConfig.host = serverUrl(Url.APP_API_BASE)
        // The server's reply is handed back whatever its code; the callers branch on code themselves.
        NetConfig.converter = object : NetConverter {
            override fun <R> onConvert(succeed: Type, response: Response): R? {
                // The body can be read only once, so it is kept for the error message too.
                val body = response.body?.string()
                try {
                    // A null or empty body gives null rather than an exception.
                    return gson.fromJson<R>(body, succeed)
                } catch (e: Exception) {
                    throw ConvertException(response, "HTTP ${response.code}: not a $succeed: $body", e)
                }
            }
        }
        NetConfig.requestInterceptor = object : RequestInterceptor {
            override fun interceptor(request: BaseRequest) {
                // Read on every request, so a token from a later login goes out without re-setting
                // the interceptor.
                val token = UserHelper.getInstance().loginEntity?.token
                if (!token.isNullOrEmpty()) request.addHeader("token", token)
            }
        }
        JPushInterface.setDebugMode(false)
        JPushInterface.init(this)
        OkGo.getInstance().init(this)
        // The chat socket's service is started from here, after consent.
        startService(Intent(this, JWebSocketClientService::class.java))
    }

    companion object {
        const val SETTINGS_ACTION = "android.settings.APPLICATION_DETAILS_SETTINGS"

        private val gson = Gson()
        private var instance: NetApplication? = null

        var appContext: Context? = null

        /** Display size in pixels, set by the splash. */
        var screenWidth: Int = 0
        var screenHeight: Int = 0

        /** The chat socket and its service (see JWebSocketClientService). */
        var client: JWebSocketClient? = null
        var jWebSClientService: JWebSocketClientService? = null

        /**
         * What a post's detail screen changed, for the list screens to apply on return: specialType 1 means
         * something changed; then the like, follow and collection flags and counts.
         */
        var specialType: Int = 0
        var specialLikeType: Int = 0
        var specialLikeNum: Int = 0
        var specialFollow: Int = 0
        var specialCollectionType: Int = 0
        var specialCollectionNum: Int = 0

        fun getInstance(): NetApplication? = instance

        /**
         * [url] with its scheme and host replaced by those of the system property clothing.server when it is
         * set (for the socket ws, or wss for an https server); unset, [url] as it is.
         */
        fun serverUrl(url: String, socket: Boolean = false): String {
            val server = System.getProperty("clothing.server")
            if (server.isNullOrEmpty()) return url
            val serverUri = URI(server)
            val scheme = if (!socket) serverUri.scheme else if (serverUri.scheme == "https") "wss" else "ws"
            // Keeps the server's host and port and only url's path; url's query and fragment are
            // dropped. An https server on port 8443 gives the socket wss with the same host and
            // 8443.
            return scheme + "://" + serverUri.rawAuthority + URI(url).rawPath
        }
    }
}
