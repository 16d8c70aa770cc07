package com.galtedex.clothing.app

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.galtedex.clothing.ui.activity.message.ChatPageActivity
import com.galtedex.clothing.utils.UserHelper
import java.net.URI

/**
 * Keeps the chat socket of the logged-in user (Url.WEB_SOCKET + user id, the token in the handshake) as
 * NetApplication.client, sends with sendMsg and hands every incoming frame, with the time it came, to the chat
 * screen on the main thread.
 */
class JWebSocketClientService : Service() {

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate() {
        super.onCreate()
        NetApplication.jWebSClientService = this
        initSocketClient()
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed, which reopens the
     * socket in onCreate.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        NetApplication.client?.close()
        NetApplication.client = null
        NetApplication.jWebSClientService = null
        super.onDestroy()
    }

    /** (Re)opens the socket for the user now logged in; without one there is no socket. */
    fun initSocketClient() {
        // Closes any earlier socket first so a new login never leaves two open.
        NetApplication.client?.close()
        NetApplication.client = null
        val user = UserHelper.getInstance().loginEntity ?: return
        val userId = user.appUserId ?: return
        val uri = URI(NetApplication.serverUrl(Url.WEB_SOCKET, true) + userId)
        val client = JWebSocketClient(uri, mapOf("token" to (user.token ?: ""))) { message ->
            val time = System.currentTimeMillis().toString()
            // With no chat screen open the frame is dropped.
            handler.post { ChatPageActivity.getInstance()?.onServiceData(message, time) }
        }
        NetApplication.client = client
        client.connect()
    }

    fun sendMsg(message: String) {
        val client = NetApplication.client
        if (client != null && client.isOpen) client.send(message)
    }
}
