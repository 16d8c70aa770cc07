// Stand-in for Huawei HMS push's com.huawei.hms.push.HmsMessageService (com.huawei.hms:push, not served here).
// There is no HMS core here: a test or the start delivers an event by starting the service with an intent whose
// "message_type" is "new_token" ("device_token"), "received_message" ("message_id", "message_body"),
// "sent_message" / "delivery" / "send_error" ("message_id", "error") or "server_deleted_message"; it is
// dispatched to the matching callback as HMS does (received messages through doMsgReceived).
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) handleIntentMessage(intent);
        return START_NOT_STICKY;
    }

    protected void handleIntentMessage(Intent intent) {
        String type = intent.getStringExtra("message_type");
        String msgId = intent.getStringExtra("message_id");
        if ("new_token".equals(type)) {
            onNewToken(intent.getStringExtra("device_token"));
        } else if ("received_message".equals(type)) {
            doMsgReceived(intent);
        } else if ("sent_message".equals(type)) {
            onMessageSent(msgId);
        } else if ("delivery".equals(type)) {
            onMessageDelivered(msgId, new Exception("delivery result " + intent.getIntExtra("error", 0)));
        } else if ("send_error".equals(type)) {
            onSendError(msgId, new Exception("send error " + intent.getIntExtra("error", 0)));
        } else if ("server_deleted_message".equals(type)) {
            onDeletedMessages();
        }
    }

    public void doMsgReceived(Intent intent) {
        onMessageReceived(new RemoteMessage(intent.getExtras()));
    }

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onMessageSent(String msgId) {
    }

    public void onMessageDelivered(String msgId, Exception exception) {
    }

    public void onSendError(String msgId, Exception exception) {
    }

    public void onDeletedMessages() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
