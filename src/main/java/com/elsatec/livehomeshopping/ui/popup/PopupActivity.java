package com.elsatec.livehomeshopping.ui.popup;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.beldalor.livehomeshopping.databinding.ActivityExitPopupBinding;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.ui.BasePopupActivity;
import com.elsatec.livehomeshopping.utils.DateUtil;
import com.elsatec.livehomeshopping.utils.PreferenceUtil;

/**
 * The server's notice popup on the home screen: its page (extras title, url), closed for now or
 * for the rest of the day. A "livehomeshopping://movepage?page=..&site_id=.." link in the page
 * closes it with the link as the result extra "uri", and the home screen moves to that tab.
 */
public class PopupActivity extends BasePopupActivity {

    private ActivityExitPopupBinding mBinding;
    private String mUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityExitPopupBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        setTitle(getIntent().getStringExtra(Defines.OUT_TITLE));
        mUrl = getIntent().getStringExtra(Defines.OUT_URL);

        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only navigations started from the page come here, not the first loadUrl.
                Uri uri = Uri.parse(url);
                // Scheme and host must both match; any other link, including other
                // livehomeshopping ones, goes to the web view.
                if ("livehomeshopping".equals(uri.getScheme()) && "movepage".equals(uri.getHost())) {
                    Intent data = new Intent();
                    // The whole link is passed on; the home screen reads page and site_id from it.
                    data.putExtra(Defines.OUT_URI, url);
                    setResult(RESULT_OK, data);
                    finish();
                    return true;
                }
                // False lets the web view load the link itself.
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mBinding.progressBarWebview.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mBinding.progressBarWebview.setVisibility(View.GONE);
            }
        });
        mBinding.webView.loadUrl(mUrl);

        mBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.btnCloseToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The home screen skips a popup whose today+url equals this value.
                PreferenceUtil.Popup.putPopupUrl(DateUtil.getDateToday() + mUrl);
                finish();
            }
        });
    }
}
