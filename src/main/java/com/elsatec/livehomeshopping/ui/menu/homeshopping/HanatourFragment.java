/*
 * Shows a web page in a WebView with JavaScript enabled. Only loads whose path is "/" or "/dcr/"
 * stay inside the view; every other link goes to an outside app through an ACTION_VIEW intent.
 * After each page finishes, an injected script hides a branding element, pads the content area and
 * removes a navigation element, and the progress bar is hidden 100 ms later. Back presses step
 * through the WebView history before reaching the base fragment. goAction routes a URL by scheme
 * and host.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.ui.menu.base.BaseListFragment;
import com.elsatec.livehomeshopping.utils.EventUtils;
import com.elsatec.livehomeshopping.utils.StringUtils;
import com.elsatec.livehomeshopping.utils.Utils;
import com.beldalor.livehomeshopping.R;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Map;
import java.util.regex.Pattern;

public class HanatourFragment extends BaseListFragment {

    public static final String TAG = HanatourFragment.class.getSimpleName();

    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.progress_bar_webview)
    ProgressBar mWebViewProgressBar;

    /**
     * Pattern.matches must match the whole URL, so the leading and trailing .* make this true when
     * any of the three host names appears anywhere in the URL.
     */
    private final String REGX_LIVEHOMESHOPPING = ".*(alpha-store.example|beta-store.example|gamma-store.example).*";


    public static HanatourFragment newInstance() {
        HanatourFragment fragment = new HanatourFragment();
        return fragment;
    }

    @Override
    public void callFirst() {

    }

    @Override
    public void httpAsyncTaskExecute(Map<String, String> result, Map<String, String> params, String url) {

    }

    @Override
    public void scheduleExecute(boolean isForce) {

    }

    @Override
    public void scrollTop() {

    }

    @Override
    public void refresh() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view_schedule = inflater.inflate(R.layout.fragment_hanatour, null);
        ButterKnife.bind(this, view_schedule);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        // Page scripts reach JavascriptInterface.showButton through the global name
        // javascriptInterface.
        webView.addJavascriptInterface(new JavascriptInterface(), "javascriptInterface");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Log.w(TAG, "shouldOverrideUrlLoading : " + request.getUrl().getPath());
                String path = request.getUrl().getPath();
                // Returning false lets the WebView load the URL itself, and only these two exact
                // paths get that. "/dcr" without the slash, or the null path an opaque mailto: URI
                // gives, falls through to the external intent.
                if ("/".equals(path) || "/dcr/".equals(path)) {
                    return false;
                }

                // 그 외 경로는 외부 앱으로 연다.
                Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                mActivity.startActivity(intent);

                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
                Log.w(TAG, "onPageStarted : " + url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.w(TAG, "onPageFinished : " + url);
                // The three statements run in order inside one function, so if an element is
                // missing, the first failing lookup throws and the statements after it are
                // skipped.
                String javascript = "document.querySelector(\"hnt-header\").shadowRoot.querySelector(\".co_brand\").style.display = 'none';\n" +
                        "document.querySelector(\"#container .contents\").style.paddingTop = '55px';\n" +
                        "document.querySelector(\"hnt-gnb\").remove();\n";

                // Wrapping the code in void keeps the javascript: URL's result undefined, so the
                // WebView runs the script without replacing the page with its return value.
                webView.loadUrl(String.format("javascript:void((function(){ %s })())", javascript));

                // onPageFinished runs on the main thread, so this Handler posts to the main
                // looper, where the progress bar can be touched.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed run can fire after the fragment has left its activity;
                        // getActivity() then returns null, and the run stops there.
                        if (getActivity() == null || getActivity().isFinishing()){
                            return;
                        }
                        mWebViewProgressBar.setVisibility(View.GONE);
                    }
                }, 100);
            }
        });

        // The start URL has path "/", so later loads of it stay inside the view.
        webView.loadUrl("https://mobile-travel.example/");

        return view_schedule;
    }

    private void goAction(final String url) {
        URI uri = null;
        try {
            // A URISyntaxException from this parse is printed and the URL is otherwise ignored.
            uri = new URI(url);

            // Deep links on this scheme are routed by authority. The product_detail case opens
            // product detail with the query parameter keyed by Defines.OUT_PRODUCT_ID, so a query
            // carrying 123 under that key passes "123".
            if (uri.getScheme().equals("livehomeshopping")) {
                // 라이브 내부에서 딥링크를 호출했을때...
                Map<String, String> map = StringUtils.getQueryMap(uri.getRawQuery());
                if (uri.getAuthority().equals("event_product") || uri.getAuthority().equals("site_event_product")) { // 행사
                } else if (uri.getAuthority().equals("program_detail")) { // 프로그램
                } else if (uri.getAuthority().equals("product_detail")) {
                    String productId = map.get(Defines.OUT_PRODUCT_ID);
                    EventUtils.startProductDetail(mActivity,productId);
                }
            } else if (url.startsWith("mailto:")) { // 이메일
                // Reached only when the scheme is not livehomeshopping. A mailto: URL opens an app
                // through ACTION_SENDTO, and any other URL that contains none of the pattern's
                // hosts goes to Utils.sendToWeb, while one that does contain a host is left alone.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                startActivity(intent);
            } else if (!Pattern.matches(REGX_LIVEHOMESHOPPING, url)) {
                // 자사도메인이 아닌 경우 웹으로 연다.
                Utils.sendToWeb(mActivity, url);
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    final class JavascriptInterface {
        /**
         * The annotation is what exposes the method to page scripts. Calls arrive on a WebView
         * background thread, so work on views has to go through runOnUiThread.
         */
        @android.webkit.JavascriptInterface
        public void showButton() {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returning true tells the caller the back press was consumed by going one page back in
        // the WebView history.
        if (webView.canGoBack()){
            webView.goBack();
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
