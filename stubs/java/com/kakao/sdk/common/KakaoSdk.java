// Stand-in for Kakao SDK v2 (common module): only the calls this app makes; keeps the app key for the link stand-in.
package com.kakao.sdk.common;

import android.content.Context;

/** Holds the Kakao native app key given at start-up. */
public final class KakaoSdk {
    private static volatile String appKey;

    private KakaoSdk() {
    }

    /** Keeps the app key; the context is not needed by this stand-in. */
    public static void init(Context context, String appKey) {
        KakaoSdk.appKey = appKey;
    }

    /** The key given to {@link #init}, or null when init was never called. Used by LinkClient. */
    public static String getAppKey() {
        return appKey;
    }
}
