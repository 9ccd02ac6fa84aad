/*
 * Shows a web page in a popup, with a progress bar while the page loads. A button opens the same
 * page in an outside viewer and closes the popup, and a check box stores its state under the id
 * passed in. The page address comes from the cached code's data2 value; the intent extra is used
 * only as the key for the stored check state.
 */
package com.elsatec.livehomeshopping.ui.popup;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;

import com.beldalor.livehomeshopping.databinding.ActivityAdPopupBinding;
import com.elsatec.livehomeshopping.Preference.AppPreferences;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.ui.BasePopupActivity;
import com.elsatec.livehomeshopping.utils.CacheUtils;

import java.util.Map;

/**
 * The home menu's "top_menu_jumsin" page shown in a popup first (extra url: the code's data1, the
 * publish id). "보기" opens the page (data2) outside the app; the check box stops the popup for
 * that publish id, after which the menu opens the page directly.
 */
public class AdPopupActivity extends BasePopupActivity {

    private ActivityAdPopupBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityAdPopupBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // The url extra carries the publish id, not an address; it only keys the check box state.
        final String publishId = getIntent().getStringExtra(Defines.OUT_URL);
        Map<String, String> code = CacheUtils.getCode("top_menu_jumsin");
        // Both the web view and the button use this address.
        final String adUrl = code.get("data2");

        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Shown at each page start and hidden on finish, so redirects toggle it as well.
                mBinding.progressBarWebview.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mBinding.progressBarWebview.setVisibility(View.GONE);
            }
        });
        mBinding.webView.loadUrl(adUrl);

        mBinding.btnMove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(adUrl));
                // NEW_TASK lets the viewer start in its own task; the popup then finishes.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            }
        });
        mBinding.checkBoxDisable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking stores false again, so the popup comes back for that id.
                AppPreferences.Popup.putPopupUrlChecked(publishId, isChecked);
            }
        });
    }
}
