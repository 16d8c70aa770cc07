// Stand-in of the app's backend: the chat socket (wss://api.clothing.example/service/websocket/message/<id>),
// relaying the frames of the app's chat between signed-in users.
package server

import com.google.gson.GsonBuilder
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer

/**
 * The socket server behind StubServer's port. A connection names its user by the path suffix after
 * /service/websocket/message/ (the token or the user id) or by a "token" header; anyone else is closed.
 */
class Relay(address: InetSocketAddress, private val backend: Backend) : WebSocketServer(address) {
    val started = CountDownLatch(1)
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val conns = ConcurrentHashMap<Int, MutableSet<WebSocket>>()

    init {
        isReuseAddr = true
        backend.push = { user, frame -> send(user, gson.toJson(frame)) }
    }

    override fun onStart() = started.countDown()

    override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
        val path = conn.resourceDescriptor.substringBefore('?')
        if (!path.startsWith("/service/websocket/message")) return conn.close(4004, "not found")
        val key = path.removePrefix("/service/websocket/message").trim('/')
        val query = conn.resourceDescriptor.substringAfter('?', "").split('&').find { it.startsWith("token=") }?.substringAfter('=')
        val user = backend.socketUser(key, handshake.getFieldValue("token").ifEmpty { query })
            ?: return conn.close(4001, "unauthorized")
        conn.setAttachment(user)
        conns.getOrPut(user) { ConcurrentHashMap.newKeySet() }.add(conn)
    }

    override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {
        conn.getAttachment<Int?>()?.let { conns[it]?.remove(conn) }
    }

    override fun onMessage(conn: WebSocket, message: String) {
        conn.getAttachment<Int?>()?.let { backend.chat(it, message) }
    }

    override fun onError(conn: WebSocket?, ex: Exception) {
        if (conn == null) started.countDown()
        println("[StubServer] socket error: $ex")
    }

    fun send(user: Int, text: String) {
        conns[user]?.filter { it.isOpen }?.forEach { it.send(text) }
    }
}
