// Stand-in for Umeng share (com.umeng.socialize, not served by the registry): no platform app answers, so results are ignored.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    /**
     * Does nothing here; Umeng's passes the result on to the share listener.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
