// Stand-in for Kakao SDK v2 link module: only the calls this app makes; builds a KakaoTalk share Intent locally.
package com.kakao.sdk.link;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.kakao.sdk.common.KakaoSdk;
import com.kakao.sdk.link.model.LinkResult;
import com.kakao.sdk.template.model.FeedTemplate;

import org.json.JSONObject;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shares a feed template through KakaoTalk. The Intent is ACTION_VIEW of
 * {@code kakaolink://send?appkey=KEY&template_json=JSON[&server_callback_args=JSON]} (query values
 * URL-encoded) for the package {@value #KAKAOTALK_PACKAGE}.
 */
public final class LinkClient {
    static final String KAKAOTALK_PACKAGE = "com.kakao.talk";
    private static final LinkClient INSTANCE = new LinkClient();

    private LinkClient() {
    }

    public static LinkClient getInstance() {
        return INSTANCE;
    }

    /** Whether KakaoTalk is installed (needs a {@code <queries>} entry for it on Android 11+). */
    public boolean isKakaoLinkAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo(KAKAOTALK_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Calls back at once with a LinkResult holding the share Intent, or with an
     * IllegalStateException (and a null result) when {@link KakaoSdk#init} was never called.
     */
    public void defaultTemplate(Context context, FeedTemplate template, Map<String, String> serverCallbackArgs,
                                Function2<LinkResult, Throwable, Unit> callback) {
        String appKey = KakaoSdk.getAppKey();
        if (appKey == null || appKey.isEmpty()) {
            callback.invoke(null, new IllegalStateException("KakaoSdk.init() was not called with an app key"));
            return;
        }
        Uri.Builder uri = new Uri.Builder()
                .scheme("kakaolink")
                .authority("send")
                .appendQueryParameter("appkey", appKey)
                .appendQueryParameter("template_json", template.toJson().toString());
        if (serverCallbackArgs != null) {
            uri.appendQueryParameter("server_callback_args", new JSONObject(serverCallbackArgs).toString());
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri.build()).setPackage(KAKAOTALK_PACKAGE);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        callback.invoke(new LinkResult(intent), null);
    }
}
