/*
 * Lists news entries, each held as a string map keyed by Defines constants, and shows the title,
 * date and site name for each. Tapping a row copies its URL, keyword and title into a new map and
 * opens BoardNewsWebViewFragment through ActivityUtils.startDefaultWebActivity. When the list is
 * null, each cell inflates a placeholder layout instead.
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
import com.elsatec.livehomeshopping.ui.main.BoardNewsWebViewFragment;
import com.elsatec.livehomeshopping.utils.ActivityUtils;
import com.elsatec.livehomeshopping.utils.StringUtils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BoardNewsAdapter extends ArrayAdapter<Map<String, String>> {
	private Activity mActivity;
	private Context mContext;
	private int mResource;

	private ArrayList<Map<String, String>> mList;
	private LayoutInflater mInflater;

	public BoardNewsAdapter(Context context, int resource, ArrayList<Map<String, String>> list) {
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
			// text and click handler.
			setCommonListData(convertView, row, position);
			setOnClickListener(convertView, row);
			
		} else {
			// Placeholder inflated with no parent, unlike the normal row above.
			convertView = mInflater.inflate(R.layout.cell_null_layout, null);
		}

		return convertView;
	}

	private void setOnClickListener(View convertView, final Map<String, String> row) {
		convertView.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View v) {
		    	Map<String, String> data = new HashMap<String, String>();
		    	
		    	data.put(Defines.OUT_URL, row.get(Defines.OUT_URL));
		    	data.put(Defines.OUT_KEYWORD, row.get(Defines.OUT_KEYWORD));
		    	// The title goes under the literal key "param_title" rather than a Defines key, so
		    	// the receiving screen must read that name.
		    	data.put("param_title", row.get(Defines.OUT_TITLE));

				ActivityUtils.startDefaultWebActivity(mActivity, BoardNewsWebViewFragment.class, null, data);
		    }
		});
	}

	private void setCommonListData(View convertView, Map<String, String> row, int position) {
		TextView txt_title = (TextView) ViewHolder.get(convertView, R.id.txt_title);
		TextView txt_date = (TextView) ViewHolder.get(convertView, R.id.txt_date);
		TextView txt_site_name = (TextView) ViewHolder.get(convertView, R.id.txt_site_name);
		
		txt_title.setText(StringUtils.noBreak(row.get(Defines.OUT_TITLE)));
		// A value with no space is shown whole, since split then returns the entire string as
		// element 0.
		txt_date.setText(row.get(Defines.OUT_INSERT_AT).split(" ")[0]); // only the part before the first space
		txt_site_name.setText(row.get(Defines.OUT_SITE_NAME));
	}
}
