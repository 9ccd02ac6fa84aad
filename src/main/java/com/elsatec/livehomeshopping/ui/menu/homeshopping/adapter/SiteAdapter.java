/*
 * Builds one row view per SiteInfoDto for a list of shopping sites. Each row is either a text cell
 * or a logo cell, and a logo cell can carry a card-discount badge read from CacheUtils. A row
 * whose site_id is empty shows a fixed schedule label. Any row with a non-null site_id, empty or
 * not, opens a SiteShortcutBottomSheet when tapped, and if that sheet returns RESULT_OK with the
 * "schedule" action the hosting activity goes back. A row with a null site_id gets a bare text
 * cell with no click handler.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elsatec.common.widget.WidgetUtils;
import com.elsatec.livehomeshopping.adapter.ViewHolder;
import com.elsatec.livehomeshopping.http.dto.SiteInfoDto;
import com.elsatec.livehomeshopping.ui.base.BaseBottomSheetDialogFragment;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.SiteShortcutBottomSheet;
import com.elsatec.livehomeshopping.utils.CacheUtils;
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;
import com.elsatec.livehomeshopping.utils.StringUtils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.Map;

//오늘방송
//site 리스트 adapter

public class SiteAdapter extends ArrayAdapter<SiteInfoDto> {
    private Context mContext;
    private LayoutInflater mInflater;

    public SiteAdapter(Context context, int resource, ArrayList<SiteInfoDto> objects) {
        super(context, resource, objects);
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is never reused, so each call inflates a fresh layout and never carries over
        // another row's state.
        View rowView;
        final SiteInfoDto row = getItem(position);

        // A null site_id selects the plain name cell with no listener. An empty site_id marks the
        // all-schedule entry, and any other value is a real site with a logo.
        if (row.site_id != null) {
            if (row.site_id.equals(""))
            {
                rowView = mInflater.inflate(R.layout.cell_today_sites_name, parent, false);
                TextView txtView = ViewHolder.getTextView(rowView, R.id.layout_btn);
                txtView.setText(R.string.all_schedule);
            }
            else
            {
                rowView = mInflater.inflate(R.layout.cell_today_sites_logo, parent, false);
                ImageView imageView = rowView.findViewById(R.id.img_logo);
                ImageLoaderUtils.loadLogoImage(mContext, imageView, row.site_id);

                // The badge and card icon start hidden with no background, and only a cached
                // discount entry turns the badge back on.
                rowView.findViewById(R.id.txt_discount).setBackgroundResource(0);
                rowView.findViewById(R.id.txt_discount).setVisibility(View.GONE);
                rowView.findViewById(R.id.img_ic_card).setVisibility(View.GONE);

                //카드사 할인
                Map<String, String> siteDiscount = CacheUtils.getSiteDiscount(mContext, row.site_id);
                // A null map means the site has no discount, so the badge stays hidden and its
                // text is cleared.
                if (siteDiscount != null)
                {
                    rowView.findViewById(R.id.txt_discount).setVisibility(View.VISIBLE);
                    ((TextView)rowView.findViewById(R.id.txt_discount)).setText(StringUtils.upperNumber(siteDiscount.get("discount")));
                    WidgetUtils.setPadding(rowView.findViewById(R.id.txt_discount), 0, 0, 0, 0);
                    // The map is expected to hold a "discount" entry, since equals is called on
                    // it. When the text equals this exact label, the layer_bg_luckyweek background
                    // is applied.
                    if (siteDiscount.get("discount").equals("럭키위크")) {
                        rowView.findViewById(R.id.txt_discount).setBackgroundResource(R.drawable.layer_bg_luckyweek);
                    }
                }
                else
                    ((TextView)rowView.findViewById(R.id.txt_discount)).setText("");
            }

            rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast requires the adapter to be built with an AppCompatActivity context,
                    // whose support fragment manager hosts the sheet.
                    final AppCompatActivity activity = (AppCompatActivity)mContext;
                    Bundle arguments = new Bundle();
                    // The whole SiteInfoDto goes into the sheet arguments under "data", and
                    // putSerializable requires it to be Serializable.
                    arguments.putSerializable("data", row);

                    SiteShortcutBottomSheet.newInstance(arguments)
                            .showAndOnDismiss(activity.getSupportFragmentManager(), new BaseBottomSheetDialogFragment.OnDialogResultListener() {
                                @Override
                                public void onDialogResult(int resultCode, Intent intent) {
                                    if (resultCode == AppCompatActivity.RESULT_OK)
                                    {
                                        // Only the "schedule" action leaves the screen through
                                        // onBackPressed, and other OK results are ignored.
                                        if (intent.getAction().equals("schedule"))
                                            activity.onBackPressed();
                                    }
                                }
                            });
                }
            });
        }
        else {
            rowView = mInflater.inflate(R.layout.cell_today_sites_name, parent, false);
        }


        return rowView;
    }


}
