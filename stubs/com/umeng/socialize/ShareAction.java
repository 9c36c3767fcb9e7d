// Stand-in for Umeng share (com.umeng.socialize, not served by the registry): no platform app is reached;
// share() keeps what was shared and answers the listener with onStart, then onResult.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private static ShareAction lastShared;

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private String text;
    private UMWeb media;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public void share() {
        lastShared = this;
        // The listener's onError and onCancel are never called here, while the Umeng SDK calls
        // them when a share fails or is cancelled.
        if (callback != null) {
            callback.onStart(platform);
            callback.onResult(platform);
        }
    }

    public static ShareAction getLastShared() {
        return lastShared;
    }

    public Activity getActivity() {
        return activity;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public String getText() {
        return text;
    }

    public UMWeb getMedia() {
        return media;
    }
}
