/*
 * Fills the list cells of a site's event products from maps of strings. getView reuses or inflates
 * a cell, fills it through setCommonListData and then attaches a row click that opens the product
 * detail and records tracking. setCommonListData first resets the visibility and text that a
 * recycled cell may still hold. It then shows a play button when OUT_STATE is 1, or an alarm
 * button when it is 2, marking the alarm as selected if the product is in the alarm list saved in
 * shared preferences. Taps on the alarm button open register or cancel dialogs, and a successful
 * cancel refreshes the whole list through notifyDataSetChanged.
 */
package com.elsatec.livehomeshopping.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elsatec.common.widget.StateListImageView;
import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.http.JsonService;
import com.elsatec.livehomeshopping.utils.AlarmUtils;
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;
import com.elsatec.livehomeshopping.utils.IntentUtils;
import com.elsatec.livehomeshopping.utils.KoostUtils;
import com.elsatec.livehomeshopping.utils.StringUtils;
import com.elsatec.livehomeshopping.utils.Utils;
import com.elsatec.livehomeshopping.utils.ViewUtils;
import com.elsatec.livehomeshopping.widget.CustomWidgetUtils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.Map;

/**
 * site detail popular product adapter
 */
public class SiteEventProductAdapter extends ArrayAdapter<Map<String, String>> {
    private Context mContext;
    private ArrayList<Map<String, String>> mList;
    private LayoutInflater mInflater;
    private int mResource;
    private Activity mActivity;    
    /**
     * Set only while position 0 is bound: true when that row's OUT_LUCKYALARM_AD_YN is exactly
     * "y", otherwise false.
     */
    private boolean mExistLuckyalarm = false;  

    /**
     * @param pContext
     * @param pViewResourceId
     * @param pList
     */
    public SiteEventProductAdapter(Context pContext, int pViewResourceId,
            ArrayList<Map<String, String>> pList) {
        super(pContext, pViewResourceId, pList);
        // The context must be an Activity; any other Context makes this cast throw. It is used
        // later for dialogs, strings and tracking.
        mActivity = (Activity) pContext;
        mContext = pContext;
        mList = pList;
        mInflater = (LayoutInflater) pContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mResource = pViewResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View adapterView = null;
        Map<String, String> row;

        // With a null list every position gets an empty cell_null_layout view instead of product
        // data.
        if (mList != null) {
            row = mList.get(position);

            // make view
            if (convertView == null) {
                // A recycled convertView is filled again, which is why setCommonListData resets
                // its views first.
                convertView = mInflater.inflate(mResource, parent, false);
            }
            adapterView = convertView;

            // set list data
            setCommonListData(adapterView, row, position);

            // set on click listener
            setOnClickListener(adapterView, row);

        } else {
            adapterView = mInflater.inflate(R.layout.cell_null_layout, null);
        }

        return adapterView;

    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();

    }

