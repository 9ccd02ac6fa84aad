/*
 * Binds each product map in the list to a row view, reusing the recycled view when one is given.
 * getView fetches the row, inflates only when there is no view to reuse, fills the view through
 * setSpecialListData and then attaches a fresh click handler through setSpecialOnClickListener.
 * Each row shows a thumbnail, a mall logo, the title, the discount price and an optional badge,
 * while the broadcast-related widgets stay hidden. A tap stores the row as a recent item, opens
 * the product detail and sends a tracking call.
 */
package com.elsatec.livehomeshopping.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;
import com.elsatec.livehomeshopping.utils.IntentUtils;
import com.elsatec.livehomeshopping.utils.KoostUtils;
import com.elsatec.livehomeshopping.utils.PreferenceUtil;
import com.elsatec.livehomeshopping.utils.StringUtils;
import com.elsatec.livehomeshopping.utils.ViewUtils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.Map;

public class ElsatecAdapter extends ArrayAdapter<Map<String, String>> {

    private Activity mActivity;
    private ArrayList<Map<String, String>> mList;
    private LayoutInflater mInflater;
    private int resource;
    private Context mContext;

    /**
     * The context is cast to Activity, so passing any other Context throws ClassCastException
     * here. The same list object goes to the superclass and into mList, so getView reads rows from
     * the list the adapter counts.
     */
    public ElsatecAdapter(Context context, int textViewResourceId, ArrayList<Map<String, String>> objects) {
        super(context, textViewResourceId, objects);
        mActivity = (Activity) context;
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mList = objects;
        resource = textViewResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are read by position from mList; a list changed by the caller shows up only after
        // the adapter is notified.
        final Map<String, String> row = mList.get(position);
        View view = convertView;
        // A recycled view keeps the visibility states and listener of the row it showed before.
        // This is why every bind resets visibilities and replaces the listener.
        if (view == null) {
            view = mInflater.inflate(resource, parent, false);
        }
        setSpecialListData(view, row, position);
        setSpecialOnClickListener(view, row);
        return view;
    }

    private void setSpecialListData(View view, Map<String, String> row, int position) {
        ImageView img_thumbNail = (ImageView) ViewHolder.get(view, R.id.img_thumb_nail);
        TextView txt_goods_title = (TextView) ViewHolder.get(view, R.id.txt_goods_title);
        TextView txt_price = (TextView) ViewHolder.get(view, R.id.txt_price);
        TextView txt_sale_percent = (TextView) ViewHolder.get(view, R.id.txt_sale_percent);

        // These widgets are set on every bind, not only at inflation, so a reused view never keeps
        // a state left by another row.
        ViewHolder.get(view, R.id.txt_broadcast_time).setVisibility(View.INVISIBLE);
        ViewHolder.get(view, R.id.btn_alarm).setVisibility(View.GONE);
        ViewHolder.get(view, R.id.img_mark_number).setVisibility(View.GONE);
        ViewHolder.get(view, R.id.img_play).setVisibility(View.GONE);
        ViewHolder.get(view, R.id.icon_event).setVisibility(View.GONE);


        ImageLoaderUtils.loadLogoImage(mContext, ViewHolder.getImageView(view, R.id.img_cell_mall_logo), row.get(Defines.OUT_SITE_ID));
        txt_goods_title.setText(StringUtils.noBreak(row.get(Defines.OUT_TITLE)));
        // The price is passed as the raw string from the map; any formatting is left to
        // ViewUtils.setDiscountPrice.
        ViewUtils.setDiscountPrice(txt_price, row.get(Defines.OUT_DISCOUNT_PRICE));

        ImageLoaderUtils.loadImageOnThumbnail(row.get(Defines.OUT_IMAGE1), row.get(Defines.OUT_IMAGE2), img_thumbNail);

        // The badge is loaded only when OUT_BADGE is present and non-empty; TextUtils.isEmpty
        // treats null and "" alike.
        if(!TextUtils.isEmpty(row.get(Defines.OUT_BADGE))){
            ImageLoaderUtils.loadImage(row.get(Defines.OUT_BADGE), ViewHolder.getImageView(view, R.id.icon_event), false);
        }
    }

    /**
     * A new listener is set on each bind and captures the current row, so a reused view opens the
     * product it shows now.
     */
    private void setSpecialOnClickListener(View view, final Map<String, String> row) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PreferenceUtil.putRecentItem(row);

                IntentUtils.goProductDetailBySearch(mContext, row.get(Defines.OUT_URL), "리스트 v2", row.get(Defines.OUT_TITLE));
                // The cast to Activity holds because the constructor already required an Activity.
                KoostUtils.trackProductOffTv((Activity) mContext, KoostUtils.Tag.RAT_BUY.toString(), row);
            }
        });
    }

}
