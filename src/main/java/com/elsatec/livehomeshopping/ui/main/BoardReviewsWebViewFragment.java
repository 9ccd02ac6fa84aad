/*
 * Shows one review page in a WebView under a header with search-by-title, close and like actions,
 * and hides parts of each loaded page with injected script. The URL, the title and the review id
 * all come from the fragment arguments. The custom WebViewClient shows a loading cover when a page
 * starts and removes it one second after the page finishes, giving the script time to run first.
 * onDestroy tears the WebView down, and goBack lets the host route the back key into the WebView's
 * history.
 */
package com.elsatec.livehomeshopping.ui.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elsatec.common.webview.HhWebChromeClient;
import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.http.DefaultHttpAsyncTask;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.IServiceCallback;
import com.elsatec.livehomeshopping.http.ResetClient;
import com.elsatec.livehomeshopping.ui.common.DefaultWebViewActivity;
import com.elsatec.livehomeshopping.ui.menu.search.SearchResultActivity;
import com.elsatec.livehomeshopping.utils.ActivityUtils;
import com.elsatec.livehomeshopping.utils.PreferenceUtil;
import com.elsatec.livehomeshopping.utils.Utils;
import com.beldalor.livehomeshopping.R;

public class BoardReviewsWebViewFragment extends Fragment implements DefaultWebViewActivity.WebViewInterface {
    /**
     * Argument key holding the review id used by the like action.
     */
    public static final String ID = "id";
    private TextView txt_main_title;
    private WebView mWebView;
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_webview_review, null);
        final String title = getArguments().getString("activity_title");
        FrameLayout layout_header = (FrameLayout) rootView.findViewById(R.id.layout_header);
        View view_header = inflater.inflate(R.layout.header_board_review_detail, null);
        ((TextView) view_header.findViewById(R.id.txt_title)).setText(String.format("%s", title));
        view_header.findViewById(R.id.layout_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SearchResultActivity.class);
                // The title is passed to the search screen as its search term under the "param"
                // key.
                intent.putExtra("param", title);
                ActivityUtils.startActivity(getActivity(), intent);
                GaDefines.sendEvent("검색", "리뷰 검색어 클릭", title);
            }
        });
        view_header.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close finishes the whole activity, not just this fragment.
                getActivity().finish();
            }
        });
        view_header.findViewById(R.id.btn_ilike).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is read when the icon is tapped and appended directly to the end of the
                // like URL.
                final String id = getArguments().getString(ID); // 아이콘 클릭시
                String url = Defines.SERVER_REAL + Defines.URL_BOARD_REVIEWS_ILIKE;
                url = url + id;

                // Likes are remembered locally per id; an id already stored only shows a toast and
                // sends nothing.
                if(PreferenceUtil.containIlike(id)) {
                    Utils.showCustomToast(getActivity(), "이미 좋아요~");
                } else {
                    // The id is stored before the request is sent, so any later tap, even while
                    // the request is still running, takes the branch above.
                    PreferenceUtil.putIlike(id);
                    ResetClient.requestIgnore(getActivity(), url, ResetClient.POST, null, false, new IServiceCallback() {
                        @Override
                        public void execute(DefaultHttpAsyncTask asyncTask) {
                            // The response can arrive after the fragment has left its activity, in
                            // which case the toast is skipped.
                            if (getActivity() == null || getActivity().isFinishing()) {
                                return;
                            }

                            Utils.showCustomToast(getActivity(), "좋아요~");
                        }

                        @Override
                        public void cancel() {
                        }
                    });
                }
            }
        });
        layout_header.addView(view_header);

        mWebView = (WebView) rootView.findViewById(R.id.webview);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        // LhWebViewClient keeps navigation inside this WebView and drives the loading cover and
        // page filtering.
        mWebView.setWebViewClient(new LhWebViewClient());
        mWebView.loadUrl(getArguments().getString(Defines.OUT_URL));
        HhWebChromeClient client = new HhWebChromeClient();
        client.setProgressBar((ProgressBar) rootView.findViewById(R.id.progress_bar));
        mWebView.setWebChromeClient(client);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // mWebView is null if the view was never created, and it is set to null at the end of
        // teardown.
        if(mWebView != null) {
            mWebView.clearHistory();
            mWebView.clearCache(true);
            // Loading a blank page replaces the current content before the WebView is destroyed.
            mWebView.loadUrl("about:blank");
            // pauseTimers acts on every WebView in the process, not only this one.
            mWebView.pauseTimers();
            mWebView.removeAllViews();
            // destroy is the last call, and the field is cleared because the WebView must not be
            // used afterwards.
            mWebView.destroy();
            mWebView = null;
        }

        super.onDestroy();
    }

    @Override
    public boolean goBack() {
        if(mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }

        return false;
    }

    class LhWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageFinished(view, url);
            // The loading cover hides the page while it loads and until the injected script has
            // had time to run.
            rootView.findViewById(R.id.view_loading).setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // 콘텐츠 영역만 보여주기
            String content = "document.querySelector('.sp_keyword').style.display = 'none'; document.querySelector('.sch').style.display = 'none'; document.querySelector('.sch_tab').style.display = 'none'; document.querySelector('#nx_query').value = document.querySelector('#nx_query').value.replace('-홈쇼핑모아', '');";
            // Wrapping the script in void keeps the javascript: URL from replacing the page with a
            // returned value.
            mWebView.loadUrl(String.format("javascript:void((function(){ %s })())", content));
            // 필터링 된 후에 로딩 화면을 해제한다.
            mWebView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    rootView.findViewById(R.id.view_loading).setVisibility(View.GONE);
                }
            }, 1000L);
        }
    }
}
