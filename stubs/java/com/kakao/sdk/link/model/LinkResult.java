// Stand-in for Kakao SDK v2 link module: only the calls this app makes; the result of a link request.
package com.kakao.sdk.link.model;

import android.content.Intent;

/** Holds the Intent that sends the message through KakaoTalk. */
public final class LinkResult {
    private final Intent intent;

    public LinkResult(Intent intent) {
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }
}
