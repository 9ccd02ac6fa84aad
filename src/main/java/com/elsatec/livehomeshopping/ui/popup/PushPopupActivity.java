/*
 * Shows one web page in a popup screen, with its title and address taken from the extras that
 * getBundle builds. Links open inside the same WebView, and the back key walks back through that
 * page history before it closes the screen.
 */
package com.elsatec.livehomeshopping.ui.popup;

import android.os.Bundle;
import android.webkit.WebViewClient;

import com.beldalor.livehomeshopping.databinding.ActivityPushPopupBinding;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.ui.BasePopupActivity;

/**
 * A web page in a popup: push messages of type popup, in-app links, the guide and the tips page.
 */
public class PushPopupActivity extends BasePopupActivity {

    /**
     * Kept as a field so that onBackPressed can reach the WebView after onCreate has returned.
     */
    private ActivityPushPopupBinding mBinding;

    /** The extras this screen reads. */
    public static Bundle getBundle(String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString(Defines.OUT_TITLE, title);
        bundle.putString(Defines.OUT_URL, url);
        return bundle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPushPopupBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        setTitle(getIntent().getStringExtra(Defines.OUT_TITLE));
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes links load in this WebView rather than in a browser app,
        // which is what gives onBackPressed a history to step through.
        mBinding.webView.setWebViewClient(new WebViewClient());
        mBinding.webView.loadUrl(getIntent().getStringExtra(Defines.OUT_URL));
    }

    @Override
    public void onBackPressed() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
            return;
        }
        super.onBackPressed();
    }
}
