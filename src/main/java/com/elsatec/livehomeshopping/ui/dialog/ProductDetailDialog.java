/*
 * Shows a product detail page in a WebView, with a title bar and a close button. The constructor
 * stores the title and URL. onCreate inflates the layout, binds the views and calls createView,
 * which sets up the WebView and starts loading; init and load are empty. On each page start the
 * client shows the progress bar and hides it later. After each finished page it injects scripts
 * that reset the viewport and prepend a zoom guide image.
 */
package com.elsatec.livehomeshopping.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.ui.BaseV2Dialog;
import com.beldalor.livehomeshopping.R;

public class ProductDetailDialog extends BaseV2Dialog {
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.progress_bar_webview) ProgressBar mWebViewProgressBar;
    @BindView(R.id.txt_activity_title)
    TextView txt_main_title;

    private String mTitle;
    private String mUrl;
    private final int ANIMATION_DURATION = 2500;

    public ProductDetailDialog(Context context, String aTitle, String aUrl) {
        super(context);

        // Window features must be requested before content is added, and setContentView only runs
        // later, in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        mTitle = aTitle;
        mUrl = aUrl;
    }

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.activity_product_detail_popup);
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
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        getWindow().setLayout(-1, -2);

        txt_main_title.setText(mTitle);
        // JavaScript must be on for the javascript: URLs injected after each page finishes. Wide
        // viewport with overview mode fits the page to the screen width, and zoom works by gesture
        // without visible buttons.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);

        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setDisplayZoomControls(false);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mWebViewProgressBar.setVisibility(View.VISIBLE);
                // Hides the bar after 5 s even if the page never finishes. The isShowing check
                // stops the callback from touching views after the dialog is gone.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isShowing()) return;

                        mWebViewProgressBar.setVisibility(View.GONE);
                    }
                }, 5000);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // A finished page hides the bar one second later; the 5 s timer from the page
                // start may also fire.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isShowing()) return;

                        mWebViewProgressBar.setVisibility(View.GONE);
                    }
                }, 1000);

                // Sets the viewport content twice, first with initial-scale 0 and then with 1.0.
                // The page needs a viewport meta tag, or querySelector returns null and the script
                // fails inside the page.
                view.loadUrl("javascript:(function(){" +
                        "document.querySelector(\"meta[name=viewport]\").setAttribute('content', 'width=device-width, initial-scale=0, maximun-scale=2.0, user-scalable=yes');" +
                        "document.querySelector(\"meta[name=viewport]\").setAttribute('content', 'width=device-width, initial-scale=1.0, maximun-scale=2.0, user-scalable=yes');" +
                        "})();");
                // Runs on every finished load, so each finished page gets one guide image at the
                // top of its body.
                view.loadUrl("javascript:(function(){" +
                        "var img = document.createElement('img');" +
                        "img.src = '" + Defines.route("https://assets.example/app/images/img_zoom_guide.png") + "';" +
                        "img.style = 'width:100%;';" +
                        "document.querySelector('body').prepend(img)" +
                        "})();");
            }
        });

        // The bar is shown before the first load begins.
        mWebViewProgressBar.setVisibility(View.VISIBLE);
        mWebView.loadUrl(mUrl);
    }

    @Override
    protected void load() {

    }

    /**
     * The close button goes through onBackPressed, the same path as the back key.
     */
    @OnClick(R.id.btn_close)
    void onClick(View v) {
        onBackPressed();
    }
}
