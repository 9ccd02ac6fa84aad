/*
 * Shows a list of site discount and saving offers, each a map of strings, in cells built from
 * cell_site_discount_saving. Every cell gets its logo, discount, description, period and payment
 * date, and the detail button starts hidden. Only rows with a non-empty OUT_URL show that button
 * and get a click listener. A click opens custom livehomeshopping links in PushPopupActivity and
 * sends every other URL to Utils.sendToWeb.
 */
package com.elsatec.livehomeshopping.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.ui.popup.PushPopupActivity;
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;
import com.elsatec.livehomeshopping.utils.Utils;
import com.beldalor.livehomeshopping.R;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Map;

public class SiteDiscountSavingAdapter extends ArrayAdapter<Map<String, String>> {
	private int viewResourceId;
	private Context mContext;
	private ArrayList<Map<String, String>> mList;
	private LayoutInflater mInflater;

	public SiteDiscountSavingAdapter(Context pContext, int pViewResourceId,
			ArrayList<Map<String, String>> pClassList) {
		super(pContext, pViewResourceId, pClassList);
		mContext = pContext;
		viewResourceId = pViewResourceId;
		mList = pClassList;
		
		mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Map<String, String> row = mList.get(position);
		// Each call inflates a new cell and does not reuse convertView, so no state carries over
		// from another row.
		View adapterView = mInflater.inflate(R.layout.cell_site_discount_saving, parent, false);
		
		// Hidden by default; the URL check below makes it visible again.
		ViewHolder.get(adapterView, R.id.btn_detail).setVisibility(View.GONE);
		
		ImageLoaderUtils.loadLogoImage(mContext, ViewHolder.getImageView(adapterView, R.id.img_cell_mall_logo), row.get(Defines.OUT_SITE_ID)); 
		
		ViewHolder.getTextView(adapterView, R.id.txt_title).setText(row.get(Defines.OUT_DISCOUNT));
		// Turns the literal two-character sequence backslash-n into a real line break, so "A\nB"
		// shows on two lines. The row must carry OUT_TITLE, since replace is called on the value.
		ViewHolder.getTextView(adapterView, R.id.txt_description).setText(row.get(Defines.OUT_TITLE).replace("\\n", System.getProperty("line.separator")));
		ViewHolder.getTextView(adapterView, R.id.txt_period).setText(row.get(Defines.OUT_PERIOD));
		ViewHolder.getTextView(adapterView, R.id.txt_payment_date).setText(row.get(Defines.OUT_PAYMENT_DATE));
		
		// TextUtils.isEmpty treats both a missing key (null) and "" as empty, so the listener is
		// attached only when a URL exists.
		if(!TextUtils.isEmpty(row.get(Defines.OUT_URL))) {
			ViewHolder.get(adapterView, R.id.btn_detail).setVisibility(View.VISIBLE);
			setOnClickListener(adapterView, row);
		}
		
		return adapterView;
	}
	
	/**
	 * row is captured by the listener. Because this runs only after the URL check, OUT_URL is
	 * non-empty whenever onClick reads it.
	 */
	private void setOnClickListener(View canvasView, Map<String, String> row) {

		ViewHolder.get(canvasView, R.id.btn_detail).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
					String URL = row.get(Defines.OUT_URL);
					

					URI uri = new URI(URL);
					
					// in-app links open in a popup, everything else in the browser
					if("livehomeshopping".equals(uri.getScheme())) {
						Bundle bundle = PushPopupActivity.getBundle(row.get(Defines.OUT_TITLE), "http:" + uri.getSchemeSpecificPart());
						
						Intent intent = new Intent(mContext, PushPopupActivity.class);
						intent.putExtras(bundle);
						mContext.startActivity(intent);		
						
					} else {
						// Also reached when the URL has no scheme, because getScheme() then
						// returns null and the equals check fails.
						Utils.sendToWeb(mContext, URL);
					}
					
				} catch (URISyntaxException e) {
					// A malformed URL is only logged, and the tap opens nothing.
					e.printStackTrace();
				}
				
				
			}
		});
		
		
	}

}
