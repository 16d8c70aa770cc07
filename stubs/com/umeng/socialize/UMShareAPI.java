// Stand-in for Umeng share's com.umeng.socialize.UMShareAPI (com.umeng.umsdk:share-core, not served here). There
// is no WeChat app here: getPlatformInfo answers, on the main thread, with the account a test or the start has put
// in UMShareAPI.accounts for that platform (keys as Umeng gives them: openid, unionid, uid, name, iconurl, ...),
// or, when none is set, with onError as Umeng does when the app is not installed.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UMShareAPI {
    /** Umeng's action code for getPlatformInfo. */
    public static final int ACTION_GET_PROFILE = 2;

    /** The signed-in account each platform answers with; set by a test or the start. */
    public static final Map<SHARE_MEDIA, Map<String, String>> accounts = new ConcurrentHashMap<>();

    private static UMShareAPI singleton;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private UMShareConfig config = new UMShareConfig();

    public static synchronized UMShareAPI get(Context context) {
        if (singleton == null) singleton = new UMShareAPI();
        return singleton;
    }

    /**
     * The stored config is never read here, so isNeedAuthOnGetUserInfo changes nothing, unlike
     * Umeng, where true forces a fresh authorization.
     */
    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        listener.onStart(platform);
        final Map<String, String> account = accounts.get(platform);
        handler.post(() -> {
            if (account != null) {
                listener.onComplete(platform, ACTION_GET_PROFILE, new HashMap<>(account));
            } else {
                listener.onError(platform, ACTION_GET_PROFILE, new Throwable("错误码：2008 错误信息：没有安装应用"));
            }
        });
    }

    /** Upstream hands the platform app's answer to the listener from here; the stand-in answers directly. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
