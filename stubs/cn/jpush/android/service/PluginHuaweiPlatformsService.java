// Stand-in for the JPush Huawei plugin's cn.jpush.android.service.PluginHuaweiPlatformsService (not served here):
// takes the HMS callbacks over for JPush. The token is kept as JPush's Huawei token; a data message is handed to
// the app as a JPush custom message (ACTION_MESSAGE_RECEIVED broadcast), its JSON payload's "title", "message"
// and "extras" becoming EXTRA_TITLE, EXTRA_MESSAGE and EXTRA_EXTRA. Needs JPush to have been called once
// (init), as upstream does.
package cn.jpush.android.service;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.huawei.hms.push.RemoteMessage;

import org.json.JSONException;
import org.json.JSONObject;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.local.JPushStore;

public class PluginHuaweiPlatformsService {
    private static final String TAG = "PluginHuaweiPlatforms";

    public void onNewToken(String token) {
        Context context = JPushStore.context();
        if (context == null) return;
        JPushStore.prefs(context).edit().putString("huaweiToken", token).apply();
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
        Context context = JPushStore.context();
        if (context == null || remoteMessage == null || remoteMessage.getData() == null) return;
        try {
            JSONObject data = new JSONObject(remoteMessage.getData());
            Object extras = data.opt("extras");
            Intent intent = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                    .putExtra(JPushInterface.EXTRA_MSG_ID, remoteMessage.getMessageId())
                    .putExtra(JPushInterface.EXTRA_TITLE, data.optString("title"))
                    .putExtra(JPushInterface.EXTRA_MESSAGE, data.optString("message"))
                    .putExtra(JPushInterface.EXTRA_EXTRA, extras == null ? "{}" : extras.toString());
            JPushStore.send(context, intent);
        } catch (JSONException e) {
            Log.w(TAG, "not a JPush message: " + remoteMessage.getData());
        }
    }

    public void onMessageSent(String msgId) {
        Log.d(TAG, "sent " + msgId);
    }

    public void onSendError(String msgId, Exception exception) {
        Log.d(TAG, "send error " + msgId, exception);
    }

    public void onDeletedMessages() {
        Log.d(TAG, "messages deleted on the server");
    }

    public void onMessageDelivered(String msgId, Exception exception) {
        Log.d(TAG, "delivered " + msgId);
    }

    /** The received-message intent HMS gives the service. */
    public void doMsgReceived(Intent intent) {
        onMessageReceived(new RemoteMessage(intent.getExtras()));
    }
}