    /**
     * set on click listener
     * 
     * @param canvasView
     * @param row
     */
    public void setOnClickListener(View canvasView, final Map<String, String> row) {

        // A new listener is set on every bind, so a recycled cell always opens the row it
        // currently shows.
        canvasView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mList != null) {
                    IntentUtils.goProductDetail(mContext, row.get(Defines.OUT_URL), "리스트 v2", row.get(Defines.OUT_TITLE));
                    KoostUtils.trackProductOnTv(mActivity, KoostUtils.Tag.RAT_BUY.toString(), row);
                }

            }
        });

    }

    /**
     * set common data
     * 
     * @param canvasView
     * @param row
     */
    public void setCommonListData(View canvasView, final Map<String, String> row,
            int position) {
        StateListImageView alarmButton;
        ImageView siteId, thumbnail, play_button;
    	ImageView ic_luckyalarm_ad;
        TextView title, price, markNumberStr, prgName, broadTime, alarmCnt;

        markNumberStr = (TextView) ViewHolder.get(canvasView, R.id.img_mark_number);
        ic_luckyalarm_ad = (ImageView) ViewHolder.get(canvasView, R.id.ic_luckyalarm_ad);
        thumbnail = (ImageView) ViewHolder.get(canvasView, R.id.img_thumb_nail);
        broadTime = (TextView) ViewHolder.get(canvasView, R.id.txt_broadcast_time);
        title = (TextView) ViewHolder.get(canvasView, R.id.txt_goods_title);
        price = (TextView) ViewHolder.get(canvasView, R.id.txt_price);
        play_button = (ImageView) ViewHolder.get(canvasView, R.id.img_play);

        alarmButton = (StateListImageView) ViewHolder.get(canvasView, R.id.btn_alarm);
        alarmCnt = (TextView) ViewHolder.get(canvasView, R.id.txt_alarm_cnt);

        // These resets are needed because a recycled cell keeps the play, alarm, event and count
        // visibility of its earlier row. The alarm button is INVISIBLE rather than GONE, so it
        // keeps its space in the layout.
        ViewHolder.get(canvasView, R.id.img_play).setVisibility(View.GONE);
        ViewHolder.get(canvasView, R.id.btn_alarm).setVisibility(View.INVISIBLE);
        ViewHolder.get(canvasView, R.id.icon_event).setVisibility(View.GONE);
        ViewHolder.get(canvasView, R.id.wrap_alarm_cnt).setVisibility(View.GONE);
        play_button.setVisibility(View.GONE);
        markNumberStr.setVisibility(View.GONE);
        ic_luckyalarm_ad.setVisibility(View.GONE);
        broadTime.setText("");
        ((TextView) ViewHolder.get(canvasView, R.id.txt_program_name)).setText("");
        
        // Lucky Alarm ICON 
        CustomWidgetUtils.makeLuckyAlarm(alarmButton, row.get(Defines.OUT_SITE_ID), row.get(Defines.OUT_LUCKYALARM_YN));

        // Cleared here and set to true later only when the stored alarm list contains this
        // product, so a recycled selection never carries over.
        alarmButton.setSelected(false);
        
        
        
        // Only the first row decides the flag, so rows bound later do not change it.
        if(position==0){        	
        	if ((row.get(Defines.OUT_LUCKYALARM_AD_YN) != null) && row.get(Defines.OUT_LUCKYALARM_AD_YN).equals("y")){
        		mExistLuckyalarm = true;
        	}else{
        		mExistLuckyalarm = false;
        	}
        	
        }
        
        
        
        siteId = ViewHolder.getImageView(canvasView, R.id.img_cell_mall_logo);

        ImageLoaderUtils.loadLogoImage(mContext, siteId, row.get(Defines.OUT_SITE_ID));

        title.setText(StringUtils.noBreak(row.get(Defines.OUT_TITLE)));
        price.setText(row.get(Defines.OUT_DISCOUNT_PRICE)); // 할인가격

        // Load thumbnail image
        ImageLoaderUtils.loadImageOnThumbnail(row.get(Defines.OUT_IMAGE1), row.get(Defines.OUT_IMAGE2), thumbnail);

        TextUtils.isEmpty(row.get(Defines.OUT_BADGE));

        // A product id of "0" skips the block below: the play and alarm buttons stay hidden and
        // the time and program texts stay empty. OUT_PRODUCT_ID must be present, since equals is
        // called on it.
        if (!row.get(Defines.OUT_PRODUCT_ID).equals("0")) {
            // Start and end come as seconds and are scaled to milliseconds, for example "1500"
            // becomes 1500000. A non-numeric value throws NumberFormatException.
            Long begin = Long.parseLong(row.get(Defines.OUT_START_AT))*1000L;
            Long end = Long.parseLong(row.get(Defines.OUT_END_AT))*1000L;

            View wrapThumb = canvasView.findViewById(R.id.layout_thumb_nail);
            // Without its own listener and not clickable, the thumbnail wrapper does not take the
            // tap, so the touch falls through to the row's listener that opens the product detail.
            wrapThumb.setOnClickListener(null);
            wrapThumb.setClickable(false);

            // State 1 shows the play button and state 2 the alarm button. Any other number shows
            // neither, and a non-numeric state throws.
            if (Integer.parseInt(row.get(Defines.OUT_STATE)) == 1) {
                play_button.setVisibility(View.VISIBLE);
            } else if (Integer.parseInt(row.get(Defines.OUT_STATE)) == 2) {
                ViewHolder.get(canvasView, R.id.btn_alarm).setVisibility(View.VISIBLE);
                // The saved alarm list is read and parsed from shared preferences on every bind of
                // a state-2 row. A match on the product id pre-selects the button.
                String myAlarmList = Utils.getStringSharedPreference(mContext, Defines.SHARED_ALARM_LIST);
                ArrayList<Map<String, String>> alarms = JsonParser.getSearchList(myAlarmList);
                if (JsonService.isRegAlarm(row.get(Defines.OUT_PRODUCT_ID), alarms)) {
                    alarmButton.setSelected(true);
                }
            }

            broadTime.setText(Html.fromHtml(Utils.getImageProductDateName(begin, end)));

            prgName = (TextView) ViewHolder.get(canvasView, R.id.txt_program_name);
            ViewUtils.setProgramName(prgName, row.get(Defines.OUT_PROGRAM_NAME));

            // 알림 신청(n명)
            alarmCnt.setText(Html.fromHtml(String.format(mActivity.getString(R.string.html_alarm_cnt),
                    row.get(Defines.OUT_ALARM_CNT).replaceAll("\\+", ""))));

            // The count wrapper reset to GONE above becomes visible only when a count string is
            // present.
            if (!row.get(Defines.OUT_ALARM_CNT).equals("")) {
                ViewHolder.get(canvasView, R.id.wrap_alarm_cnt).setVisibility(View.VISIBLE);
            }

            alarmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selected state decides the dialog: selected means the product is
                    // registered, so the tap offers cancellation.
                    if (alarmButton.isSelected()) {
                        AlarmUtils.createProductCancelAlertDialog(mActivity, row.get(Defines.OUT_PRODUCT_ID),
                                new AlarmUtils.OnAlertDialogListener() {

                                    @Override
                                    public void onSuccess() {
                                        // Rebinding the list reads the stored alarm list again, so
                                        // the button's selected state is recomputed for every
                                        // visible row.
                                        notifyDataSetChanged();
                                        GaDefines.sendEvent("알림 취소", "인기차트 리스트", row.get(Defines.OUT_TITLE));
                                    }

                                    @Override
                                    public void onFail() {
                                    }
                                }).show();

                    } else {
                        // The button is selected before the dialog's result is known, and onFail
                        // clears it again. Success leaves it selected without a refresh.
                        v.setSelected(true);
                        AlarmUtils.createProductAlertDialog(mActivity, row, new AlarmUtils.OnAlertDialogListener() {
                            @Override
                            public void onSuccess() {
                            }
                            @Override
                            public void onFail() {
                                v.setSelected(false);
                            }
                        }).show();

                        // These events are recorded as soon as the register dialog is shown,
                        // whatever the dialog's outcome.
                        GaDefines.addEvent("알림 신청", "인기차트 리스트", row.get(Defines.OUT_TITLE));
                        GaDefines.addEvent("업체별 알림", row.get(Defines.OUT_SITE_NAME), row.get(Defines.OUT_TITLE));

                    }

                }
            });
        }
    }

}
