package com.elsatec.livehomeshopping.ui.point;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.beldalor.livehomeshopping.databinding.ActivityPushPopupBinding;
import com.elsatec.livehomeshopping.ui.BasePopupActivity;

/**
 * The OK Cashbag exchange page: posts the form "postData" to "url" in a web view. Once the page
 * has answered the post the exchange is done, and the result is OK so that the exchange screen
 * closes too when this one is left.
 */
public class OkCashBagPopupActivity extends BasePopupActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPushPopupBinding binding = ActivityPushPopupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // This may run for every page finished, including redirects; setting OK again
                // changes nothing, and the result only reaches the caller once this screen
                // finishes.
                setResult(RESULT_OK);
            }
        });
        // Both extras are required: without "postData", getBytes throws. Android's default
        // charset, UTF-8, encodes the form.
        binding.webView.postUrl(getIntent().getStringExtra("url"), getIntent().getStringExtra("postData").getBytes());
    }
}
