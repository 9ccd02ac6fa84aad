/*
 * Shows a single news page in a WebView below a header with a title and a close button, plus an
 * optional button that opens a search for a keyword. Every input comes from the fragment
 * arguments: the page URL, the keyword and the header title. goBack lets the host activity route
 * the back key into the WebView's own history before leaving the screen.
 */
package com.elsatec.livehomeshopping.ui.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elsatec.common.webview.HhWebChromeClient;
import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.ui.common.DefaultWebViewActivity;
import com.elsatec.livehomeshopping.ui.menu.search.SearchResultActivity;
import com.elsatec.livehomeshopping.utils.ActivityUtils;
import com.beldalor.livehomeshopping.R;

public class BoardNewsWebViewFragment extends Fragment implements DefaultWebViewActivity.WebViewInterface {
    private TextView txt_main_title;
    private WebView mWebView;
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 상단바 배경
        int color = Color.parseColor("#EEEEEE");
        // Darkens the header gray by 10% per channel for the status bar: 0xEE is 238, and 238 *
        // 0.9 = 214.2 truncates to 214, so the bar becomes RGB 214, 214, 214.
        int returnColor = Color.rgb((int)(Color.red(color)*0.9), (int)(Color.green(color)*0.9), (int)(Color.blue(color)*0.9));
        getActivity().getWindow().setStatusBarColor(returnColor);

        rootView = inflater.inflate(R.layout.fragment_webview_news, null);
        String url = getArguments().getString(Defines.OUT_URL);
        final String keyword = getArguments().getString(Defines.OUT_KEYWORD);
        FrameLayout layout_header = (FrameLayout) rootView.findViewById(R.id.layout_header);
        View view_header = inflater.inflate(R.layout.header_board_news_detail, null);
        ((TextView) view_header.findViewById(R.id.txt_title)).setText(getArguments().getString("param_title"));
        view_header.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close goes through the activity's back handling instead of finishing it
                // directly.
                getActivity().onBackPressed();
            }
        });

        layout_header.addView(view_header);

        Button btn_keyword = (Button) rootView.findViewById(R.id.btn_keyword);
        // A null or empty keyword hides the search button entirely.
        if(keyword != null && !keyword.equals("")) {
            // The keyword is shown in orange and quoted, followed by the search label in black.
            btn_keyword.setText(Html.fromHtml(String.format("<font color='#ff4800'>'%s'</font> <font color='#000000'>검색하기</font>", keyword)));
            btn_keyword.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), SearchResultActivity.class);
                    intent.putExtra(Defines.OUT_PARAM, keyword);
                    intent.putExtra("is_private", false);
                    // The analytics event is sent after the search screen has been started, tagged
                    // with the keyword.
                    ActivityUtils.startActivity(getActivity(), intent);
                    GaDefines.sendEvent("검색", "뉴스 검색어 클릭", keyword);
                }
            });
        } else {
            btn_keyword.setVisibility(View.GONE);
        }

        mWebView = (WebView) rootView.findViewById(R.id.webview);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        // A plain WebViewClient makes link taps load inside this WebView instead of handing the
        // URL to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(url);
        HhWebChromeClient client = new HhWebChromeClient();
        client.setProgressBar((ProgressBar) rootView.findViewById(R.id.progress_bar));
        mWebView.setWebChromeClient(client);
        return rootView;
    }

    @Override
    public boolean goBack() {
        // Returns true when the WebView took the back action by stepping back in its history, and
        // false on its first page so the caller handles back itself.
        if(mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }

        return false;
    }
}
