/*
 * Lists review entries held as string maps keyed by Defines constants, showing a thumbnail,
 * keyword, title and like count for each. Tapping a row passes its URL to Utils.sendToWeb. When
 * the list is null, each cell inflates a placeholder layout instead.
 */
package com.elsatec.livehomeshopping.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;
import com.elsatec.livehomeshopping.utils.StringUtils;
import com.elsatec.livehomeshopping.utils.Utils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.Map;

public class BoardReviewsAdapter extends ArrayAdapter<Map<String, String>> {
	private Activity mActivity;
	private Context mContext;
	private int mResource;

	private ArrayList<Map<String, String>> mList;
	private LayoutInflater mInflater;

	public BoardReviewsAdapter(Context context, int resource, ArrayList<Map<String, String>> list) {
		super(context, resource, list);

		// The cast requires an Activity; any other Context throws ClassCastException here, when
		// the adapter is built.
		mActivity = (Activity) context;
		mContext = context;
		mList = list;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mResource = resource;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (mList != null) {
			Map<String, String> row;
			row = mList.get(position);
		
			if (convertView == null) {
				convertView = mInflater.inflate(mResource, parent, false);
			}
			// Both steps run on every call because a recycled view still holds the previous row's
			// image, text and click handler.
			setCommonListData(convertView, row, position);
			setOnClickListener(convertView, row);
			
		} else {
			convertView = mInflater.inflate(R.layout.cell_null_layout, null);
		}

		return convertView;
	}

	private void setOnClickListener(View convertView, final Map<String, String> row) {
		convertView.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View v) {
		    	Utils.sendToWeb(mActivity, row.get(Defines.OUT_URL));
		    }
		});
	}

	private void setCommonListData(View convertView, Map<String, String> row, int position) {
		ImageView img_thumb_nail = (ImageView) ViewHolder.get(convertView, R.id.img_thumb_nail);
		TextView txt_keyword = (TextView) ViewHolder.get(convertView, R.id.txt_keyword);
		TextView txt_title = (TextView) ViewHolder.get(convertView, R.id.txt_title);
		TextView btn_ilike = (TextView) ViewHolder.get(convertView, R.id.btn_ilike);
		
		// The like view is hidden on every bind; the text set below is still written but never
		// shown.
		btn_ilike.setVisibility(View.GONE);

		ImageLoaderUtils.loadImage(row.get(Defines.OUT_IMAGE), img_thumb_nail, 160);
		txt_keyword.setText(row.get(Defines.OUT_KEYWORD));
		txt_title.setText(StringUtils.noBreak(row.get(Defines.OUT_TITLE)));

		// The count is compared as a string: "0" clears the label, while "12" gives "좋아요 12".
		if (row.get(Defines.OUT_ILIKE_CNT).equals("0")) {
			btn_ilike.setText("");
		} else {
			btn_ilike.setText("좋아요 " + row.get(Defines.OUT_ILIKE_CNT));
		}
	}
}
