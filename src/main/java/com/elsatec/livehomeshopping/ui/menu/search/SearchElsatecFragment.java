/*
 * Shows a paged product search list for the query and optional site id passed in the fragment
 * arguments, twenty rows per request. onCreateView wires the list, sort buttons and site filter,
 * then loads the first page. request() is the paging entry point: it advances a page counter and
 * blocks further calls until httpAsyncTaskExecute appends the response and clears the block.
 * refresh() and the sort and site handlers reset the counter and list, then reload from offset
 * zero.
 */
package com.elsatec.livehomeshopping.ui.menu.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elsatec.common.widget.PTextView;
import com.elsatec.common.widget.SiteCategoryView;
import com.elsatec.common.widget.WidgetUtils;
import com.elsatec.livehomeshopping.adapter.ElsatecAdapter;
import com.elsatec.livehomeshopping.adapter.ListScroll2Listener;
import com.elsatec.livehomeshopping.app.BusEvent;
import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.ui.menu.base.BaseListFragment;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.listener.HttpRequestListener;
import com.beldalor.livehomeshopping.R;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SearchElsatecFragment extends BaseListFragment implements HttpRequestListener {
	@BindView(R.id.btn_category) View mCategoryButton;
	@BindView(R.id.swipe_container) SwipeRefreshLayout mSwipeRefreshLayout;
	@BindView(R.id.layout_site_category) SiteCategoryView mSiteCategoryView;

	/**
	 * Page size; also the offset step per page and the threshold below which a response counts as
	 * the last page.
	 */
	private final static int IN_LIST_CNT = 20;

	private ArrayAdapter<Map<String, String>> arrayAdapter;
	private ListView list_view_schedule;
	private ArrayList<Map<String, String>> mObjects = new ArrayList<>();
	private View layout_no_list;

	private String mQuery;
	private String mSiteId;
	private String mOrder = "";

	/**
	 * Zero-based page index; the request offset is this times IN_LIST_CNT.
	 */
	private int callCount = 0;
	/**
	 * Cleared when a short page arrives. refresh() uses it to tell whether the footer was removed.
	 */
	private boolean hasNext = true;
	/**
	 * False while a paging request is in flight, so request() cannot fire twice for the same page.
	 */
	private boolean isExecute = true;
	private View footerLoadingView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mQuery = getArguments().getString(Defines.IN_Q);
		mSiteId = getArguments().getString(Defines.IN_SITE_ID, "");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view_schedule = inflater.inflate(R.layout.fragment_search_elsatec, null);
		ButterKnife.bind(this, view_schedule);
		((AppCompatActivity)getActivity()).getSupportActionBar().setElevation(0);

		list_view_schedule = view_schedule.findViewById(R.id.list_view_schedule);

		mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override public void onRefresh() {
				// The spinner is hidden at once because refresh() shows its own progress through
				// scheduleExecute(true).
				mSwipeRefreshLayout.setRefreshing(false);
				refresh();
			}
		});

		view_schedule.findViewById(R.id.btn_move_top).setOnClickListener(onClickListener);

		view_schedule.findViewById(R.id.txt_order_recommend).setSelected(true);

		footerLoadingView = getActivity().getLayoutInflater().inflate(R.layout.layout_main_list_loading, null, false);
		// The loading footer is attached before setAdapter. It stays visible until a short page
		// signals the end.
		list_view_schedule.addFooterView(footerLoadingView);

		arrayAdapter = new ElsatecAdapter(mActivity, R.layout.cell_search_product_item, mObjects);
		list_view_schedule.setAdapter(arrayAdapter);
		list_view_schedule.setOnScrollListener(new ListScroll2Listener(this, view_schedule.findViewById(R.id.btn_move_top)));

		layout_no_list = view_schedule.findViewById(R.id.wrap_layout_no_list);

		PTextView txt_no_list = view_schedule.findViewById(R.id.txt_no_list);
		txt_no_list.setHtmlText(String.format(getString(R.string.msg_no_search_total_goods), mQuery));
		layout_no_list.setVisibility(View.GONE);

		mSiteCategoryView.makeExternalSite();
		mSiteCategoryView.setSiteIds(mSiteId);
		mCategoryButton.setSelected(! TextUtils.isEmpty(mSiteId));

		mSiteCategoryView.setListener(new SiteCategoryView.OnClickListener() {
			@Override public void onSiteClick(String id, String name) {
				changeSite(id, name);
			}

			@Override public void onSiteCategoryClick(String s1, String s2, String s3, String s4) {}
		});

		// The first page loads without a progress indicator. Later reloads through refresh() show
		// one.
		callCount = 0;
		scheduleExecute(false);

		return view_schedule;
	}

	@Override public void onVideoConnected() {
		// Reserves bottom padding equal to the floating video height while a video is connected.
		list_view_schedule.setPadding(0, 0, 0, (int)getResources().getDimension(R.dimen.float_bottom_video_height));
	}

	@Override public void onVideoDisconnected() {
		list_view_schedule.setPadding(0, 0, 0, 0);
	}

	/**
	 * Only reacts to events from DefaultActivity, and only while the view exists. The bottom
	 * button margin is short_margin, plus menu_height when the bar is enabled.
	 */
	@Subscribe public void onBusListener(BusEvent.BottomVideo event) {
		if (event.mActivityClassName.equals("DefaultActivity") == false) return;
		if (getView() == null) return;

		int height = (int)getResources().getDimension(R.dimen.short_margin);

		if (event.mEnabled) {
			height += (int)getResources().getDimension(R.dimen.menu_height);
		}

		WidgetUtils.setMargins(getView().findViewById(R.id.lyt_bottom_btn), -1, -1, -1, height);
	}

	/**
	 * Deselects all three sort labels, then selects only the tapped one. Recommended order sends
	 * an empty order value. The list then reloads from the first page, and the tapped label is
	 * reported to GaDefines.sendEvent.
	 */
	@OnClick({R.id.txt_order_recommend, R.id.txt_order_low_price, R.id.txt_order_high_price})
	void onOrderClick(TextView v) {
		view_schedule.findViewById(R.id.txt_order_recommend).setSelected(false);
		view_schedule.findViewById(R.id.txt_order_low_price).setSelected(false);
		view_schedule.findViewById(R.id.txt_order_high_price).setSelected(false);

		switch (v.getId()) {
		case R.id.txt_order_recommend: mOrder = ""; break;
		case R.id.txt_order_low_price: mOrder = Defines.VALUE_ORDER_LOW_PRICE; break;
		case R.id.txt_order_high_price: mOrder = Defines.VALUE_ORDER_HIGH_PRICE; break;
		}

		view_schedule.findViewById(v.getId()).setSelected(true);
		refresh();
		
		GaDefines.sendEvent("편성표", 
				"정렬순 클릭", 
				v.getText().toString());
	}

	@OnClick(R.id.btn_category) void onFilterClick() {
		mSiteCategoryView.setVisibility(View.VISIBLE);
	}

	/**
	 * An empty site id means no site filter. The category button shows as selected only when a
	 * site is set.
	 */
	private void changeSite(String siteId, String siteName) {
		mSiteId = siteId;
		mCategoryButton.setSelected(! TextUtils.isEmpty(mSiteId));
		refresh();

		GaDefines.sendEvent(
				"홈쇼핑", 
				"업체 클릭 [검색 전체]", 
				siteName);
	}

	@Override public void callFirst() {}

	/**
	 * Ignores responses that arrive after the activity is gone. A null list or fewer than
	 * IN_LIST_CNT rows ends paging. For example, 20 rows keeps the footer and the next offset
	 * becomes 20, while 7 rows removes the footer. The empty-state view depends on the total
	 * accumulated rows, not on this page.
	 */
	@Override public void httpAsyncTaskExecute(Map<String, String> result, Map<String, String> params, String url) {
		if (getActivity() == null || getActivity().isFinishing()) return;

		ArrayList<Map<String, String>> resultList = (ArrayList<Map<String, String>>)JsonParser.getList(JsonParser.getString(result.get("result"), "list"));
		// Paging is re-enabled before anything else, so even a null list lets request() run again.
		isExecute = true;
		if (resultList != null) {
			mObjects.addAll(resultList);
		}
		if (resultList == null || resultList.size() < IN_LIST_CNT) {
			hasNext = false;
			list_view_schedule.removeFooterView(footerLoadingView);
		}

		if (mObjects.size() == 0) {
			layout_no_list.setVisibility(View.VISIBLE);
		} else {
			layout_no_list.setVisibility(View.GONE);
		}

		arrayAdapter.notifyDataSetChanged();
	}

	/**
	 * Increments callCount before building the request. The second page therefore goes out with
	 * callCount 1 and offset 20.
	 */
	@Override public void request() {
		if (hasNext && isExecute) {
			callCount++;
			isExecute = false;
			scheduleExecute(false);
		}
	}

	/**
	 * Sends the current query, site, order and offset. Each call reads the fields at that moment,
	 * so change them before calling.
	 */
	@Override public void scheduleExecute(boolean progress) {
		HashMap<String, String> params = new HashMap<>();
		params.put(Defines.IN_Q, mQuery);
		params.put(Defines.IN_SITE_ID, mSiteId);
		params.put(Defines.IN_ORDER, mOrder);
		params.put(Defines.IN_OFFSET, String.valueOf(callCount * IN_LIST_CNT));
		doExecute(Defines.SERVER_SCRAP + Defines.URL_ELSATEC_SEARCH, params, progress);
	}

	/**
	 * Re-adds the footer only if a short page removed it, which avoids a duplicate footer.
	 * Clearing mObjects and notifying before the request keeps stale rows from showing under the
	 * new sort or site.
	 */
	@Override public void refresh() {
		if (hasNext == false) {
			hasNext = true;
			list_view_schedule.addFooterView(footerLoadingView);
		}

		callCount = 0;
		mObjects.clear();
		arrayAdapter.notifyDataSetChanged();

		scrollTop();
		scheduleExecute(true);
	}

	@Override public void scrollTop() {
		list_view_schedule.setSelection(0);
	}
}
