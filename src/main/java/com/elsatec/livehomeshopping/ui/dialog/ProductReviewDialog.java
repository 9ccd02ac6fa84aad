/*
 * Shows a product review page full screen in a WebView, then fetches a site-specific script from
 * the config server and injects it repeatedly until the page reports back. createView starts the
 * page load and calls requestScript, which on success hands the script to loadScript; loadScript
 * schedules one injection per second. Page JavaScript can call complete() on the object exposed as
 * javascriptInterface. That sets mIsFinished, which ends the injection loop, and hides the
 * progress layout. mIsFinished and mCallCount are the state shared between that callback and the
 * loop.
 */
package com.elsatec.livehomeshopping.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elsatec.livehomeshopping.app.LogoUtils;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.ui.BaseV2Dialog;
import com.elsatec.livehomeshopping.utils.Utils;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;
import com.beldalor.livehomeshopping.R;

import org.apache.http.Header;

public class ProductReviewDialog extends BaseV2Dialog {
    public String TAG = getClass().getSimpleName();

    @BindView(R.id.web_view) WebView mWebView;
    @BindView(R.id.ll_progress_bar) LinearLayout mProgressBarLayout;
    @BindView(R.id.progress_bar_webview) ProgressBar mWebViewProgressBar;
    @BindView(R.id.txt_activity_title) TextView txt_main_title;

    private final int ANIMATION_DURATION = 2500;
    private String mSiteId;
    private String mTitle;
    private String mUrl;
    /**
     * Set by complete() from page JavaScript and read by the injection loop to stop further
     * injections.
     */
    private boolean mIsFinished = false;
    /**
     * Counts the scheduled injections; loadScript stops scheduling once it exceeds 20.
     */
    private int mCallCount = 0;

    public ProductReviewDialog(Context context, String aSiteId, String aTitle, String aUrl) {
        super(context);
        // Requested in the constructor because window features must come before setContentView in
        // onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        mSiteId = aSiteId;
        mTitle = aTitle;
        mUrl = aUrl;

        Log.w(TAG, aUrl);
    }

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.activity_product_review_popup);
        ButterKnife.bind(this);

        createView(saveInstanceState);
        init();
        load();
    }

    @Override
    protected void init() {

    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    protected void createView(Bundle saveInstanceState) {
        // -1 for both sizes is MATCH_PARENT, so the dialog fills the screen.
        getWindow().setLayout(-1, -1);

        txt_main_title.setText(mTitle);
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);

        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setDisplayZoomControls(false);
        // Page scripts can call javascriptInterface.complete() to end the injection loop.
        mWebView.addJavascriptInterface(new JavascriptInterface(mActivity), "javascriptInterface");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The progress layout is shown on each page start and is hidden only by
                // complete().
                mProgressBarLayout.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isShowing()) return;
                    }
                }, 1000);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isShowing()) return;
                    }
                }, 1000);
            }
        });

        mProgressBarLayout.setVisibility(View.VISIBLE);
        mWebView.loadUrl(mUrl);

        // The script is fetched while the page is still loading. Correct timing depends on the
        // one-second retries, not on onPageFinished.
        requestScript();
    }

    private void requestScript() {
        // The file name is built from the site name. The _t millisecond parameter makes each
        // request URL unique, so cached copies keyed by URL are not reused.
        String fileName = "review_" + LogoUtils.getSiteName(mSiteId) + ".js";
        String url = Defines.SERVER_CONF + "/app/details/" + fileName + "?_t=" + System.currentTimeMillis();

        Log.w(TAG, mUrl);
        Log.w(TAG, url);
        AsyncHttpClient client = new AsyncHttpClient();
        client.get(url, null, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Log.w(TAG, responseString);
                // The response body goes straight to loadUrl on each try, so the server file must
                // hold a loadable URL such as a javascript: one.
                loadScript(responseString);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

            }
        });
    }

    // Re-injects the script every second until the page reports completion, at most 21 times
    private void loadScript(final String script) {
        // mCallCount starts at 0. The call that finds it at 20 still passes and raises it to 21,
        // and the next call returns.
        if (mIsFinished || mCallCount > 20) return;

        mCallCount++;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mWebView.loadUrl(script);
                // If complete() arrives during the wait, the injection already scheduled still
                // runs once; then the loop stops here.
                if (!mIsFinished) {
                    loadScript(script);
                }
            }
        }, 1000);
    }

    @Override
    protected void load() {

    }

    @Override
    public void onBackPressed() {
        // After the default back handling cancels the dialog, any page load still in progress is
        // stopped.
        super.onBackPressed();
        mWebView.stopLoading();
    }

    @OnClick(R.id.btn_close)
    void onClick(View v) {
        onBackPressed();
    }

    final class JavascriptInterface {
        public JavascriptInterface(Activity activity) {

        }

        /**
         * Android runs interface methods called from page JavaScript off the UI thread, so view
         * and toast work is passed to runOnUiThread.
         */
        @android.webkit.JavascriptInterface
        public void complete() {
            mIsFinished = true;

            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Hides the progress layout half a second after completion and shows a short
                    // toast at once.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mProgressBarLayout.setVisibility(View.GONE);
                        }
                    }, 500);
                    Utils.showCustomToast(mActivity, "완료.");
                }
            });
        }
    }
}
