// Stand-in for Umeng share (com.umeng.socialize, not served by the registry): the platforms the app offers.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Umeng's enum lists many more platforms than these seven.
     */
    SINA, QQ, QZONE, WEIXIN, WEIXIN_CIRCLE, TWITTER, FACEBOOK
}
