/*
 * Logs the socket's open, close and error events under one tag and passes each text frame to the
 * callback given at construction; the header map goes with the opening handshake.
 */
package com.galtedex.clothing.app

import android.util.Log
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import java.net.URI

/**
 * The chat socket; every text frame goes to [onText] (on the socket's thread).
 */
class JWebSocketClient(uri: URI, headers: Map<String, String>, private val onText: (String) -> Unit) :
    WebSocketClient(uri, headers) {

    override fun onOpen(handshakedata: ServerHandshake?) {
        Log.i(TAG, "open $uri")
    }

    override fun onMessage(message: String) {
        onText(message)
    }

    /**
     * remote is true when the server closed the connection.
     */
    override fun onClose(code: Int, reason: String?, remote: Boolean) {
        Log.i(TAG, "closed $code $reason")
    }

    override fun onError(ex: Exception?) {
        Log.e(TAG, "error", ex)
    }

    companion object {
        private const val TAG = "JWebSocketClient"
    }
}
