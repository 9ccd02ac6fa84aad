/*
 * Shows keyword search results as a paged list of broadcast products, filtered by site and sorted
 * by a chosen order. onCreateView wires the list, the site and order buttons and pull-to-refresh,
 * then callFirst starts the first request; each response arrives in httpAsyncTaskExecute, which
 * appends rows to mProductList, the list it shares with the adapter. Paging goes through
 * request(), which fetches the next page only after a full page has set isExecute. Changing site
 * or order, or pulling to refresh, runs initParam to clear the list and counters and then requests
 * from offset zero.
 */
package com.elsatec.livehomeshopping.push;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elsatec.common.widget.P;
import com.elsatec.common.widget.PSwipeRefreshLayout;
import com.elsatec.livehomeshopping.adapter.KeywordResultAdapter;
import com.elsatec.livehomeshopping.adapter.RecycleViewOnScrollListener;
import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.models.ProductModel;
import com.elsatec.livehomeshopping.ui.dialog.CommonDialog;
import com.elsatec.livehomeshopping.ui.dialog.SiteDialog;
import com.elsatec.livehomeshopping.ui.menu.base.BaseListFragment;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.listener.HttpRequestListener;
import com.elsatec.livehomeshopping.utils.Utils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class KeywordResultFragment extends BaseListFragment implements HttpRequestListener {
	private RecyclerView list_view_schedule;
	private KeywordResultAdapter mArrayAdapter;
	private TextView txt_today_date;
	private PSwipeRefreshLayout mSwipeRefreshLayout;
	public String mQuery;
	/**
	 * Every row the adapter draws, told apart by viewType: header, divider, label, product head,
	 * product sub-row, loading, empty and footer; the adapter holds this same list, so it is only
	 * cleared and refilled, never replaced.
	 */
	final List<ProductModel> mProductList = new ArrayList<>();
	/**
	 * Handed to the adapter by reference and cleared on each reset; nothing in this class adds
	 * entries.
	 */
	Map<String, ArrayList<ProductModel>> mHiddenProductsMap = new HashMap<>();
	
	private String curDate;
	/**
	 * Page size; the offset is callFromNowCount times this, so the third page asks from offset 60,
	 * and a page shorter than this ends paging.
	 */
	private static final int IN_LIST_CNT = 30;
	
	/**
	 * True only while a full page has arrived and no request is in flight; request() checks it so
	 * one scroll cannot start two fetches.
	 */
	private boolean isExecute = false;
	private int totalCallCount = 0;
	private boolean hasFromNow = true;
	private boolean hasPast = false;
	private int callFromNowCount = 0;
	private int callPastCount = 0;
	private String mSiteId = "";
	private String mCategoryCode = "";
	private String mOrder;
	private HashSet<String> mCheckedSite = new HashSet<>();

	private boolean mAddedFirstTitle;
	private boolean mAddedSeconedTitle;
	private boolean mAddedThirdTitle;
	private GestureDetectorCompat gestureDetector;
	private boolean isAll;
	private boolean isBroughtToBackground;
	/**
	 * Site plus start minute of the previous row, carried across pages so grouping continues over
	 * a page boundary in insert order.
	 */
	private String mPrevSiteStartKey;
	private String mPrevHiddenProductsKey;
	@Override
	public void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		mQuery = getArguments().getString(Defines.OUT_PARAM);
		// With no order argument the list opens in broadcast order.
		if ((mOrder = getArguments().getString(Defines.OUT_ORDER)) == null) {
			mOrder = (Defines.VALUE_ORDER_PREV);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view_schedule =  inflater.inflate(R.layout.fragment_keyword_result, null);
		list_view_schedule = ((RecyclerView) view_schedule.findViewById(R.id.list_view_schedule));
		
		// Returning false leaves the touch to the list, so scrolling still works after the
		// keyboard is hidden.
		list_view_schedule.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				Utils.hideSoftKeyboard(getActivity());
				return false;
			}
		});

		list_view_schedule.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				Log.d(getClass().getSimpleName(), String.format("state : %d", newState));
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				// The move-to-top button appears once the list has scrolled past one display
				// height.
				if(recyclerView.computeVerticalScrollOffset() > Utils.getDispHeight(KeywordResultFragment.this.getActivity())) {
					view_schedule.findViewById(R.id.btn_move_top).setVisibility(View.VISIBLE);
				}else {
					view_schedule.findViewById(R.id.btn_move_top).setVisibility(View.GONE);
				}
			}
		});
      
		mSwipeRefreshLayout = (PSwipeRefreshLayout) view_schedule.findViewById(R.id.swipe_container);
		mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				refresh(false);
			}
		});
		
		view_schedule.findViewById(R.id.btn_move_top).setOnClickListener(onClickListener);

		// The adapter gets the live list and map, so later adds here only need a notify call to
		// show.
		mArrayAdapter = new KeywordResultAdapter(mActivity, KeywordResultFragment.this, mProductList, mHiddenProductsMap, mQuery);
		mArrayAdapter.setSwipeRefreshLayout(mSwipeRefreshLayout);
		CustomGridLayoutManager linearLayoutManager = new CustomGridLayoutManager(getActivity());
		linearLayoutManager.setScrollEnabled(true);
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

		list_view_schedule.setLayoutManager(linearLayoutManager);
		list_view_schedule.setAdapter(mArrayAdapter);
		list_view_schedule.setItemAnimator(new DefaultItemAnimator());
		list_view_schedule.addOnScrollListener(new RecycleViewOnScrollListener(KeywordResultFragment.this, 0));
		
		// Buttons are labelled and wired before the first request so the order label matches
		// mOrder from the start.
		setSite();
		setOrder();
		callFirst();

		return view_schedule;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}
	
	

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	private void setSite() {
		P.v(view_schedule, R.id.btn_site)
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						final SiteDialog sitedialog = new SiteDialog(
								getActivity(), mCheckedSite);
						sitedialog
								.setOnClickListener(new DialogInterface.OnClickListener() {

									@Override
									public void onClick(
											DialogInterface dialog, int which) {
										changeSite(sitedialog.getSiteIds(),
												sitedialog.getSiteNames());
									}
								});

						sitedialog.show();
					}
				});
	}

	private void changeSite(String api_param_name, String name) {

		mSiteId = api_param_name;
		P.findTextView(view_schedule, R.id.btn_site).setText(name);
		// The new site id only takes effect through refresh, which resets paging and asks again
		// from offset zero.
		refresh();
		GaDefines.sendEvent("\ud648\uc1fc\ud551", "\uc5c5\uccb4 \ud074\ub9ad [\ud0a4\uc6cc\ub4dc]", name);

	}

	private void setOrder() {
		final Map<String, String> spinnerMap = new LinkedHashMap<String, String>();
		spinnerMap.put(Defines.VALUE_ORDER_POP, "인기순");
		spinnerMap.put(Defines.VALUE_ORDER_PREV, "방송순");
		spinnerMap.put(Defines.VALUE_ORDER_INSERT, "등록순");

		// An order key outside the three mapped keys would give null label text.
		P.findTextView(view_schedule, R.id.btn_order).setText(spinnerMap.get(mOrder));

		P.v(view_schedule, R.id.btn_order).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					final CommonDialog dialog = new CommonDialog(getActivity(), "정렬",spinnerMap.entrySet(), String.valueOf(mOrder));
					dialog.setOnClickListener(new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialogInterface,	int which) {
									chageOrder(dialog.getEntrySet());
								}
							});
					dialog.show();
				}
			});

	}

	private void chageOrder(Map.Entry<String, String> entry) {
		// The map key is the value sent as the order parameter; the map value is only the visible
		// label.
		mOrder = entry.getKey();
		P.findTextView(view_schedule, R.id.btn_order).setText(entry.getValue());
		refresh();
		GaDefines.sendEvent("\ud3b8\uc131\ud45c", "\uc815\ub82c\uc21c \ud074\ub9ad", entry.getValue());
	}
	
	@Override
	public void callFirst() {
		if (!isAdded()) {
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					callFirst();
				}
			}, 100);
		} else {
			if (!mFirstCalled) {
				mFirstCalled = true;
				scheduleExecute(true);
			}
		}
	}

	@Override
	public synchronized void scheduleExecute(boolean disableGestureLisenter) {
		// Cleared first so paging stays blocked until this request's response arrives.
		isExecute = false;
		Map<String, String> map = new HashMap<String, String>();
		map.put(Defines.IN_ORDER, mOrder);
		// The FROMNOW type and this offset select the page; callFromNowCount is raised only by
		// request().
		map.put(Defines.IN_OFFSET, String.valueOf(callFromNowCount * IN_LIST_CNT));
		map.put(Defines.IN_SITE_ID, mSiteId);
		map.put(Defines.IN_Q, mQuery);
		map.put(Defines.IN_TYPE, Defines.VALUE_TYPE_FROMNOW);
		map.put(Defines.IN_LIST_CNT, String.valueOf(IN_LIST_CNT));

		String url = Defines.SERVER_SCRAP + Defines.URL_SEARCH;
		doExecute(url, map, disableGestureLisenter);
	}
	
	@Override
	public void httpAsyncTaskExecute(Map<String, String> result, Map<String, String> params, String url) {
		// A response arriving after the fragment is gone is dropped, so no rows are added to a
		// dead view.
		if(!isFragmentSafe()) return;

		// Removes the trailing loading row left by the previous full page before new rows are
		// appended.
		loading(false);
		mSwipeRefreshLayout.postDelayed(new Runnable() {
			@Override
			public void run() {
				mSwipeRefreshLayout.setRefreshing(false);
			}
		}, 300);

		
		final ArrayList<Map<String,String>> list = JsonParser.getList(JsonParser.getString(result.get("result"), "list"));

		// The first response after a reset starts the list with a header showing the query and a
		// divider row.
		if(totalCallCount == 0) {
			ProductModel headerModel = new ProductModel();
			headerModel.viewType = KeywordResultAdapter.ViewType.HEADER.ordinal();
			headerModel.label.title = mQuery;
			mProductList.add(headerModel);
			ProductModel gubunModel = new ProductModel();
			gubunModel.viewType = KeywordResultAdapter.ViewType.GUBUN.ordinal();
			mProductList.add(gubunModel);
		}

		if(list != null && list.size() > 0) {
			// On the first non-empty page the divider, then the last row, is swapped for the
			// section label row.
			if(!mAddedFirstTitle) {
				int last = mProductList.size()-1;
				mProductList.remove(last);
				mAddedFirstTitle = true;
				ProductModel model = new ProductModel();
				model.viewType = KeywordResultAdapter.ViewType.LABEL.ordinal();
				model.label.title = getString(R.string.future_product);
				model.product.state = 2;
				mProductList.add(model);
			}

			for(int i=0;i<list.size();i++) {
				Map<String, String> data = list.get(i);
				// The server gives seconds; rows keep milliseconds.
				long start_at = (Long.parseLong(data.get("start_at")) * 1000);
				long end_at = (Long.parseLong(data.get("end_at")) * 1000);
				long current = System.currentTimeMillis();

				// products of one site starting in the same minute share a key
				String key = data.get("site_id") + start_at / 1000 / 60;
				// In insert order a row shares its group only with the row just before it when
				// both have the same site and minute; otherwise site plus product id starts a new
				// group.
				if(mOrder.equals(Defines.VALUE_ORDER_INSERT)) {
					if(mPrevSiteStartKey != null && key.equals(mPrevSiteStartKey)) {
						key = mPrevHiddenProductsKey;
					} else {
						key = data.get("site_id") + data.get("product_id");
					}
					mPrevSiteStartKey = data.get("site_id") + start_at / 1000 / 60;
				}

				// A row whose key matches the previous row's key becomes a sub-row under the same
				// head, and the first row after a reset is always a head.
				if(mPrevHiddenProductsKey != null && mPrevHiddenProductsKey.equals(key)) {
					appendProductModel(data, start_at, end_at, false);
				} else {
					appendProductModel(data, start_at, end_at, true);
				}

				mPrevHiddenProductsKey = key;

			}
		}

		// A short or missing list means no more pages: an empty row is added if no head row
		// exists, then the footer closes the list.
		if(list == null || list.size() < IN_LIST_CNT) {
			hasFromNow = false;

			if(isEmptyProduct()) {
				ProductModel emptyModel = new ProductModel();
				emptyModel.viewType = KeywordResultAdapter.ViewType.EMPTY.ordinal();
				mProductList.add(emptyModel);
				mArrayAdapter.notifyDataSetChanged();
			}

			ProductModel footerModel = new ProductModel();
			footerModel.viewType = KeywordResultAdapter.ViewType.FOOTER.ordinal();
			mProductList.add(footerModel);

			mArrayAdapter.notifyDataSetChanged();
		} else {
			// A full page may have more behind it, so paging is re-enabled and a loading row marks
			// the end.
			isExecute = true;
			loading(true);
		}

		totalCallCount++;
		mArrayAdapter.notifyDataSetChanged();
	}

	/**
	 * State must be an integer string and alarm count must be present, or building the row throws;
	 * any plus sign is stripped from the alarm count.
	 */
	private void appendProductModel(Map<String, String> data, long start_at, long end_at, boolean isFirst) {
		ProductModel model = new ProductModel();
		model.data = data;
		if(isFirst) {
			model.viewType =  KeywordResultAdapter.ViewType.PRODUCT.ordinal();
		} else {
			model.viewType =  KeywordResultAdapter.ViewType.PRODUCT_SUB.ordinal();
		}
		model.product.productId = data.get(Defines.OUT_PRODUCT_ID);
		model.product.siteId = data.get(Defines.OUT_SITE_ID);
		model.product.siteName = data.get(Defines.OUT_SITE_NAME);
		model.product.title = data.get(Defines.OUT_TITLE);
		model.product.startAt = start_at;
		model.product.endAt = end_at;
		model.product.image1 = data.get(Defines.OUT_IMAGE1);
		model.product.image2 = data.get(Defines.OUT_IMAGE2);
		model.product.price = data.get(Defines.OUT_PRICE);
		model.product.discount_price = data.get(Defines.OUT_DISCOUNT_PRICE);
		model.product.alarmCount = data.get(Defines.OUT_ALARM_CNT).replace("+", "");
		model.product.state = Integer.parseInt(data.get(Defines.OUT_STATE));
		model.product.luckyalarmYn = data.get(Defines.OUT_LUCKYALARM_YN);
		model.product.isFirst = isFirst;
		mProductList.add(model);
	}

	/**
	 * Counts only head rows, since every sub-row follows a head.
	 */
	private boolean isEmptyProduct() {
		for(ProductModel model : mProductList) {
			if(model.viewType == KeywordResultAdapter.ViewType.PRODUCT.ordinal()) {
				return false;
			}
		}
		return true;
	}

	private void loading(boolean isLoading) {
		if(isLoading) {
			ProductModel model = new ProductModel();
			model.viewType = KeywordResultAdapter.ViewType.LOADING.ordinal();
			mProductList.add(model);
			mArrayAdapter.notifyItemInserted(mProductList.size() - 1);
		} else {
			// Removes the last row only when it is a loading row, so calling this with none
			// present changes nothing.
			if(mProductList.size() > 0 && mProductList.get(mProductList.size() - 1).viewType == KeywordResultAdapter.ViewType.LOADING.ordinal()) {
				mProductList.remove(mProductList.size()-1);
				mArrayAdapter.notifyItemRemoved(mProductList.size()-1);
			}
		}


	}

	@Override
	public void scrollTop() {
		list_view_schedule.scrollToPosition(0);
	}

	@Override
	public void refresh() {
		initParam();
		scheduleExecute(true);
	}

	public void refresh(boolean disableGestureLisenter) {
		initParam();
		scheduleExecute(disableGestureLisenter);
	}

	/**
	 * Restores first-page state, including the grouping keys.
	 */
	private void initParam() {
		// Counters, flags, grouping keys and rows all go back to their state before the first
		// page, so the next response rebuilds the header.
		totalCallCount = 0;
		callFromNowCount = 0;
		callPastCount = 0;
		hasFromNow = true;
		hasPast = false;

		mAddedFirstTitle = false;
		mAddedSeconedTitle = false;
		mAddedThirdTitle = false;
		mPrevSiteStartKey = null;
		mPrevHiddenProductsKey = null;
		mProductList.clear();
		mHiddenProductsMap.clear();
		list_view_schedule.scrollToPosition(0);
		scrollTop();
		mArrayAdapter.refresh();
	}

	@Override
	public synchronized void request() {
		// Fetches the next page only while more pages may exist and the last page was full; the
		// flag is cleared before the call to block a repeat.
		if(hasFromNow && isExecute) {
			callFromNowCount++;
			isExecute = false;
			scheduleExecute(false);
		}
	}

	
	/**
	 * Vertical scrolling can be switched off by the flag, while the base manager still has the
	 * final say.
	 */
	public class CustomGridLayoutManager extends LinearLayoutManager {

	    private boolean isScrollEnabled = true;

	    public CustomGridLayoutManager(Context context) {
	        super(context);
	    }

	    public void setScrollEnabled(boolean flag) {
	        this.isScrollEnabled = flag;
	    }

	    @Override
	    public boolean canScrollVertically() {
	        return isScrollEnabled && super.canScrollVertically();
	    }
	}
}
