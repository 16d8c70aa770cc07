// Stand-in for Umeng share's com.umeng.socialize.UMShareConfig (com.umeng.umsdk:share-core, not served here).
package com.umeng.socialize;

public class UMShareConfig {
    private boolean isNeedAuthOnGetUserInfo;

    /** true: every getPlatformInfo authorizes again instead of reusing an earlier grant. */
    public void isNeedAuthOnGetUserInfo(boolean need) {
        isNeedAuthOnGetUserInfo = need;
    }
}
