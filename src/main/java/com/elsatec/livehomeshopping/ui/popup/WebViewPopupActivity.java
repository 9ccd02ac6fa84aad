/*
 * Shows one web page in a popup screen under a title taken from the extras, with no back-key
 * handling of its own.
 */
package com.elsatec.livehomeshopping.ui.popup;

import android.os.Bundle;
import android.webkit.WebViewClient;

import com.beldalor.livehomeshopping.databinding.ActivityWebViewPopupBinding;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.ui.BasePopupActivity;

/**
 * A titled web page in a popup: the terms and privacy pages (extras title, url).
 */
public class WebViewPopupActivity extends BasePopupActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding stays local because nothing outside onCreate uses it.
        ActivityWebViewPopupBinding binding = ActivityWebViewPopupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The title goes into the layout's own text view, not into the window title.
        binding.txtMainTitle.setText(getIntent().getStringExtra(Defines.OUT_TITLE));
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Links load in this same WebView.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra(Defines.OUT_URL));
    }
}
