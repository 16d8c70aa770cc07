// Stand-in for Umeng share's com.umeng.socialize.bean.SHARE_MEDIA (com.umeng.umsdk:share-core, not served here):
// the platforms; the app signs in with WEIXIN only.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Only WEIXIN exists in this stub; Umeng's SHARE_MEDIA also lists QQ, SINA and other
     * platforms.
     */
    WEIXIN
}
