/*
 * Receives Huawei HMS push callbacks and passes each one unchanged to a
 * PluginHuaweiPlatformsService instance held by this service. New tokens are also logged twice:
 * once on arrival and again when they are non-empty.
 */
package com.galtedex.clothing.jpush.huawei

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import cn.jpush.android.service.PluginHuaweiPlatformsService
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage

class HuaWeiHmsMessageService : HmsMessageService(){
    /**
     * One forwarding target is created per service instance, so every callback below reaches the
     * same object.
     */
    val service = PluginHuaweiPlatformsService()
    override fun onNewToken(token: String) {
        service.onNewToken(token)
        Log.i(TAG, "received refresh token:$token")
        // An empty token still goes to the plugin above; only the second log line is skipped for
        // it.
        if (!TextUtils.isEmpty(token)) {
            refreshedTokenToServer(token)
        }
    }
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        service.onMessageReceived(remoteMessage)
    }
    override fun onMessageSent(msgId: String) {
        service.onMessageSent(msgId)
    }
    override fun onSendError(msgId: String, exception: java.lang.Exception) {
        service.onSendError(msgId,exception)
    }

    override fun onDeletedMessages() {
        service.onDeletedMessages()
    }
    /**
     * Only logs the refreshed token; nothing is uploaded here.
     *
     * @param token token.
     */
    private fun refreshedTokenToServer(token: String) {
        Log.i(TAG, "sending token to server. token:$token")
    }
    override fun onMessageDelivered(msgId: String, exception: java.lang.Exception) {
        service.onMessageDelivered(msgId, exception)
    }
    override fun doMsgReceived(intent: Intent) {
        service.doMsgReceived(intent)
    }
    companion object {
        private const val TAG = "yhHuaWei"
    }


}
