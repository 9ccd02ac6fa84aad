/*
 * Fills list rows from string maps, one row per map, as an ArrayAdapter. getView reuses or
 * inflates the row layout given at construction. setCommonListData then writes logo, title, price,
 * buy button, badge, program icon, countdown and thumbnail into the row. setOnClickListener
 * replaces the row's tap handler with one that opens the live detail screen for the current item
 * and sends a tracking event. The viewType given at construction turns on the review and
 * promotion-card area only when it is 2.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elsatec.common.widget.PlayButtonView;
import com.elsatec.livehomeshopping.adapter.ViewHolder;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;
import com.elsatec.livehomeshopping.utils.IntentUtils;
import com.elsatec.livehomeshopping.utils.KoostUtils;
import com.elsatec.livehomeshopping.utils.StringUtils;
import com.elsatec.livehomeshopping.utils.ViewUtils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.Map;

public class QuickChannelAdapter extends ArrayAdapter<Map<String, String>> {
  private LayoutInflater mInflater;
  private Activity mActivity;
  private Context mContext;

  private ArrayList<Map<String, String>> mList;
  private int resource;
  private int mViewType;

  /**
   * context must be an Activity, because it is cast for starting detail screens. resource is the
   * row layout inflated for every new row.
   */
  public QuickChannelAdapter(Context context, int resource, ArrayList<Map<String, String>> objects, int viewType) {
    super(context, resource, objects);

    mActivity = (Activity) context;
    mContext = context;
    mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    mList = objects;
    this.resource = resource;
    mViewType = viewType;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View v = convertView;
    // A non-null convertView is a recycled row and is filled again instead of being inflated.
    if (v == null) {
      v = mInflater.inflate(resource, parent, false);
    }

    Map<String, String> item = mList.get(position);

    setCommonListData(v, item, position);
    setOnClickListener(v, item);

    return v;
  }

  private void setCommonListData(View v, Map<String, String> item, int position) {
    // Hide the program icon first so a recycled row does not keep the icon of an earlier row that
    // had a program name.
    ViewHolder.get(v, R.id.icon_program).setVisibility(View.GONE);

    ImageLoaderUtils.loadLogoImage(mContext, ViewHolder.getImageView(v, R.id.img_cell_mall_logo), item.get(Defines.OUT_SITE_ID));

    ImageView img_thumbnail = ViewHolder.get(v, R.id.img_thumbnail);

    ViewHolder.getTextView(v, R.id.txt_title).setText(StringUtils.noBreak(item.get(Defines.OUT_TITLE)));

    ViewUtils.setDiscountRate2(ViewHolder.getTextView(v, R.id.txt_discount_percent), ViewHolder.getTextView(v, R.id.txt_price), item.get(Defines.OUT_PRICE), item.get(Defines.OUT_DISCOUNT_PRICE), item.get(Defines.OUT_CATEGORY_CODE));

    ViewUtils.setBuyBtn(ViewHolder.get(v, R.id.btn_buy), item);
    ViewUtils.setBadge(ViewHolder.get(v, R.id.icon_event), item);

    // Only view type 2 touches the review and promotion-card views. mViewType is fixed per
    // adapter, so for other types these views stay as the layout inflated them.
    if (mViewType == 2) {
      ViewUtils.setReviewPromotionCard(ViewHolder.get(v, R.id.ll_review), ViewHolder.getTextView(v, R.id.txt_review_score), ViewHolder.getTextView(v, R.id.txt_review_count),
          item.get(Defines.OUT_REVIEW_SCORE), item.get(Defines.OUT_REVIEW_COUNT),
          ViewHolder.get(v, R.id.txt_promotion_card), item.get(Defines.OUT_PROMOTION_CARD), item.get(Defines.OUT_CARD));
    }

    if (!TextUtils.isEmpty(item.get(Defines.OUT_PROGRAM_NAME))) {
      ViewHolder.get(v, R.id.icon_program).setVisibility(View.VISIBLE);
      ImageLoaderUtils.loadImage(item.get(Defines.OUT_PROGRAM_IMAGE2), ViewHolder.getImageView(v, R.id.icon_program), false);
    }

    PlayButtonView img_play = ViewHolder.get(v, R.id.img_play);
    // Receives the raw end-time string from the row, whereas MdProductAdapter converts seconds to
    // milliseconds first.
    img_play.setStopWatch(item.get(Defines.OUT_END_AT));

    ImageLoaderUtils.loadImageOnThumbnail(item.get(Defines.OUT_IMAGE1), item.get(Defines.OUT_IMAGE2), img_thumbnail);
  }

  private void setOnClickListener(View v, final Map<String, String> row) {
    // Set on every getView so a reused row view opens the item it currently shows, not the one it
    // was first created for. The two true flags and the screen label go to startLiveDetailActivity
    // unchanged.
    v.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View arg0) {
        IntentUtils.startLiveDetailActivity(mActivity, row, true, true, "\uba54\uc778 \uc0dd\ubc29\uc1a1 \uc0c1\uc138");
        KoostUtils.trackProductOnTv(mActivity, KoostUtils.Tag.RAT_VIEW.toString(), row);
      }
    });
  }
}
