// Stand-in for the JPush Android client's cn.jpush.android.api.JPushInterface (not served here). There is no push
// server: init assigns this install a registration id (broadcast once, as ACTION_REGISTRATION_ID, like a first
// registration), and the alias operations act on the alias kept in the app's files, each answering with a
// JPushMessage broadcast (action cn.jpush.android.intent.RECEIVE_MESSAGE, to this app's package) that
// JPushMessageReceiver turns into its on...OperatorResult calls. Pushes themselves reach the app's receivers only
// as broadcasts sent by a test or the start, with the ACTION_* / EXTRA_* names below.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.regex.Pattern;

import cn.jpush.android.local.JPushStore;

public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_RICHPUSH_CALLBACK = "cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";

    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_CONTENT_TYPE = "cn.jpush.android.CONTENT_TYPE";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";

    /** Extras of the RECEIVE_MESSAGE result broadcast (stand-in's own names); the app only sets and deletes the
     *  alias, so tag, check-tag and mobile-number results come only from a test's broadcast. */
    public static final String RESULT_OP = "op";
    public static final String OP_ALIAS = "alias";
    public static final String OP_TAGS = "tags";
    public static final String OP_CHECK_TAG = "check";
    public static final String OP_MOBILE = "mobile";

    private static final String TAG = "JPush";
    private static final Pattern NAME = Pattern.compile("[\\w@!#$&*+=.|￥\\u4e00-\\u9fa5-]+");
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        SharedPreferences prefs = JPushStore.prefs(context);
        if (prefs.getString("registrationId", null) == null) {
            byte[] bytes = new byte[10];
            new SecureRandom().nextBytes(bytes);
            StringBuilder id = new StringBuilder();
            for (byte b : bytes) id.append(String.format("%02x", b));
            String registrationId = id.substring(0, 19);
            prefs.edit().putString("registrationId", registrationId).apply();
            if (debugMode) Log.d(TAG, "registered: " + registrationId);
            JPushStore.send(context, new Intent(ACTION_REGISTRATION_ID).putExtra(EXTRA_REGISTRATION_ID, registrationId));
        }
    }

    public static String getRegistrationID(Context context) {
        return JPushStore.prefs(context).getString("registrationId", "");
    }

    public static void setAlias(Context context, int sequence, String alias) {
        int error = alias == null || !NAME.matcher(alias).matches() ? 6003
                : alias.getBytes(StandardCharsets.UTF_8).length > 40 ? 6004 : 0;
        if (error == 0) JPushStore.prefs(context).edit().putString("alias", alias).apply();
        sendAlias(context, sequence, error, alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        JPushStore.prefs(context).edit().remove("alias").apply();
        sendAlias(context, sequence, 0, null);
    }

    private static Intent result(String op, int sequence, int errorCode) {
        return new Intent(JPushStore.ACTION_RECEIVE_MESSAGE)
                .putExtra(RESULT_OP, op)
                .putExtra("sequence", sequence)
                .putExtra("errorCode", errorCode);
    }

    private static void sendAlias(Context context, int sequence, int errorCode, String alias) {
        if (debugMode) Log.d(TAG, "alias " + alias + " -> " + errorCode);
        JPushStore.send(context, result(OP_ALIAS, sequence, errorCode).putExtra("alias", alias));
    }
}
