/*
 * Feeds a site-picker dialog list: a synthetic first row for all sites, then one row per site map,
 * each showing a logo loaded by site id. The adapter keeps the selected site id in mSiteId and
 * highlights the matching row's button with setSelected. A tap stores the tapped id, redraws the
 * list and reports the id and name to the supplied OnClickListener. The extra leading row shifts
 * positions, so getCount adds one and getView reads the item at position - 1.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elsatec.livehomeshopping.adapter.ViewHolder;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.Map;

public class SiteDialogAdapter extends ArrayAdapter<Map<String, String>> {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * An empty string selects the leading all-sites row, because that row's id is also empty.
     */
    private String mSiteId = "";
    private OnClickListener mOnClickListener;

    public SiteDialogAdapter(Context context, int resource, ArrayList<Map<String, String>> objects, OnClickListener listener) {
        super(context, resource, objects);
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mOnClickListener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Views are recycled, so every visibility and selection flag below is reset before the row
        // is filled.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.cell_dialog_site2, parent, false);
        }

        final String siteId;
        final String siteName;
        View layoutBtn = ViewHolder.get(convertView, R.id.layout_btn);
        layoutBtn.setSelected(false);
        convertView.findViewById(R.id.img_logo).setVisibility(View.GONE);
        convertView.findViewById(R.id.img_logo2).setVisibility(View.GONE);
        convertView.findViewById(R.id.txt_name).setVisibility(View.GONE);
        if (position == 0) { // 전체 버튼
            siteId = "";
            siteName = "";
            convertView.findViewById(R.id.img_logo2).setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.txt_name).setVisibility(View.VISIBLE);
            ((ImageView)convertView.findViewById(R.id.img_logo2)).setImageResource(R.drawable.ic_all_g);
            TextView nameTextView = ViewHolder.getTextView(convertView, R.id.txt_name);
            nameTextView.setText("전체");
        } else {
            convertView.findViewById(R.id.img_logo).setVisibility(View.VISIBLE);
            // The index is shifted by one because position 0 is the synthetic row. For example,
            // position 3 shows the map at list index 2.
            Map<String, String> data = getItem(position - 1);
            // An empty map yields an empty id, so this row shares the highlight state of the
            // all-sites row.
            if (data.size() != 0) {
                siteId = data.get(Defines.OUT_SITE_ID);
                siteName = data.get(Defines.OUT_SITE_NAME);
                ImageLoaderUtils.loadLogoImage(mContext, ((ImageView)convertView.findViewById(R.id.img_logo)), data.get(Defines.OUT_SITE_ID));
            }
            else{
                siteId = "";
                siteName = "";

                ViewHolder.get(convertView, R.id.img_logo).setVisibility(View.GONE);
            }
        }
        // The highlight depends on equality with mSiteId. setSiteId changes that value without
        // redrawing, so a caller that needs the new highlight must call notifyDataSetChanged
        // itself.
        layoutBtn.setSelected(siteId.equals(mSiteId));

        // The selection is stored and the list redrawn before the listener runs, so the listener
        // sees the new highlight already in place.
        layoutBtn.setOnClickListener(v ->{
            mSiteId = siteId;
            notifyDataSetChanged();
            mOnClickListener.onClick(siteId, siteName);
        });
        return convertView;
    }

    @Override
    public int getCount() {
        return super.getCount() + 1; // 맨 앞 전체 버튼 추가
    }

    public void setSiteId (String siteId) {
        mSiteId = siteId;
    }

    /**
     * Receives the tapped site's id and name, and both are empty strings for the all-sites row.
     */
    public interface OnClickListener {
        void onClick(String siteId, String siteName);
    }
}
