/*
 * Builds the rows of the search menu list. Each model's view type selects one of five layouts and
 * holders. The recent-keyword and keyword-alert headers fill a flexbox with up to ten keyword
 * chips. Tapping a chip runs a search on the host MenuSearchActivity and sends an analytics event.
 * The popular-keyword header loads a banner page into a WebView and then calls its init script
 * with the ad id and the view size. Each popular-keyword item shows a rank, the keyword and one
 * change marker. Click handlers cast the activity to MenuSearchActivity, so any other host
 * activity throws ClassCastException when they run.
 */
package com.elsatec.livehomeshopping.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.elsatec.livehomeshopping.MyApplication;
import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.ui.adapter.model.MenuSearchModel;
import com.elsatec.livehomeshopping.ui.menu.MenuMyAlarmActivity;
import com.elsatec.livehomeshopping.ui.menu.MenuSearchActivity;
import com.elsatec.livehomeshopping.ui.menu.search.MyRecentKeywordFragment;
import com.elsatec.livehomeshopping.utils.ActivityUtils;
import com.elsatec.livehomeshopping.utils.RecentKeywordUtils;
import com.valsanex.util.DisplayUtils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MenuSearchAdapter extends AbstractRecyclerAdapter<MenuSearchModel> {

    /***********************************************************************************************
     * Constructors & Override Methods
     **********************************************************************************************/
    public MenuSearchAdapter(Activity context, List<MenuSearchModel> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null when viewType matches none of the five ordinals below, and null is then
        // returned.
        RecyclerView.ViewHolder viewHolder = null;

        if(viewType == MenuSearchModel.ViewType.RECENT_KEYWORD_HEADER.ordinal()) {
            View view = mInflater.inflate(R.layout.item_search_recent_keyword_header, parent, false);
            viewHolder = new RecentKeywordHeaderViewHolder(mActivity, view);
        } else if(viewType == MenuSearchModel.ViewType.MY_KEYWORD_HEADER.ordinal()) {
            View view = mInflater.inflate(R.layout.item_menu_search_my_keyword_header, parent, false);
            viewHolder = new MyKeywordHeaderViewHolder(mActivity, view);
        } else if(viewType == MenuSearchModel.ViewType.POP_KEYWORD_HEADER.ordinal()) {
            View view = mInflater.inflate(R.layout.item_search_pop_keyword_header, parent, false);
            viewHolder = new PopKeywordHeaderViewHolder(mActivity, view);
        } else if(viewType == MenuSearchModel.ViewType.POP_KEYWORD_ITEM.ordinal()) {
            View view = mInflater.inflate(R.layout.item_search_pop_keyword_item, parent, false);
            viewHolder = new PopKeywordItemViewHolder(mActivity, view);
        } else if(viewType == MenuSearchModel.ViewType.FOOTER_ITEM.ordinal()) {
            View view = mInflater.inflate(R.layout.include_bottom_msg, parent, false);
            viewHolder = new FooterItemViewHolder(mActivity, view);
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the model's own view type, which must equal a MenuSearchModel.ViewType ordinal
        // for onCreateViewHolder to build a holder.
        return getItem(position).getViewType();
    }


    public static class PopKeywordHeaderViewHolder extends AbstractRecyclerViewHolder<MenuSearchModel> {
        /**
         * Host activity, used to start intents and read the display size.
         */
        Activity mActivity;

        @BindView(R.id.web_view)    WebView webView;

        public PopKeywordHeaderViewHolder(Activity context, View itemView) {
            super(itemView);
            mActivity = context;
        }

        @Override
        protected void bindView(int position, MenuSearchModel model) {
            WebSettings setting = webView.getSettings();
            // JavaScript is needed because onPageFinished injects a javascript: URL that calls the
            // page's init function.
            setting.setJavaScriptEnabled(true);
            setting.setUseWideViewPort(true);

            // A new client replaces the previous one on every bind.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // Every navigation inside the banner is handed to the system as an ACTION_VIEW
                    // intent. Returning true keeps the WebView itself from loading it.
                    Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    mActivity.startActivity(intent);
                    return true;
                }

                @Override
                public void onPageStarted(WebView view, final String url, Bitmap favicon) {
                    super.onPageStarted(webView, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, final String url) {
                    super.onPageFinished(view, url);

                    String adid = MyApplication.getInstance().getAdid();
                    // Both sizes are converted from pixels to dp and truncated to int, because
                    // they are passed to the page script.
                    int width = (int)DisplayUtils.pxToDp(mActivity, DisplayUtils.getDispWidth(mActivity));
                    int height = (int)DisplayUtils.pxToDp(mActivity, webView.getMeasuredHeight());
                    // The result looks like javascript:(function(){ init('ID', W, H); })(). The ad
                    // id is quoted as a JS string and the two sizes are plain integers.
                    String jsContents = String.format("javascript:(function(){ init('%s', %d, %d); })();", adid, width, height);
                    view.loadUrl(jsContents);
                }
            });

            // The banner address goes through Defines.route before loading; the page is reloaded
            // on every bind.
            String url = Defines.route("https://storage.example/app/search_banner_20230316.html");
            webView.loadUrl(url);
        }
    }

    public static class PopKeywordItemViewHolder extends AbstractRecyclerViewHolder<MenuSearchModel> {
        Activity mActivity;

        @BindView(R.id.txt_rank)        TextView rankTextView;
        @BindView(R.id.txt_title)       TextView title;
        @BindView(R.id.txt_hyphen)      TextView hyphenTextView;
        @BindView(R.id.txt_up)          TextView upTextView;
        @BindView(R.id.txt_down)        TextView downTextView;
        @BindView(R.id.txt_new)         TextView newTextView;

        public PopKeywordItemViewHolder(Activity context, View itemView) {
            super(itemView);
            mActivity = context;
        }

        @Override
        protected void initView() {
            // Hides all four markers; bindView only ever makes one visible and never hides any.
            hyphenTextView.setVisibility(View.GONE);
            upTextView.setVisibility(View.GONE);
            downTextView.setVisibility(View.GONE);
            newTextView.setVisibility(View.GONE);
        }

        @Override
        protected void bindView(int position, MenuSearchModel item) {
            // Shows the rank followed by a period, so rank 3 reads "3.".
            rankTextView.setText(item.keyword.rank + ".");
            title.setText(item.keyword.keyword);

            String change = item.keyword.change;
            // A change of "new" shows the new marker. Otherwise the value is parsed as a signed
            // integer: "5" shows up, "-2" shows down and "0" shows the hyphen. A non-numeric value
            // throws NumberFormatException, and a null change throws at equals.
            if(change.equals("new")) {
                newTextView.setVisibility(View.VISIBLE);
            } else {
                int num = Integer.parseInt(change);
                if(num > 0) {
                    upTextView.setVisibility(View.VISIBLE);
                } else if(num < 0) {
                    downTextView.setVisibility(View.VISIBLE);
                } else {
                    hyphenTextView.setVisibility(View.VISIBLE);
                }
            }

            // The listener captures this item and is replaced on each bind, so a recycled row
            // searches its current keyword.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MenuSearchActivity)mActivity).searchProduct(item.keyword.keyword);
                    GaDefines.sendEvent("검색", "인기 검색어 클릭", item.keyword.keyword);
                }
            });
        }
    }

    public static class RecentKeywordHeaderViewHolder extends AbstractRecyclerViewHolder<MenuSearchModel> {
        Activity mActivity;

        @BindView(R.id.flowlayout_recent)   FlexboxLayout recentFlexboxLayout;
        @BindView(R.id.btn_more)            View moreButton;
        @BindView(R.id.layout_empty)        View emptyLayout;

        @OnClick(R.id.btn_more)
        void onMoreClick(View view) {
            // Opens MyRecentKeywordFragment in a default activity titled with the recent_search
            // string.
            ActivityUtils.startDefaultActivity(mActivity, MyRecentKeywordFragment.class, mActivity.getString(R.string.recent_search), null);
        }

        @OnClick(R.id.txt_go)
        void onGoClick(View view) {
        }

        public RecentKeywordHeaderViewHolder(Activity context, View itemView) {
            super(itemView);
            mActivity = context;
        }

        @Override
        protected void initView() {
            // Clears old chips and shows the empty state, with the more button hidden but still
            // taking up its space.
            recentFlexboxLayout.removeAllViews();
            moreButton.setVisibility(View.INVISIBLE);
            emptyLayout.setVisibility(View.VISIBLE);
        }

        @Override
        protected void bindView(int position, MenuSearchModel model) {
            // itemCount alone decides whether chips are drawn; at zero, bindView changes nothing.
            int count = model.itemCount;
            if(count > 0) {
                moreButton.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);

                // The keywords come from RecentKeywordUtils, not from the model, so their number
                // can differ from itemCount.
                ArrayList<Map<String, String>> list = RecentKeywordUtils.list(mActivity);
                // Draws min(size, 10) chips: 14 stored keywords give 10 chips, and 4 give 4.
                for(int i=0;i<(list.size()<10?list.size():10);i++){
                    View view = View.inflate(mActivity, R.layout.item_search_recent_keyword_item, null);
                    // Each map holds the keyword under Defines.OUT_KEYWORD. The local is captured
                    // by both listeners below.
                    String keyword = list.get(i).get(Defines.OUT_KEYWORD);
                    TextView title = view.findViewById(R.id.txt_title);
                    title.setText(keyword);
                    recentFlexboxLayout.addView(view);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((MenuSearchActivity)mActivity).searchProduct(keyword);
                            GaDefines.sendEvent("검색", "최근 검색어 클릭", keyword);
                        }
                    });

                    // A long press deletes the keyword and asks the activity to reload recent
                    // keywords. Returning true consumes the press, so no click follows it.
                    view.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);

                            RecentKeywordUtils.delete(keyword);
                            ((MenuSearchActivity)mActivity).loadRecentKeyword();

                            return true;
                        }
                    });
                }
            }
        }
    }

    public static class MyKeywordHeaderViewHolder extends AbstractRecyclerViewHolder<MenuSearchModel> {
        Activity mActivity;

        @BindView(R.id.flowlayout_recent)   FlexboxLayout recentFlexboxLayout;
        @BindView(R.id.btn_more)            View moreButton;
        @BindView(R.id.layout_empty)        View emptyLayout;

        @OnClick(R.id.btn_more)
        void onMoreClick(View view) {
            // The more button opens MenuMyAlarmActivity rather than a recent-keyword screen.
            ActivityUtils.startActivity(mActivity, new Intent(mActivity, MenuMyAlarmActivity.class));
        }

        @OnClick(R.id.txt_go)
        void onGoClick(View view) {
        }

        public MyKeywordHeaderViewHolder(Activity context, View itemView) {
            super(itemView);
            mActivity = context;
        }

        @Override
        protected void initView() {
            recentFlexboxLayout.removeAllViews();
            moreButton.setVisibility(View.INVISIBLE);
            emptyLayout.setVisibility(View.VISIBLE);
        }

        @Override
        protected void bindView(int position, MenuSearchModel model) {
            int count = model.itemCount;
            if(count > 0) {
                moreButton.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);

                // Keywords come from the model's myKeywordList, capped at ten chips. Unlike recent
                // keywords, these chips have no long-press delete.
                ArrayList<String> list = model.myKeywordList;
                for(int i=0;i<(list.size()<10?list.size():10);i++){
                    View view = View.inflate(mActivity, R.layout.item_search_recent_keyword_item, null);
                    String keyword = list.get(i);
                    TextView title = view.findViewById(R.id.txt_title);
                    title.setText(keyword);
                    recentFlexboxLayout.addView(view);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((MenuSearchActivity)mActivity).searchProduct(keyword);
                            // Logs a keyword-alert click, distinct from the recent-keyword event
                            // label.
                            GaDefines.sendEvent("검색", "키워드알림 클릭", keyword);
                        }
                    });
                }
            }
        }
    }
}
