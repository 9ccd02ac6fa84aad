/*
 * Shows one curated product list as a two-column grid under a full-width header row, with an
 * optional banner image above it. onCreateView reads an ID and a banner URL from the arguments and
 * builds the grid and swipe-to-refresh. onActivityCreated triggers the first request through
 * callFirst, and refresh and reload repeat it after that. Each request sends only the ID;
 * httpAsyncTaskExecute parses the returned list, clears the old one first when isRefresh is set,
 * and re-adds the header whenever the list is empty. hasNext, isExecute and callCount are shared
 * with httpRequestListener, which gates further requests.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elsatec.common.widget.WidgetUtils;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.ui.adapter.GridSpacingItemDecoration;
import com.elsatec.livehomeshopping.ui.menu.base.BaseListFragment;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter.MdProductAdapter;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.listener.HttpRequestListener;
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;
import com.beldalor.livehomeshopping.R;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class MdChoiceMoreFragment extends BaseListFragment
{
    private static final String TAG = "MdChoiceMoreFragment";

    private RecyclerView mRecyclerProductList;

    /**
     * The arguments bundle, which must carry Defines.OUT_ID and Defines.OUT_DETAIL_BANNER_URL;
     * both are read in onCreateView.
     */
    private Bundle mIntent;
    private String mID;
    private String mBannerUrl;

    private MdProductAdapter mProductAdapter;
    private GridLayoutManager mProductLayoutManager;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ImageView mImageBanner;

    private String mCurrentType;
    private final int LIST_CNT = 50;
    private final String PARAM_TYPE_FUTURE  = "future";
    private final String PARAM_TYPE_PAST    = "past";
    private final String PARAM_TYPE_FROMNOW = "fromnow";

    /**
     * callCount counts listener-triggered requests and refresh resets it to 0. hasNext is cleared
     * when a response has no items, and isExecute is cleared when the listener fires. isRefresh
     * makes the next response replace the list instead of appending to it.
     */
    private int  callCount = 0;
    private boolean hasNext = true;
    private boolean isExecute = true;
    private boolean isRefresh = true;

    /**
     * Each entry is a string map. Once a response has arrived, index 0 holds a header map whose
     * VIEW_TYPE is "0".
     */
    private ArrayList<Map<String, String>> mProductList = new ArrayList<>();


    public static MdChoiceMoreFragment newInstance()
    {
        return new MdChoiceMoreFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        mProductList = new ArrayList<Map<String, String>>();
        mCurrentType = PARAM_TYPE_FROMNOW;

        Log.d(TAG, "onCreate");
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Log.d(TAG,  "onCreateView");
        // The caller must supply arguments. The ID goes into every request, while the banner URL
        // is optional.
        mIntent = getArguments();
        mID = mIntent.getString(Defines.OUT_ID);
        mBannerUrl = mIntent.getString(Defines.OUT_DETAIL_BANNER_URL);

        view_schedule = inflater.inflate(R.layout.fragment_md_choice_more, container, false);
        ButterKnife.bind(this, view_schedule);


        mSwipeRefreshLayout = (SwipeRefreshLayout)view_schedule.findViewById(R.id.swipe_best_container);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh()
            {
                refresh();
            }
        });
        // Posted so the spinner turns on after the layout is attached; httpAsyncTaskExecute turns
        // it off again.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
            }
        });

        mImageBanner = (ImageView)view_schedule.findViewById(R.id.img_mdchoice_banner);
        if(!TextUtils.isEmpty(mBannerUrl)) {
            // The banner URL is decoded before it is loaded; a null or empty URL leaves the banner
            // without an image.
            ImageLoaderUtils.loadImage(URLDecoder.decode(mBannerUrl), mImageBanner);
        }

		mRecyclerProductList = (RecyclerView) view_schedule.findViewById(R.id.list_homeshopping_best_more);

		mProductAdapter = new MdProductAdapter(getActivity(), mProductList);
	    // There are two spans per row. Each product takes one span, so products pair up two per
	    // row, while the header takes both.
	    mProductLayoutManager = new GridLayoutManager(getActivity(), 2);
		mRecyclerProductList.setLayoutManager(mProductLayoutManager);

		// header rows (view type 0) span both columns
		mProductLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup()
		{

			@Override
			public int getSpanSize(int position)
			{
				if(mProductAdapter.getItemViewType(position) == 0)
				{
					return 2;

				}else return 1;
			}
		});

		mRecyclerProductList.setAdapter(mProductAdapter);
		mRecyclerProductList.addOnScrollListener(new RecyclerView.OnScrollListener() {
		    @Override
		    public void onScrolled(RecyclerView view, int dx, int dy) {
		        super.onScrolled(view, dx, dy);

                // The move-top button appears once the first visible position is past 0, meaning
                // the header row has scrolled out, and it hides again at the top.
                if(mProductLayoutManager.findFirstVisibleItemPosition() > 0) {
                    view_schedule.findViewById(R.id.btn_move_top).setVisibility(View.VISIBLE);
                } else {
                    view_schedule.findViewById(R.id.btn_move_top).setVisibility(View.GONE);
                }
            }
        });
		mRecyclerProductList.addItemDecoration(new GridSpacingItemDecoration(mProductLayoutManager, mActivity.getResources().getDimensionPixelSize(R.dimen.product_2dan_padding), true));

        return view_schedule;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        Log.d(TAG, "onActivityCreated");

        callFirst();
    }

    @Override
    public void onVideoConnected()
    {
        // The bottom offset is the short margin plus the floating video height, so the move-top
        // button and the list content clear the floating player; only the bottom argument differs
        // from -1.
        int bottom = (int)getResources().getDimension(R.dimen.short_margin) + (int)getResources().getDimension(R.dimen.float_bottom_video_height);
        WidgetUtils.setMargins(view_schedule.findViewById(R.id.btn_move_top), -1, -1, -1, bottom);
        mSwipeRefreshLayout.setPadding(0, 0, 0, bottom);
    }

    @Override
    public void onVideoDisconnected()
    {
        // Drops back to the short margin alone once the floating video is gone.
        int bottom = (int)getResources().getDimension(R.dimen.short_margin);
        WidgetUtils.setMargins(view_schedule.findViewById(R.id.btn_move_top), -1, -1, -1, bottom);
        mSwipeRefreshLayout.setPadding(0, 0, 0, bottom);
    }

    @OnClick(R.id.btn_move_top)
    void onMoveTopClick(View v)
    {
        scrollTop();
    }

	@Override
	public void refresh()
	{
		// Swipe refreshes that come before the first request has been sent are ignored, leaving
		// callFirst to send it.
		if(!mFirstCalled) return;
        
		refresh(true, false);
    }
	
	public void refresh(boolean show, boolean isImmediatly)
	{
        // Setting isRefresh makes the next response clear the list before adding its items.
        isRefresh = true;
        callCount = 0;
		
		if(isImmediatly)
			scrollTop();

        scheduleExecute(show);
	}

    @Override
    public void reload()
    {
        // Unlike a swipe refresh, reload also scrolls to the top and does not check mFirstCalled.
        refresh(true, true);
    }


	@Override
	public void callFirst()
	{
        // Until the fragment is attached, this check retries every 100 ms on a new Handler. Once
        // attached, mFirstCalled ensures the first request is sent only once, with no progress
        // shown.
        if(isAdded() == false) {
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
                    callFirst();
				}
			}, 100);
        } else {
            if (!mFirstCalled) {
                mFirstCalled = true;
                scheduleExecute(false);
            }
        }
	}

    @Override
    public void scheduleExecute(boolean show)
    {
		String url;
		// A LinkedHashMap keeps the parameters in insertion order; here there is only one, the
		// curated list ID.
		Map<String, String> HttpRequestMap = new LinkedHashMap<String, String>();

		url = Defines.SERVER_REAL + Defines.URL_MD_CHOICE;
        HttpRequestMap.put(Defines.IN_MD_CHOICE_ID, mID);
		doExecute(url, HttpRequestMap, show);
		
		Log.d(TAG, "url:" +  url);
    }

    @Override
    public void httpAsyncTaskExecute(Map<String, String> result, Map<String, String> params, String url)
    {
        // The spinner stops after a 300 ms delay. It is queued before the activity check, so it
        // stops even if the fragment has been detached.
        mSwipeRefreshLayout.postDelayed(new Runnable() {
            @Override public void run() {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        },300);

        if(getActivity() == null) return;

        // The first response also takes this branch, because isRefresh starts as true.
        if(isRefresh) {
            isRefresh = false;
            mProductList.clear();
        }

        Log.d(TAG, "result.get(Defines.JSON_LIST:" +  result.get(Defines.JSON_LIST));

        ArrayList<Map<String, String>> resultMap = JsonParser.getList(result.get(Defines.JSON_LIST));
        // The header is added only when the list is empty, so it is re-added at index 0 after a
        // refresh has cleared the list, and appended responses do not repeat it.
        if(mProductList.size() == 0) {
            Map<String, String> headerMap = new HashMap<String, String>();
            headerMap.put(Defines.VIEW_TYPE, String.valueOf(0));
            mProductList.add(headerMap);
        }

        if( resultMap != null && resultMap.size() > 0)
        {
            Log.d(TAG, "resultMap.size():" +  resultMap.size());

            int start = mProductList.size();

            for (int i = 0; i < resultMap.size(); i++) {
                Map<String, String> map = resultMap.get(i);
                // Items are tagged by index parity within this response: with three results, i=0
                // gets "1", i=1 gets "2" and i=2 gets "1".
                if(i % 2 == 0) {
                    map.put(Defines.VIEW_SIDE, "1");
                } else {
                    map.put(Defines.VIEW_SIDE, "2");
                }
                mProductList.add(map);
            }
            // A non-empty response re-enables paging.
            hasNext = true;
            mProductAdapter.notifyDataSetChanged();
        }else
        {
            // An empty or missing list stops further paging.
            hasNext = false;
            mProductAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void scrollTop()
    {
        mRecyclerProductList.scrollToPosition(0);
    }

    HttpRequestListener httpRequestListener = new HttpRequestListener() {
        @Override
        public void request() {
            // A new request is sent only while the last response had items and isExecute is set;
            // isExecute is cleared before the call, so a second trigger does not send a duplicate,
            // and callCount records each request.
            if(hasNext && isExecute) {
                callCount++;
                isExecute = false;
                scheduleExecute(false);
            }
        }
    };
}
