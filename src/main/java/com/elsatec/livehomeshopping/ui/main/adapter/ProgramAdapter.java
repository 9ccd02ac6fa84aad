/*
 * Renders a list of popular programs in which section labels and program cells are mixed. A row
 * map with exactly one entry is drawn as a label that shows OUT_SITE_NAME, and any other map is
 * drawn as a program cell. getView works out the row's view type first, so that a recycled view is
 * only reused for the same layout. It then fills program cells through setCommonListData and
 * attaches a click listener that opens ProgramProductsFragment with a copy of the row and sends an
 * analytics event. Whether the user subscribes to a program is read from PreferenceUtil by program
 * id.
 */
package com.elsatec.livehomeshopping.ui.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.elsatec.livehomeshopping.adapter.ViewHolder;
import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.ui.product.ProgramProductsFragment;
import com.elsatec.livehomeshopping.utils.ActivityUtils;
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;
import com.elsatec.livehomeshopping.utils.PreferenceUtil;
import com.elsatec.livehomeshopping.utils.StringUtils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 
 * 인기프로그램 리스트를 처리한다.
 *
 */
public class ProgramAdapter extends ArrayAdapter<Map<String, String>> {

	private LayoutInflater mInflater;
	private ArrayList<Map<String, String>> mList;
	private Context mContext;
	private Activity mActivity;

	public ProgramAdapter(Context context, int resource, ArrayList<Map<String, String>> objects) {
		super(context, resource, objects);
		mActivity = (Activity)context;
		mContext = context;
		mList = objects;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	public View getView(int position, View convertView, ViewGroup parent) {

		if (mList != null) {
			// There are two types, matching getViewTypeCount, and the list only hands back a
			// convertView of the same type, so inflating only when it is null is enough.
			int type = getItemViewType(position);	// 아이템 뷰 타입을 먼저 조사한다.
			
			Map<String, String> item = mList.get(position);

			if (type == VIEW_TYPE_ITEM) {
				if (convertView == null) {
					convertView = mInflater.inflate(R.layout.cell_board_pop_program, parent, false);
				}

				setCommonListData(convertView, item, position);

				setOnClickListener(convertView, item);

			} else if (type == VIEW_TYPE_LABEL) {
				if (convertView == null) {
					convertView = mInflater.inflate(R.layout.label_seach, parent, false);
				}

				ViewHolder.getTextView(convertView, R.id.label_txt).setText(item.get(Defines.OUT_SITE_NAME));
			}

		} else {
			// With no list, a placeholder layout is inflated fresh on every call.
			convertView = mInflater.inflate(R.layout.cell_null_layout, null);
		}

		return convertView;
	}

	private final int VIEW_TYPE_LABEL = 0;
	private final int VIEW_TYPE_ITEM = 1;

	
	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// Only the entry count matters, not the key: {OUT_SITE_NAME: "..."} gives a label, and a
		// map holding title, date, images and so on gives an item.
		if (mList.get(position).size() == 1) {
			return VIEW_TYPE_LABEL; // 아이템 사이즈가 1 일때 레이블 뷰 정보를 리턴
		} else {
			return VIEW_TYPE_ITEM;
		}
	}

	private void setOnClickListener(View convertView, final Map<String, String> row) {
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The row is copied into a new HashMap before it is handed to the next screen, so
				// that screen gets a separate map and not the adapter's own row.
				Map<String, String> map = new HashMap<String, String>();
				map.putAll(row);
				ActivityUtils.startDefaultActivity(mActivity, ProgramProductsFragment.class, row.get(Defines.OUT_TITLE), map);
				
				GaDefines.sendEvent("인기프로그램", "인기프로그램 리스트", row.get(Defines.OUT_TITLE));

			}

		});
	}

	private void setCommonListData(View convertView, Map<String, String> item, int pos) {

		ImageView imgThumbnail = (ImageView) ViewHolder.get(convertView, R.id.img_thumb_nail);
		// The show-host text is hidden first because a recycled cell may still be showing the
		// previous row's host; it is made visible again below only when the value is non-empty.
		ViewHolder.getTextView(convertView, R.id.txt_show_host).setVisibility(View.INVISIBLE);
		ImageLoaderUtils.loadImageOnThumbnail(item.get(Defines.OUT_IMAGE1), item.get(Defines.OUT_IMAGE2), imgThumbnail);
		ImageLoaderUtils.loadLogoImage(mContext, ViewHolder.getImageView(convertView, R.id.img_cell_mall_logo), item.get(Defines.OUT_SITE_ID));

		ViewHolder.getTextView(convertView, R.id.txt_title).setText(item.get(Defines.OUT_TITLE));

		if (!item.get(Defines.OUT_SHOW_HOST).equals("")) {
			ViewHolder.getTextView(convertView, R.id.txt_show_host).setVisibility(View.VISIBLE);
			ViewHolder.getTextView(convertView, R.id.txt_show_host).setText(item.get(Defines.OUT_SHOW_HOST) + " 쇼호스트 ");
		}
		ViewHolder.getTextView(convertView, R.id.txt_date).setText(item.get(Defines.OUT_DATE));

		// The subscriber count is formatted by StringUtils and then placed into the
		// subscription_cnt string resource as its argument.
		ViewHolder.getTextView(convertView, R.id.txt_subscription_cnt).setText(
				mActivity.getString(R.string.subscription_cnt, StringUtils.formatNumber(item.get(Defines.OUT_SUBSCRIPTION_CNT))));

		// A stored entry for this program id marks it as subscribed. Both branches set the
		// visibility so that a recycled cell does not keep the previous row's state.
		if (PreferenceUtil.getProgramId(item.get(Defines.OUT_ID)) != null) {
			ViewHolder.get(convertView, R.id.txt_subscribing).setVisibility(View.VISIBLE);
		} else {
			ViewHolder.get(convertView, R.id.txt_subscribing).setVisibility(View.INVISIBLE);
		}
	}

}
