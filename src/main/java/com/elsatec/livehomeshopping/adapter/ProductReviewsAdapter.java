/*
 * Lists product reviews, each a Map of strings, as cells that show the comment and the date passed
 * through StringUtils.noBreak. getView reuses convertView or inflates cell_product_review. When
 * the list is null, it falls back to an empty placeholder layout.
 */
package com.elsatec.livehomeshopping.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.utils.StringUtils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.Map;

public class ProductReviewsAdapter extends ArrayAdapter<Map<String, String>> {
	private Context mContext;
	private ArrayList<Map<String, String>> mList;
	private int mResource;
	private LayoutInflater mInflater;
	private Activity mActivity;
	
	public ProductReviewsAdapter(Context context, ArrayList<Map<String, String>> list) {
		super(context, 0, list);
		// The cast requires the context to be an Activity; any other Context throws
		// ClassCastException here.
		mActivity = (Activity) context;
		mContext = context;
		mList = list;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (mList != null) {
			Map<String, String> data = mList.get(position);
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.cell_product_review, parent, false);
			}
			setCommonListData(convertView, data, position);
		}
		else {
			// The placeholder is inflated with no parent, unlike the review cell.
			convertView = mInflater.inflate(R.layout.cell_null_layout, null);
		}
		return convertView;
	}
	
	private void setCommonListData(View convertView, Map<String, String> data, int position) {
		// cell 각각 레이아웃을 세팅한다
		TextView txtComment = (TextView) ViewHolder.get(convertView, R.id.txt_comment);
		TextView txtDate = (TextView) ViewHolder.get(convertView, R.id.txt_date);
		
		txtComment.setText(data.get(Defines.OUT_COMMENT));
		// Only the date goes through noBreak; the comment is shown as stored.
		txtDate.setText(StringUtils.noBreak(data.get(Defines.OUT_DATE)));
	}
	
}
