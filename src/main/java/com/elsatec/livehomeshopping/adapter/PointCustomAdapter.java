/*
 * Shows point-history rows, each a Map of strings, as cells with a month.day date, a description,
 * and a comma-formatted point amount followed by a fixed unit word.
 */
package com.elsatec.livehomeshopping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.utils.Utils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.Map;

public class PointCustomAdapter extends ArrayAdapter<Map<String, String>> {

	private Context mContext;
	private ArrayList<Map<String, String>> mList;
	private LayoutInflater mInflater;
	
	public PointCustomAdapter (Context context, int textViewResourceId, ArrayList<Map<String, String>> list) {
		super(context, textViewResourceId, list);
		mContext = context;
		mList = list;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public View getView (int position, View convertView, ViewGroup parent) {
		// With a list, convertView is reused or cell_mypoint is inflated, then filled from the row
		// at position; with a null list, the cell becomes an inflated empty placeholder.
		if (mList != null) {
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.cell_mypoint, parent, false);
			}
			setRecentListData(convertView, mList.get(position), position);
		}
		else {
			// The placeholder is inflated with no parent, so its root layout parameters are not
			// applied.
			convertView = mInflater.inflate(R.layout.cell_null_layout, null);
		}
		return convertView;
	}

	private void setRecentListData(View convertView, Map<String, String> data, int position) {
		// cell 각각 레이아웃을 세팅한다
		TextView txtDate = (TextView) convertView.findViewById(R.id.txt_date);
		TextView txtContent = (TextView) convertView.findViewById(R.id.txt_content);
		TextView txtPoint = (TextView) convertView.findViewById(R.id.txt_point);

		// 날짜 쪼개어 필요한 형삭으로 바꾼다
		String date = Utils.getDateWithFormat(data.get(Defines.OUT_DATE), "MM.dd");
		
		txtDate.setText(date);
		txtContent.setText(data.get(Defines.OUT_CONTENT));
		// The point value gets thousands separators, then a space and the unit word.
		txtPoint.setText(Utils.getCommaWithNumber(data.get(Defines.OUT_POINT)) + " 포인트");

	}
	
}
