/*
 * Builds a drop-down panel where the user picks shopping sites from one grid and, optionally, a
 * single category from a second grid, then reports the choice through its OnClickListener. The
 * host must call makeSite or makeExternalSite first, because they create the site adapter that
 * reset, setSiteIds and the OK button use; makeCategory likewise creates the category adapter that
 * setCategoryCode needs. Both grids are padded with blank items so their last row of four is full.
 * Each tap in either grid redraws that grid and calls checkCategoryButtonSelected, so the top-bar
 * button shows as selected whenever a filter is active.
 */
package com.elsatec.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.elsatec.livehomeshopping.app.AppUtils;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.dto.SiteInfoDto;
import com.elsatec.livehomeshopping.utils.CacheUtils;
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class SiteCategoryView extends LinearLayout implements View.OnClickListener {
	private static String TAG = "SiteCategoryView";

	/**
	 * Row width used to work out how many blank padding items fill the last row of each grid.
	 */
	private static final int SITE_COLUMN_COUNT = 4;
	private static final int CATEGORY_COLUMN_COUNT = 4;

	private String mTitle = "";
	private boolean mIsIconVisible = true;
	private GridView mSiteGridView;
	private ViewGroup mCategoryWrapLayout;
	private GridView mCategoryGridView;
	private View mCategoryButton;

	private SiteAdapter mSiteAdapter;
	private CategoryAdapter mCategoryAdapter;

	/**
	 * Number of real sites plus one for the fixed first cell; getSiteIds and getSiteNames compare
	 * the checked count against it.
	 */
	private int mRealSiteCount;

	/**
	 * Real sites in rank order followed by blank padding DTOs; it is the backing list of the site
	 * adapter.
	 */
	private ArrayList<SiteInfoDto> mSiteList = new ArrayList<SiteInfoDto>();
	/**
	 * Category maps from the cache followed by empty maps that act as padding cells.
	 */
	private ArrayList<Map<String, String>> mCategoryList = new ArrayList<Map<String, String>>();

	/**
	 * Receives the result when OK is pressed: siteIds and siteNames come from the site adapter as
	 * comma-joined strings, and the category variant also carries the selected code and name.
	 */
	public static interface OnClickListener {
		public void onSiteClick(String siteIds, String siteNames);
		public void onSiteCategoryClick(String siteIds, String siteNames, String categoryCode, String categoryName);
	}

	/**
	 * Must be set through setListener before OK is tapped, because onClick calls it without a null
	 * check.
	 */
	private OnClickListener mOnClickListener;

	public SiteCategoryView(Context context) {
		super(context);
		init(context, null);
	}

	public SiteCategoryView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	@SuppressLint("NewApi")
    public SiteCategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	@SuppressLint("NewApi")
    public SiteCategoryView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(context, attrs);
	}

	/**
	 * The category button and the OK button both close the panel; OK first reports the selection
	 * and includes the category only when the category container is on screen, which happens after
	 * makeCategory.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_category) {
			setVisibility(GONE);
		} else if (v.getId() == R.id.btn_reset) {
			reset();
		} else if (v.getId() == R.id.btn_ok) {
			if (mCategoryWrapLayout.isShown()) {
				mOnClickListener.onSiteCategoryClick(
					mSiteAdapter.getSiteIds(), mSiteAdapter.getSiteNames(),
					mCategoryAdapter.getCategoryCode(), mCategoryAdapter.getCategoryName());
			} else {
				mOnClickListener.onSiteClick(mSiteAdapter.getSiteIds(), mSiteAdapter.getSiteNames());
			}

			setVisibility(View.GONE);
		}
	}

	/**
	 * Clears checked sites and the selected category code; the category adapter only exists after
	 * makeCategory, hence the null check.
	 */
	public void reset() {
		mSiteAdapter.reset();

		if (mCategoryAdapter != null) {
			mCategoryAdapter.reset();
		}
	}

	public void setListener(OnClickListener onClickListener) {
		mOnClickListener = onClickListener;
	}

	public void makeSite() {
		makeSiteView(false);
	}

	public void makeExternalSite() {
		makeSiteView(true);
	}

	/**
	 * siteIds is a non-null comma-separated list, so "a,b" adds both ids, and an empty string adds
	 * nothing but still refreshes the button. Ids are added to the existing set rather than
	 * replacing it, and the grid is not redrawn here.
	 */
	public void setSiteIds(String siteIds) {
		if (!siteIds.equals("")) {
			for (String siteId : siteIds.split(",")) {
				mSiteAdapter.addSiteId(siteId);
			}
		}
		checkCategoryButtonSelected();
	}

	/**
	 * Requires makeCategory to have run, since the adapter is created there.
	 */
	public void setCategoryCode(String categoryCode) {
		mCategoryAdapter.setCategoryCode(categoryCode);
		checkCategoryButtonSelected();
	}

	/**
	 * The button is selected when at least one site is checked or, once categories exist, a
	 * category code is set; it is unselected only when neither filter applies.
	 */
	private void checkCategoryButtonSelected() {
		if (mCategoryAdapter != null) {
			mCategoryButton.setSelected(
				!(mSiteAdapter.getCheckedCount() <= 0 && TextUtils.isEmpty(mCategoryAdapter.getCategoryCode())));
		} else {
			mCategoryButton.setSelected(!(mSiteAdapter.getCheckedCount() <= 0));
		}
	}

	/**
	 * The container is shown before it is filled, and from then on OK reports through
	 * onSiteCategoryClick.
	 */
	public void makeCategory() {
		mCategoryWrapLayout.setVisibility(View.VISIBLE);
		makeCategoryView();
	}

	/**
	 * Index 1 of the styleable holds the title and index 0 the icon flag, which defaults to
	 * visible; without attrs the title stays empty and the top bar is hidden.
	 */
	private void init(Context context, AttributeSet attrs) {
		if (attrs != null) {
			TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SiteCategoryView);
			mTitle = typedArray.getString(1);
			mIsIconVisible = typedArray.getBoolean(0, true);
			typedArray.recycle();
		}

		initView();
	}

	private void initView() {
		LayoutInflater layoutInflater =
		        (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without attaching, so the returned root can be wired up before addView puts it
		// into this layout.
		View view = layoutInflater.inflate(R.layout.site_category, this, false);

		mSiteGridView = (GridView)view.findViewById(R.id.gridview_logo);
		mCategoryWrapLayout = (ViewGroup)view.findViewById(R.id.layout_category_container);
		mCategoryGridView = (GridView)view.findViewById(R.id.gridview_category);
		mCategoryButton = view.findViewById(R.id.btn_category);
		mCategoryButton.setOnClickListener(this);

		view.findViewById(R.id.btn_reset).setOnClickListener(this);;
		view.findViewById(R.id.btn_ok).setOnClickListener(this);;

		// With no title the whole top bar is hidden; otherwise the icon flag picks VISIBLE or
		// INVISIBLE, and INVISIBLE keeps the button's space.
		if (TextUtils.isEmpty(mTitle)) {
			view.findViewById(R.id.layout_top_bar).setVisibility(View.GONE);
		} else {
			((TextView)view.findViewById(R.id.txt_title)).setText(mTitle);

			if (mIsIconVisible) {
				mCategoryButton.setVisibility(View.VISIBLE);
			} else {
				mCategoryButton.setVisibility(View.INVISIBLE);
			}
		}

		// Tapping the margin view closes the panel without reporting anything.
		view.findViewById(R.id.view_category_margin).setOnClickListener(v -> setVisibility(View.GONE));
		addView(view);
	}

	/**
	 * Reads the cached unique site maps, orders them by rank, converts each to a SiteInfoDto, and
	 * for the external variant keeps only those whose external_search_yn is y in either case.
	 */
	private void makeSiteView(boolean isExternal) {
		ArrayList<Map<String, String>> siteInfoList = CacheUtils.getUniqueSiteInfoList(getContext());
		
		// 랭크 내림차순으로 정렬
		Collections.sort(siteInfoList, new Comparator<Map<String, String>>() {
			@Override
			public int compare(Map<String, String> lhs, Map<String, String> rhs) {
				// Rank values must parse as integers, or parseInt throws; the ascending order
				// produced here is flipped by the reverse call below.
				return Integer.parseInt(lhs.get(Defines.OUT_SCRAP_RANK)) - Integer.parseInt(rhs.get(Defines.OUT_SCRAP_RANK));
			}
		});
		Collections.reverse(siteInfoList);
		
		for (Map site : siteInfoList) {
			// Round-trips the map through JSON so that Gson maps its keys onto SiteInfoDto fields.
			final String data = new Gson().toJson(site);
			SiteInfoDto siteInfoDto = new Gson().fromJson(data, SiteInfoDto.class);
			if (isExternal) {
				if (siteInfoDto.external_search_yn != null && siteInfoDto.external_search_yn.equalsIgnoreCase("y")) {
					mSiteList.add(siteInfoDto);
				}
			} else {
				mSiteList.add(siteInfoDto);
			}
		}

		// Counts the fixed first cell so that padding fills whole rows. For example, 10 sites give
		// 11 cells, 11 % 4 is 3, so one blank DTO is added and getCount returns 12. When the count
		// is already a multiple of four, emptyCount equals four and nothing is added.
		mRealSiteCount = mSiteList.size() + 1;
		int emptyCount = SITE_COLUMN_COUNT - (mRealSiteCount % SITE_COLUMN_COUNT);

		if (emptyCount != SITE_COLUMN_COUNT) {
			for (int i = 0; i < emptyCount; i++) {
				mSiteList.add(new SiteInfoDto());
			}
		}

		mSiteAdapter = new SiteAdapter(getContext(), -1, mSiteList);
		mSiteGridView.setAdapter(mSiteAdapter);
		mSiteAdapter.notifyDataSetChanged();
	}

	private void makeCategoryView() {
		ArrayList<Map<String, String>> categoryInfoList = CacheUtils.getCategoryInfoList(getContext());

		for (Map category : categoryInfoList) {
			mCategoryList.add(category);
		}

		// The outer modulo turns a full row into zero: 9 categories give (4 - 1 + 4) % 4 = 3
		// blanks, and 8 give (4 - 0 + 4) % 4 = 0.
		int emptyCount = ((CATEGORY_COLUMN_COUNT - (mCategoryList.size() % CATEGORY_COLUMN_COUNT)) + CATEGORY_COLUMN_COUNT) % CATEGORY_COLUMN_COUNT;

		for (int i = 0; i < emptyCount; i++) {
			// Empty maps mark padding cells; CategoryAdapter.getView renders them blank and
			// unclickable.
			Map map = new HashMap();
			mCategoryList.add(map);
		}

		mCategoryAdapter = new CategoryAdapter(getContext(), -1, mCategoryList);
		mCategoryGridView.setAdapter(mCategoryAdapter);
		mCategoryAdapter.notifyDataSetChanged();
	}

	/**
	 * Shows a fixed first cell at position 0 ahead of the backing list, so list item i appears at
	 * position i + 1. The selected state of every cell is redrawn from mSiteCheckedList.
	 */
	private class SiteAdapter extends ArrayAdapter<SiteInfoDto> {
		/**
		 * Selected site ids, including any paired second id; as a HashSet it collapses duplicates
		 * and has no defined iteration order.
		 */
		private HashSet<String> mSiteCheckedList = new HashSet<String>();
		private Context mContext;
		private LayoutInflater mInflater;

		public SiteAdapter(Context context, int resourceId, ArrayList<SiteInfoDto> dataList) {
			super(context, resourceId, dataList);
			mContext = context;
			mInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.site_category_item_site, parent, false);
			}

			// 아래부분을 해놓지 않으면 아이템들이 자꾸 다른곳에 나타난다.
			View layoutBtn =  convertView.findViewById(R.id.layout_btn);
			layoutBtn.setSelected(false);
			convertView.findViewById(R.id.img_logo).setVisibility(View.GONE);
			convertView.findViewById(R.id.img_logo2).setVisibility(View.GONE);
			convertView.findViewById(R.id.txt_name).setVisibility(View.GONE);

			// The fixed cell is selected exactly when nothing is checked, and tapping it clears
			// every checked id.
			if (position == 0) {
				convertView.findViewById(R.id.img_logo2).setVisibility(View.VISIBLE);
				convertView.findViewById(R.id.txt_name).setVisibility(View.VISIBLE);
				((ImageView)convertView.findViewById(R.id.img_logo2)).setImageResource(0);
				((TextView)convertView.findViewById(R.id.txt_name)).setText("전체");

				layoutBtn.setSelected((mSiteCheckedList.size() == 0));

				layoutBtn.setOnClickListener(v -> {
					mSiteCheckedList.clear();

					notifyDataSetChanged();
					checkCategoryButtonSelected();
				});
			} else {
				convertView.findViewById(R.id.img_logo).setVisibility(View.VISIBLE);
				// Shifted by one because position 0 is the fixed cell.
				SiteInfoDto siteInfoDto = getItem(position - 1);

				// Padding DTOs have no site_id, so the cell stays blank.
				if (siteInfoDto.site_id == null) {
					convertView.findViewById(R.id.img_logo).setVisibility(View.GONE);
					return convertView;
				}

				final String siteId = siteInfoDto.site_id;
				// A site may have a second id in the cache; tapping the cell adds or removes both
				// ids together, so one tap can change the checked count by two.
				final String siteId2 = CacheUtils.getSiteInfo(mContext, siteId).get(Defines.OUT_SITE_ID2);
				String siteName = siteInfoDto.site_name;

				// site image
				ImageView img = (ImageView)convertView.findViewById(R.id.img_logo);
				ImageLoaderUtils.loadLogoImage(mContext, img, siteInfoDto.site_id);

				// site checked img
				layoutBtn.setSelected(mSiteCheckedList.contains(siteId));

				layoutBtn.setOnClickListener(v -> {
					if (mSiteCheckedList.contains(siteId)) {
						mSiteCheckedList.remove(siteId);

						if (!TextUtils.isEmpty(siteId2)) {
							mSiteCheckedList.remove(siteId2);
						}
					} else {
						mSiteCheckedList.add(siteId);

						if (!TextUtils.isEmpty(siteId2)) {
							mSiteCheckedList.add(siteId2);
						}
					}

					notifyDataSetChanged();
					checkCategoryButtonSelected();
				});
			}

			return convertView;
		}

		@Override
		public int getCount() {
			// One extra position for the fixed first cell; getItem is only called with position -
			// 1.
			return super.getCount() + 1;
		}

		public int getCheckedCount() {
			return mSiteCheckedList.size();
		}

		public void addSiteId(String id) {
			mSiteCheckedList.add(id);
		}

		public String getSiteIds() {
			// Returns an empty string when the checked count equals mRealSiteCount. Otherwise it
			// joins ids with commas in the set's iteration order, so {a, b} gives "a,b" or "b,a".
			if (getCheckedCount() == mRealSiteCount) {
				return "";
			}

			String siteIds = "";

			for (String siteId : mSiteCheckedList) {
				if (!siteIds.equals("")) {
					siteIds += ",";
				}
				siteIds += siteId;
			}

			return siteIds;
		}

		public String getSiteNames() {
			// A full selection and an empty selection return the same label; otherwise each
			// checked id's name is looked up in the cached site map and the names are
			// comma-joined.
			if (getCheckedCount() == mRealSiteCount) {
				return "전체 홈쇼핑";
			} else if (getCheckedCount() == 0) {
				return "전체 홈쇼핑";
			}

			Map<String, Map<String, String>> siteInfoMap = CacheUtils.getSiteInfoMap(getContext());
			String siteNames = "";

			for (String siteId : mSiteCheckedList) {
				if (!siteNames.equals("")) {
					siteNames += ",";
				}
				siteNames += siteInfoMap.get(siteId).get(Defines.OUT_SITE_NAME);
			}

			return siteNames;
		}

		public void reset() {
			mSiteCheckedList.clear();
			notifyDataSetChanged();
		}
	}

	/**
	 * Tracks a single selected category by code and name; tapping a cell replaces the previous
	 * choice rather than toggling it.
	 */
	private class CategoryAdapter extends ArrayAdapter<Map<String, String>> {
		private LayoutInflater mInflater;
		private String mCategoryCode = "";
		private String mCategoryName = "";

		public CategoryAdapter(Context context, int resourceId, ArrayList<Map<String, String>> dataList) {
			super(context, resourceId, dataList);
			mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.site_category_item_category, parent, false);
			}

			Map<String, String> dataMap = getItem(position);
			View layoutBtn = convertView.findViewById(R.id.layout_btn);

			// Empty maps are padding cells, so their content is hidden, the click listener removed
			// and the selection cleared, which stops a recycled view from keeping state from a
			// real category.
			if (dataMap.size() == 0) {
				convertView.findViewById(R.id.img_category_ico).setVisibility(View.INVISIBLE);
				convertView.findViewById(R.id.txt_category).setVisibility(View.INVISIBLE);
				layoutBtn.setOnClickListener(null);
				layoutBtn.setSelected(false);
			} else {
				convertView.findViewById(R.id.img_category_ico).setVisibility(View.VISIBLE);
				convertView.findViewById(R.id.txt_category).setVisibility(View.VISIBLE);

				final String categoryCode = dataMap.get(Defines.OUT_CATEGORY_CODE);
				final String categoryName = dataMap.get(Defines.OUT_CATEGORY_NAME);
				((ImageView)convertView.findViewById(R.id.img_category_ico)).setImageResource(AppUtils.getCategoryGreyIconId(categoryCode));

				// A category without a code keeps its name but hides its icon.
				if (TextUtils.isEmpty(categoryCode)) {
					convertView.findViewById(R.id.img_category_ico).setVisibility(View.INVISIBLE);
				}

				((TextView)convertView.findViewById(R.id.txt_category)).setText(dataMap.get(Defines.OUT_CATEGORY_NAME));
				// Both the label and its container reflect the selection; mCategoryCode starts as
				// an empty string, so at first no coded cell is selected.
				convertView.findViewById(R.id.txt_category).setSelected(mCategoryCode.equals(categoryCode));
				layoutBtn.setSelected(mCategoryCode.equals(categoryCode));

				layoutBtn.setOnClickListener(v -> {
					mCategoryCode = categoryCode;
					mCategoryName = categoryName;
					notifyDataSetChanged();
					checkCategoryButtonSelected();
				});
			}

			return convertView;
		}

		public void setCategoryCode(String categoryCode) {
			mCategoryCode = categoryCode;
		}

		public String getCategoryCode() {
			return mCategoryCode;
		}

		public String getCategoryName() {
			return mCategoryName;
		}

		/**
		 * Clearing the code deselects every cell on the redraw.
		 */
		public void reset() {
			mCategoryCode = "";
			notifyDataSetChanged();
		}
	}
}
