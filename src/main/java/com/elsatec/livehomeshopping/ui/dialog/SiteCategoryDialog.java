/*
 * Lets the user choose a set of shopping sites and one category, then reports the choice through a
 * Callback. Construction reads the cached site and category lists, filters and pads them into two
 * grids. Each cell's click listener edits shared dialog state: the caller's HashSet of checked
 * site ids, and the current category code and name. The all-sites toggle, the site cells and
 * changeAllToggleButton keep the toggle in step with the number of checked sites. OK joins the ids
 * and names with commas and passes them to the Callback, so setOnCategoryClickListener must be
 * called before OK can be pressed.
 */
package com.elsatec.livehomeshopping.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.elsatec.livehomeshopping.adapter.ViewHolder;
import com.elsatec.livehomeshopping.app.AppUtils;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.utils.CacheUtils;
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public class SiteCategoryDialog extends Dialog {
	private static String TAG = SiteCategoryDialog.class.getSimpleName();
	@BindView(R.id.gridview_logo) GridView mSiteGridView;
	@BindView(R.id.gridview_category) GridView mCategoryGridView;
	@BindView(R.id.btn_all_toggle) ToggleButton mAllSiteToggleButton;
	@BindView(R.id.layout_category_container) LinearLayout mCategoryContainer;

	/**
	 * onOkClick calls this directly, so it has to be set before the dialog is used.
	 */
	Callback mOnClickListener;
	private SiteDialogAdapter mAdapter;
	private ArrayList<Map<String, String>> mSiteList = new ArrayList<>();
	private ArrayList<Map<String, String>> mCategoryList = new ArrayList<>();
	/**
	 * The caller's own set, held by reference and changed in place, so every tap is visible to the
	 * caller even if the dialog is closed without OK.
	 */
	private HashSet<String> mSiteCheckedList;
	/**
	 * Visible sites before padding. Padding cells are empty maps and are left out of the count and
	 * of selectAll.
	 */
	private int mRealSiteCount;
	private String mCategoryCode;
	private String mCategoryName;
	private CategoryAdapter mCategoryAdapter;

	private static final int SITE_COLUMN_COUNT = 4;
	private static final  int CATEGORY_COLUMN_COUNT = 6;

	public SiteCategoryDialog(Context context, HashSet<String> siteIds, String categoryCode) {
		super(context);
		mSiteCheckedList = siteIds;
		mCategoryCode = categoryCode;

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
		setContentView(R.layout.dialog_site_category);
		ButterKnife.bind(this);

		// Both grids set adapters on bound views, so they must be built after ButterKnife.bind.
		makeSiteView();
		makeCategoryView();
	}

	private void makeSiteView() {
		ArrayList<Map<String, String>> siteArray = CacheUtils.getHomeshoppingSiteInfoList(getContext());
		for(Map<String, String> map : siteArray) {
			// Only sites whose view_chk is y, in any case, are shown. A map without view_chk
			// throws NullPointerException.
			if (map.get("view_chk").equalsIgnoreCase("y")) {
				mSiteList.add(map);
			}
		}

		mRealSiteCount = mSiteList.size();
		// pad the grid with empty cells so the last row is full
		int remainMargin = mSiteList.size()%SITE_COLUMN_COUNT;
		if (remainMargin != 0) {
			// Example: 10 sites leave 10 % 4 = 2, so 2 empty cells are added and the grid has 12
			// cells in three full rows.
			int addCount = SITE_COLUMN_COUNT - remainMargin;
			for (int i=0; i<addCount; i++) {
				HashMap<String, String> map = new HashMap<>();
				mSiteList.add(map);
			}
		}
		// The resource is -1 because getView inflates its own layout.
		mAdapter = new SiteDialogAdapter(getContext(), -1, mSiteList);
		mSiteGridView.setAdapter(mAdapter);
		mAdapter.notifyDataSetChanged();

		// Setting the toggle fires onChecked through the binding, which calls selectAll. If only
		// some sites are checked, neither branch runs and the caller's selection is kept.
		changeAllToggleButton();

	}

	private void makeCategoryView() {
		ArrayList<Map<String, String>> categoryArray = CacheUtils.getCategoryInfoList(getContext());
		for(Map<String, String> map : categoryArray) {
			mCategoryList.add(map);
			// If mCategoryCode is null or matches no row, mCategoryName stays null.
			if (mCategoryCode != null && mCategoryCode.equals(map.get(Defines.OUT_CATEGORY_CODE))) {
				mCategoryName = map.get(Defines.OUT_CATEGORY_NAME);
			}
		}

		int remainMargin = mCategoryList.size() % CATEGORY_COLUMN_COUNT;
		// The outer % 6 makes a full list add nothing: 12 categories add (6 - 0) % 6 = 0, and 13
		// add 5, giving 18.
		int addCount = (CATEGORY_COLUMN_COUNT - remainMargin) % CATEGORY_COLUMN_COUNT;
		for (int i = 0; i < addCount; i++) {
			HashMap<String, String> map = new HashMap<>();
			mCategoryList.add(map);
		}
		mCategoryAdapter = new CategoryAdapter(getContext(), -1, mCategoryList);
		mCategoryGridView.setAdapter(mCategoryAdapter);
		mCategoryAdapter.notifyDataSetChanged();
	}

	/**
	 * Hides only the category section; OK still reports the existing code and name.
	 */
	public void hideCategoryView() {
		mCategoryContainer.setVisibility(View.GONE);
	}

	@OnClick(R.id.btn_ok)
	void onOkClick(View v) {
		mOnClickListener.onClickSite(getSiteIds(), getSiteNames(), mCategoryCode, mCategoryName);
		dismiss();
	}

	@OnCheckedChanged(R.id.btn_all_toggle)
	void onChecked(boolean isChecked) {
		mAdapter.selectAll(isChecked);
	}

	@OnClick(R.id.btn_close)
	void onCloseClick(View v) {
		dismiss();
	}

	public void setOnCategoryClickListener(Callback listener) {
		mOnClickListener = listener;
	}

	public String getSiteIds() {
		// When every real site is checked, the result is the empty string, meaning no site filter.
		// With none checked the loop adds nothing, so the result is also empty.
		if (mAdapter.getCheckedCount() == mRealSiteCount) {
			return "";
		}

		// Joins in HashSet iteration order, e.g. {3, 7} gives "3,7" or "7,3".
		String ret = "";
		Iterator iter = mSiteCheckedList.iterator();
		while(iter.hasNext()) {
			if (!ret.equals("")) {
				ret += ",";
			}
			ret += (String) iter.next();
		}
		return ret;
	}

	public String getSiteNames() {
		if (mAdapter.getCheckedCount() == mRealSiteCount) {
			return "전체 홈쇼핑";
		}

		// Both none and all checked get the same all-sites label, matching the empty id string.
		if (mAdapter.getCheckedCount() == 0) {
			return "전체 홈쇼핑";
		}

		Map<String, Map<String, String>> homeMap = CacheUtils.getSiteInfoMap(getContext());
		String ret = "";

		Iterator iter = mSiteCheckedList.iterator();
		while(iter.hasNext()) {
			if (!ret.equals("")) {
				ret += ",";
			}
			// Each id is looked up in the cached site map; an id missing from it throws
			// NullPointerException.
			ret += homeMap.get(iter.next()).get(Defines.OUT_SITE_NAME);
		}
		return ret;
	}

	private void changeAllToggleButton() {
		// The toggle moves only at the two extremes, so a partial selection leaves it unchanged.
		if (mAdapter.getCheckedCount() == mRealSiteCount) {
			mAllSiteToggleButton.setChecked(true);
		} else if (mAdapter.getCheckedCount() == 0) {
			mAllSiteToggleButton.setChecked(false);
		}
	}

	public interface Callback {
		public void onClickSite(String siteIds, String siteName, String categoryCode, String categoryName);
	}

	public class SiteDialogAdapter extends ArrayAdapter<Map<String, String>> {
		private Context mContext;
		private LayoutInflater mInflater;

		public SiteDialogAdapter(Context context, int resource, ArrayList<Map<String, String>> objects) {
			super(context, resource, objects);
			mContext = context;
			mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE );
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v = convertView;
			// Recycled views may come from real or padding cells, so logo visibility and selection
			// are set again on every call.
			if (v == null) v = mInflater.inflate(R.layout.cell_dialog_site2, parent, false);
			Map<String, String> m = getItem(position);
			final String siteId = m.get(Defines.OUT_SITE_ID);
			final View layoutButton = ViewHolder.get(v, R.id.layout_btn);
			if (m.size() != 0) {
				ViewHolder.get(v, R.id.img_logo).setVisibility(View.VISIBLE);
				ImageLoaderUtils.loadLogoImage(mContext, (ImageView)v.findViewById(R.id.img_logo), m.get(Defines.OUT_SITE_ID));
				// Selection is read from the set on every bind, so a recycled cell never keeps a
				// stale highlight.
				layoutButton.setSelected(mSiteCheckedList.contains(siteId));
				layoutButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Flips the cell, mirrors the change in the set, then re-syncs the toggle.
						layoutButton.setSelected(!layoutButton.isSelected());
						if (layoutButton.isSelected()) {
							mSiteCheckedList.add(siteId);
						} else {
							mSiteCheckedList.remove(siteId);
						}
						changeAllToggleButton();
					}
				});
			} else {
				ViewHolder.get(v, R.id.img_logo).setVisibility(View.GONE);
			}
			return v;
		}

		public void selectAll(boolean isSelectAll) {
			mSiteCheckedList.clear();
			if (isSelectAll) {
				// Padding is appended after the real sites, so indexes below mRealSiteCount are
				// always real sites.
				for (int i = 0; i < mRealSiteCount; i++) {
					mSiteCheckedList.add(getItem(i).get(Defines.OUT_SITE_ID));
				}
			}
			// Redraws so every cell reloads its selection from the cleared or refilled set.
			notifyDataSetChanged();
		}

		public int getCheckedCount() {
			return mSiteCheckedList.size();
		}
	}

	public class CategoryAdapter extends ArrayAdapter<Map<String, String>> {
		private LayoutInflater mInflater;


		public CategoryAdapter(Context context, int resource, ArrayList<Map<String, String>> objects) {
			super(context, resource, objects);
			mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v = convertView;
			if (v == null) {
				v = mInflater.inflate(R.layout.cell_dialog_category2, parent, false);
			}
			final Map<String, String> m = getItem(position);
			final View layoutButton = ViewHolder.get(v, R.id.layout_btn);
			// Total cells rounded up to whole rows of 6, e.g. 13 items give 18.
			int rowCount = (int)Math.ceil(getCount() / (double) CATEGORY_COLUMN_COUNT) * CATEGORY_COLUMN_COUNT;

			// round the corners of the bottom-left and bottom-right cells
			if (position == rowCount-CATEGORY_COLUMN_COUNT) {
				layoutButton.setBackgroundResource(R.drawable.sel_layer_btn_category_bottom_left);
			} else if (position == (rowCount-=1) ) {
				layoutButton.setBackgroundResource(R.drawable.sel_layer_btn_category_bottom_right);
			}

			if (m.size() != 0) {
				ViewHolder.get(v, R.id.img_category_ico).setVisibility(View.VISIBLE);
				ViewHolder.get(v, R.id.txt_category).setVisibility(View.VISIBLE);
				final String categoryCode = m.get(Defines.OUT_CATEGORY_CODE);
				ViewHolder.getTextView(v, R.id.txt_category).setText(m.get(Defines.OUT_CATEGORY_NAME));
				// Highlights only the cell whose code equals the current category.
				ViewHolder.getTextView(v, R.id.txt_category).setSelected(mCategoryCode.equals(categoryCode));
				final int iconId = AppUtils.getCategoryIconId(categoryCode);
				ViewHolder.getImageView(v, R.id.img_category_ico).setImageResource(iconId);
				layoutButton.setSelected(m.get(Defines.OUT_CATEGORY_CODE).equals(mCategoryCode));
				layoutButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Stores the new code and name, then redraws so every cell re-compares
						// with mCategoryCode and the old choice loses its highlight.
						layoutButton.setSelected(true);
						mCategoryCode = m.get(Defines.OUT_CATEGORY_CODE);
						mCategoryName = m.get(Defines.OUT_CATEGORY_NAME);
						notifyDataSetChanged();
					}
				});
			} else {
				ViewHolder.get(v, R.id.img_category_ico).setVisibility(View.INVISIBLE);
				ViewHolder.get(v, R.id.txt_category).setVisibility(View.INVISIBLE);
				// Padding cells get no listener and are never selected, so they cannot become the
				// category.
				layoutButton.setOnClickListener(null);
				layoutButton.setSelected(false);
			}
			return v;
		}
	}
}
