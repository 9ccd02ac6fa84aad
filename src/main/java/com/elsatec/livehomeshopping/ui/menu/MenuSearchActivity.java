/*
 * Shows a search screen: a two-column list of recent keywords, saved keywords and popular
 * keywords, plus a search bar whose typing fills an autocomplete list. onCreate must run in order:
 * setSearchBarListener assigns searchEditText before focus is requested, and init creates
 * mArrayAdapter before load fills mItems. Popular keywords come from a network request whose
 * callback appends them to mItems. Typing cancels the previous autocomplete task and starts a new
 * one; that task merges up to three matching recent keywords with the server suggestions. A search
 * stores the keyword as recent and opens SearchResultActivity.
 */
package com.elsatec.livehomeshopping.ui.menu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elsatec.common.event.SearchResultEvent;
import com.elsatec.common.widget.P;
import com.elsatec.common.widget.listener.OnSwipeTouchListener;
import com.elsatec.livehomeshopping.adapter.AutoCompleteTextAdapter;
import com.elsatec.livehomeshopping.app.ActivityStatusUtils;
import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.http.DefaultHttpAsyncTask;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.IServiceCallback;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.http.ResetClient;
import com.elsatec.livehomeshopping.http.dto.PopKeywordHttp;
import com.elsatec.livehomeshopping.ui.BaseOnAirFragmentActivity;
import com.elsatec.livehomeshopping.ui.adapter.MenuSearchAdapter;
import com.elsatec.livehomeshopping.ui.adapter.model.MenuSearchModel;
import com.elsatec.livehomeshopping.ui.menu.search.SearchResultActivity;
import com.elsatec.livehomeshopping.utils.ActivityUtils;
import com.elsatec.livehomeshopping.utils.CacheUtils;
import com.elsatec.livehomeshopping.utils.KoostUtils;
import com.elsatec.livehomeshopping.utils.KoreanUtils;
import com.elsatec.livehomeshopping.utils.PreferenceUtil;
import com.elsatec.livehomeshopping.utils.RecentKeywordUtils;
import com.elsatec.livehomeshopping.utils.Utils;
import com.elsatec.livehomeshopping.widget.TagsEditText;
import com.elsatec.livehomeshopping.widget.TagsListener;
import com.valsanex.util.JsonUtils;
import com.beldalor.livehomeshopping.R;
import com.beldalor.livehomeshopping.databinding.ActivityMenuSearchBinding;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class MenuSearchActivity extends BaseOnAirFragmentActivity {

    /**
     * Read only in onBackPressed; when true, leaving the screen plays the bottom slide animation.
     */
    public static final String PARAM_IS_POPUP = "PARAM_IS_POPUP";
    /**
     * When this extra is missing or 0, the search field takes focus on creation.
     */
    public static final String START_TAB_ID = "START_TAB_ID";
    /**
     * Text to prefill in the search bar; a missing extra becomes an empty string, so no
     * autocomplete request is sent at startup.
     */
    public static final String PARAM_QUERY = "PARAM_QUERY";

    @BindView(R.id.activity_root)
    View mRootActivity;
    @BindView(R.id.scroll_wrap_search)
    HorizontalScrollView mSearchWrapScrollView;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    /**
     * Backing list of mArrayAdapter. Sections are appended in call order: recent header, then the
     * my-keyword header if any, then popular header, ranked items and footer.
     */
    List<MenuSearchModel> mItems = new ArrayList<>();    //출력할 아이템
    @BindView(R.id.autocomplete_listview_wrap)
    View mWrapAutocompleteListviewView;            //자동완성용 리스트뷰
    MenuSearchAdapter mArrayAdapter;
    private TagsEditText searchEditText;
    ActivityMenuSearchBinding mBinding;
    /**
     * Once non-null, marks the recent-keyword header as already added, so repeat calls to
     * loadRecentKeyword don't add it again. Its count is the list size at creation time.
     */
    private MenuSearchModel mProgramHeader;
    /**
     * Most recent autocomplete task. Cancelling it only sets a flag, so its response is discarded
     * when it arrives.
     */
    private UpdateAutoCompleteTextAdapterTask mUpdateAutoCompleteTextAdapterTask;
    /**
     * Rows shown by mAutoCompleteTextAdapter. Each autocomplete response clears and refills it.
     */
    private ArrayList<AutoCompleteTextAdapter.Item> mObjects = new ArrayList<>();
    private AutoCompleteTextAdapter mAutoCompleteTextAdapter;
    private ListView mAutoCompleteListView;
    private String mQuery;
    /**
     * One-shot flag set when a suggestion is clicked. The next onTextChanged clears it and skips
     * its autocomplete request, so filling the field with the chosen keyword doesn't fetch
     * suggestions again.
     */
    private boolean mSelectedList = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.registerEventBus(this);
        mBinding = ActivityMenuSearchBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        ButterKnife.bind(this);

        // Must be read before setSearchBarListener, which puts this text in the field and may
        // start an autocomplete request for it.
        mQuery = getIntent().getStringExtra(PARAM_QUERY);

        if (mQuery == null) {
            mQuery = "";
        }

        //Search에서는 메뉴버튼을 없앰
        final View menuLayout = P.v(getWindow().getDecorView(), R.id.menu_layout);
        menuLayout.setVisibility(View.GONE);

        findViewById(R.id.home).setVisibility(View.VISIBLE);
        mBinding.editSearch.setHint(CacheUtils.getCodeValue("search_searchBar_text", ""));
        setSearchBarListener();

        //초기 포커스
        if (getIntent().getIntExtra(START_TAB_ID, 0) == 0) {
            // searchEditText is only non-null because setSearchBarListener ran just above.
            searchEditText.requestFocus();
        }

        // init creates mArrayAdapter, which load needs through loadRecentKeyword's
        // notifyDataSetChanged.
        init();
        load();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mArrayAdapter.notifyDataSetChanged();
        GaDefines.sendEvent("메인", "화면 노출", "검색");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the my-keyword header on each return to the screen, since saved keywords may
        // change while another screen is shown.
        notifyMyKeyword();
    }

    protected void init() {

        // Touching the keyword list hides the keyboard. Returning false leaves the touch to the
        // RecyclerView, so it still scrolls and handles clicks.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Utils.hideSoftKeyboard(mActivity);
                return false;
            }
        });
        mArrayAdapter = new MenuSearchAdapter(this, mItems);

        CustomGridLayoutManager manager = new CustomGridLayoutManager(this, 2);
        // With two spans, recent-keyword items sit two to a row and every other type takes the
        // full width. Example: header plus three recent items gives a header row, a row of two
        // items and a row of one.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int seq) {

                // 최근 검색어 아이템만 한 칸씩 표시, 나머지는 두 칸을 차지
                if (mArrayAdapter.getItemViewType(seq) == MenuSearchModel.ViewType.RECENT_KEYWORD_ITEM.ordinal()) {
                    return 1;
                } else if (mArrayAdapter.getItemViewType(seq) == MenuSearchModel.ViewType.POP_KEYWORD_ITEM.ordinal()) {
                    return 2;
                } else {
                    return 2;
                }
            }
        });
        manager.setScrollEnabled(true);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mArrayAdapter);
    }


    protected void load() {
        loadRecentKeyword();
        // false is passed to getFromCdn as forceConfig.
        scheduleExecute(false);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the registration done in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.home)
    void onHomeClick(View view) {
        onBackPressed();
    }

    @Subscribe
    public void onEvent(SearchResultEvent event) {
        mArrayAdapter.notifyDataSetChanged();
    }

    //검색 인기 키워드 리스트 요청
    public void scheduleExecute(final boolean forceConfig) {
        HashMap<String, String> param = new HashMap<>();

        //검색 인기 키워드 리스트 요청
        ResetClient.getFromCdn(mActivity, Defines.SERVER_REAL + ResetClient.URL_SEARCH_KEYWORD_LIVE, param, forceConfig, new IServiceCallback() {
            @Override
            public void execute(DefaultHttpAsyncTask task) {
                // mKeywordList is replaced with the response and the popular section is appended
                // to mItems.
                PopKeywordHttp.Response response = JsonUtils.toObject(task.getResultJson(), PopKeywordHttp.Response.class);
                mKeywordList = response.list;
                loadPopKeyword();
            }

            @Override
            public void cancel() {

            }
        });

        //파비콘 정보 요청 (결과는 사용하지 않음)
        ResetClient.requestIgnore(mActivity, Defines.SERVER_SCRAP + ResetClient.URL_FAVICON, ResetClient.GET, param, false, new IServiceCallback() {
            @Override
            public void execute(DefaultHttpAsyncTask task) {

            }

            @Override
            public void cancel() {

            }
        });

    }

    /**
     * Empties mItems and runs both loaders. The popular section is rebuilt from the cached
     * mKeywordList without a new request.
     */
    private void notifyDataSetChanged() {
        mItems.clear();
        loadRecentKeyword();
        loadPopKeyword();
    }

    private void notifyMyKeyword() {
        // Does nothing when no my-keyword header is in the list. Otherwise it only updates that
        // header's keyword list and redraws its row.
        int position = mArrayAdapter.getIndexOfViewType(MenuSearchModel.ViewType.MY_KEYWORD_HEADER.ordinal());
        if (position >= 0) {
            MenuSearchModel model = mItems.get(position);
            model.setKeywordList(PreferenceUtil.getKeywordList());
            mArrayAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Linear scan of mItems. Returns the index of the first model with that view type, or -1.
     */
    private int getPositionOfViewType(MenuSearchModel.ViewType viewType) {
        int position = 0;
        for (MenuSearchModel model : mItems) {
            if (model.getViewType() == viewType.ordinal()) {
                return position;
            }
            position++;
        }
        return -1;
    }

    //최근 검색어 로딩
    public void loadRecentKeyword() {
        // Only the size of this list is used here, for the header count.
        ArrayList<Map<String, String>> list = RecentKeywordUtils.list(mActivity);
        if (mProgramHeader == null) {
            mProgramHeader = MenuSearchModel.createRecentKeywordHeader(list.size());
            mItems.add(mProgramHeader);
        }

        // The my-keyword header appears only when at least one saved keyword exists, and only once.
        if (PreferenceUtil.getKeywordList().size() > 0 && getPositionOfViewType(MenuSearchModel.ViewType.MY_KEYWORD_HEADER) < 0) {
            MenuSearchModel model = MenuSearchModel.createMyKeywordHeader();
            model.setKeywordList(PreferenceUtil.getKeywordList());
            mItems.add(model);
        }

        // Called even when nothing was added, so the adapter always reflects mItems after loading.
        mArrayAdapter.notifyDataSetChanged();

    }

    /**
     * Starts as an empty array, so before any response loadPopKeyword adds only the header and the
     * footer.
     */
    PopKeywordHttp.Keyword[] mKeywordList = new PopKeywordHttp.Keyword[0];

    //기본 인기 키워드 데이터 set
    private void loadPopKeyword() {
        MenuSearchModel model = MenuSearchModel.createPopKeywordHeader();
        mItems.add(model);
        mArrayAdapter.notifyDataSetChanged();

        int i = 1;
        for (PopKeywordHttp.Keyword keyword : mKeywordList) {
            // Ranks are written onto the keyword objects in response order. Three keywords get
            // ranks 1, 2 and 3.
            keyword.rank = i++;
            mItems.add(MenuSearchModel.createPopKeyboardItem(keyword));
        }

        mItems.add(MenuSearchModel.createFooterItem());
        mArrayAdapter.notifyDataSetChanged();
    }


    @SuppressWarnings("ConstantConditions")
    private void setSearchBarListener() {


        // The clear button starts hidden. onTextChanged shows it only while the trimmed text is
        // non-empty.
        P.hide(getWindow().getDecorView(), R.id.btn_cancel);
        P.v(getWindow().getDecorView(), R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEditText.deleteAll();
                searchEditText.showKeyword();
            }
        });

        mSearchWrapScrollView.setOnTouchListener(new OnSwipeTouchListener(mActivity) {
            @Override
            public void onClick() {
                searchEditText.showKeyword();
            }
        });

        searchEditText = (TagsEditText) findViewById(R.id.edit_search);
        searchEditText.setOnTagChangeListener(new TagsListener() {
            @Override
            public void onTagCreated(String tag) {
                // Waits half a second, then scrolls the tag strip to its right end so the newly
                // created tag is visible.
                searchEditText.postDelayed(new Runnable() {// 0.5초 후에 스크롤 끝으로 이동
                    @Override
                    public void run() {
                        mSearchWrapScrollView.fullScroll(View.FOCUS_RIGHT);
                    }
                }, 500);
            }

            @Override
            public void onTagRemoved(int index) {

            }
        });
        // The TextWatcher is attached further down, so this text does not trigger it. The initial
        // query's autocomplete is started explicitly at the end of this method.
        searchEditText.setText(mQuery);

        //에딧텍스트 엔터 처리
        searchEditText.getTextEdit().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchProduct(searchEditText.getText());
                    GaDefines.sendEvent("검색", "검색", searchEditText.getText().toString());
                }
                // Returning false leaves the IME action to the default handling.
                return false;
            }
        });

        mAutoCompleteListView = (ListView) findViewById(R.id.autocomplete_listview);
        mAutoCompleteListView.addFooterView(new View(this), null, true);
        mAutoCompleteTextAdapter = new AutoCompleteTextAdapter(mActivity, R.layout.list_item_autocomplete, mObjects, new AutoCompleteTextAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(AutoCompleteTextAdapter.Item item) {
                Log.w("AutoCompleteTextView", "onItemClick : " + item.keyword);
                // Set before the field is changed, so the text change it causes is skipped by
                // onTextChanged.
                mSelectedList = true;
                searchEditText.getTextEdit().setText(item.keyword);
                searchProduct(item.keyword);
                GaDefines.sendEvent("검색", "자동완성 클릭", item.keyword);
            }
        });
        mAutoCompleteListView.setAdapter(mAutoCompleteTextAdapter);
        // Touching the suggestions hides the keyboard. Returning false lets the ListView still
        // scroll and take item clicks.
        mAutoCompleteListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Utils.hideSoftKeyboard(mActivity);
                return false;
            }
        });

        searchEditText.getTextEdit().addTextChangedListener(new TextWatcher() {
            private String mBeforeText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.w("AutoCompleteTextView", "beforeTextChanged :" + s.toString());
                // Trimmed so that whitespace-only edits compare equal in onTextChanged.
                mBeforeText = s.toString().trim();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String afterText = s.toString().trim();
                Log.w("AutoCompleteTextView", "onTextChanged :" + afterText);

                //검색어 지우기 버튼 보여줌
                if (afterText.length() > 0) {
                    P.show(MenuSearchActivity.this.getWindow().getDecorView(), R.id.btn_cancel);
                } else {
                    P.hide(MenuSearchActivity.this.getWindow().getDecorView(), R.id.btn_cancel);
                }

                if (mSelectedList) {
                    mSelectedList = false;
                    return;
                }

                // Skips edits that only add or remove surrounding whitespace. Example: "bag" to
                // "bag " trims to the same text, so no request is sent.
                if (mBeforeText.equals(afterText)) {
                    return;
                }

                if (afterText.endsWith("\u318d") || afterText.endsWith("\u11a2")) {
                    //아래아(ㆍ, ᆢ)로 끝나는 입력 중에는 자동완성 요청을 건너뜀
                    return;
                }
                // Any earlier response still in flight is flagged so it won't overwrite the list
                // for this newer text.
                if (mUpdateAutoCompleteTextAdapterTask != null) {
                    mUpdateAutoCompleteTextAdapterTask.cancel();
                }

                // Empty text sends no request. The suggestion rows are cleared and the list is
                // hidden.
                if (afterText.trim().equals("")) {
                    mObjects.clear();
                    mAutoCompleteTextAdapter.notifyDataSetChanged();
                    hideAutoCompleteListView();
                    return;
                }

                mUpdateAutoCompleteTextAdapterTask = new UpdateAutoCompleteTextAdapterTask(afterText);
                // Called directly on this thread. run only issues the request, and the list is
                // filled in its callback.
                mUpdateAutoCompleteTextAdapterTask.run();
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.w("AutoCompleteTextView", "afterTextChanged :" + s.toString());
            }
        });


        findViewById(R.id.btn_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = searchEditText.getText();
                searchProduct(text);
                GaDefines.sendEvent("검색", "검색", text);
            }
        });



        // Gives a prefilled query its suggestions, since setText above ran before the watcher
        // existed.
        if (!TextUtils.isEmpty(mQuery)) {
            mUpdateAutoCompleteTextAdapterTask = new UpdateAutoCompleteTextAdapterTask(mQuery);
            mUpdateAutoCompleteTextAdapterTask.run();
        }
    }


    //자동완성 데이터 요청 작업
    class UpdateAutoCompleteTextAdapterTask implements Runnable {
        private String mSearchText;
        private boolean mIsCancel = false;
        private long mStartTime;

        public UpdateAutoCompleteTextAdapterTask(String text) {
            // Lowercased for both the request parameter and the recent-keyword prefix match.
            mSearchText = text.toLowerCase();
            // Used only to log the elapsed time when the response is handled.
            mStartTime = System.currentTimeMillis();
        }

        public void cancel() {
            mIsCancel = true;
        }

        @Override
        public void run() {

            Map<String, String> params = new HashMap<>();
            params.put(Defines.IN_Q, mSearchText);
            ResetClient.getFromCdn(mActivity, Defines.SERVER_SCRAP + ResetClient.URL_AUTOCOMPLETE, params, false, new IServiceCallback() {
                @Override
                public void execute(DefaultHttpAsyncTask task) {
                    // The screen may have closed or a newer text may have cancelled this task
                    // before the response arrives; in both cases the list is left untouched.
                    if (ActivityStatusUtils.isFinishing(mActivity)) {
                        return;
                    }

                    if (mIsCancel) {
                        return;
                    }

                    Map<String, ?> result = task.getResult();
                    String jsonString = (String) result.get("result");
                    JSONArray items = JsonParser.getArray(jsonString, "items");
                    // Suggestions are rebuilt from scratch: matching recent keywords first, then
                    // the server items.
                    mObjects.clear();

                    //최근 검색어를 출력
                    ArrayList<Map<String, String>> list = RecentKeywordUtils.list(mActivity);
                    for (Map<String, String> recentKeywordItemHttp : list) {
                        String keyword = recentKeywordItemHttp.get(Defines.OUT_KEYWORD);
                        // The stored count field is parsed as a long timestamp and shown as
                        // month.day, so it must hold a number or parseLong throws.
                        String time = Utils.getTimeStampWithFormat(Long.parseLong(recentKeywordItemHttp.get(Defines.OUT_COUNT)), "MM.dd");
                        if (KoreanUtils.startsWith(keyword, mSearchText)) {
                            mObjects.add(new AutoCompleteTextAdapter.Item(keyword, time));
                        }

                        // The check runs after each recent entry, capping recent matches at three.
                        // Example: five matches and four server items give 3 + 4 = 7 rows.
                        if (mObjects.size() >= 3) {
                            break;
                        }
                    }

                    for (int i = 0; i < items.length(); i++) {
                        try {
                            // A server item that can't be read as a string is skipped and the rest
                            // are still added.
                            mObjects.add(new AutoCompleteTextAdapter.Item(items.getString(i), ""));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    mAutoCompleteTextAdapter.notifyDataSetChanged();
                    // The list is shown only when there is at least one row.
                    if (mObjects.size() == 0) {
                        hideAutoCompleteListView();
                    } else {
                        showAutoCompleteListView();
                    }
                    Log.i(UpdateAutoCompleteTextAdapterTask.class.getSimpleName(), "time2 : " + (System.currentTimeMillis() - mStartTime));
                }

                @Override
                public void cancel() {

                }
            });
        }


    }

    /**
     * 입력한 키워드로 검색 결과 화면을 연다
     *
     * @param keyword 검색어
     */
    @SuppressWarnings("ConstantConditions")
    public void searchProduct(String keyword) {
        // Only an empty non-null keyword is rejected with a toast. Any other value goes ahead with
        // the search.
        if (keyword != null && keyword.length() < 1) {
            Utils.showCustomToast(this, R.string.msg_input_search_word);
        } else {
            // Moves focus off the search field to the root view before the result screen opens.
            mRootActivity.requestFocus();
            // Recorded before the result screen starts, so it appears among recent keywords and in
            // later autocomplete matches.
            RecentKeywordUtils.add(mActivity, keyword);

            Intent searchIntent = new Intent(this, SearchResultActivity.class);
            searchIntent.putExtra(Defines.OUT_PARAM, keyword);

            ActivityUtils.startActivity(this, searchIntent);

            // UI 정상적인 표시를 위하여 1초 이후 삭제.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (MenuSearchActivity.this.isFinishing()) {
                        return;
                    }
                    hideAutoCompleteListView();
                }
            }, 1000);

            KoostUtils.trackSearch(mActivity, keyword);


        }
    }

    /**
     * 자동완성 BarListView 보여지는지 확인
     */
    private boolean isVisibleAutoCompleteListView() {
        return mWrapAutocompleteListviewView.getVisibility() == View.VISIBLE;
    }

    /**
     * 자동완성 BarListView 숨김
     */
    private void hideAutoCompleteListView() {
        mWrapAutocompleteListviewView.setVisibility(View.GONE);
    }

    /**
     * 자동완성 BarListView 표시
     */
    private void showAutoCompleteListView() {
        mWrapAutocompleteListviewView.setVisibility(View.VISIBLE);
    }


    @Override
    public void onBackPressed() {
        // A first back press only hides open suggestions. Back leaves the screen only when they
        // are already hidden.
        if (isVisibleAutoCompleteListView()) {
            hideAutoCompleteListView();
        } else {
            super.onBackPressed();
            if (getIntent().getBooleanExtra(PARAM_IS_POPUP, false)) {
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
            }
        }
    }

    /**
     * GridLayoutManager whose vertical scrolling can be switched off. canScrollVertically needs
     * both the flag and the base class to allow it.
     */
    public class CustomGridLayoutManager extends GridLayoutManager {
        private boolean isScrollEnabled = true;

        public CustomGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        public void setScrollEnabled(boolean flag) {
            this.isScrollEnabled = flag;
        }

        @Override
        public boolean canScrollVertically() {
            //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
            return isScrollEnabled && super.canScrollVertically();
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            super.onLayoutChildren(recycler, state);
        }
    }
}
