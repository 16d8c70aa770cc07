// Part of the JPush Android client stand-in (cn.jpush / cn.jiguang, not served here); no upstream counterpart.
// Holds what the stand-in keeps between calls (registration id, alias, the Huawei token) in
// the app's SharedPreferences "jpush_stub", and sends the stand-in's broadcasts to the app's own receivers.
package cn.jpush.android.local;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public final class JPushStore {
    /** Action of the broadcast that carries alias (and tag/mobile) results to JPushMessageReceiver. */
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";

    private static Context appContext;

    private JPushStore() {
    }

    public static void attach(Context context) {
        appContext = context.getApplicationContext();
    }

    /** The application context JPush was initialised or called with; null before either. */
    public static Context context() {
        return appContext;
    }

    public static SharedPreferences prefs(Context context) {
        attach(context);
        return appContext.getSharedPreferences("jpush_stub", Context.MODE_PRIVATE);
    }

    public static void send(Context context, Intent intent) {
        attach(context);
        intent.setPackage(appContext.getPackageName());
        appContext.sendBroadcast(intent);
    }
}
