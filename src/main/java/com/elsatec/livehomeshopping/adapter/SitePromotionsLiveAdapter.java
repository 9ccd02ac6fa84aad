/*
 * Binds live-broadcast product rows to an expandable list in which each group row can show its
 * related child rows inline. Group rows come from mGroupList, and each group's OUT_KEY value
 * selects its child list in mChildList. getGroupView builds a group cell. When the group has
 * children, it inflates them through getChildView into the cell's own layout_children container
 * instead of using the list's native expansion. The expanded state is kept by writing the EXPENDED
 * key into the group's row map. Both kinds of cell use setCommonListData for title and prices and
 * send detail clicks to startDetailActivity.
 */
package com.elsatec.livehomeshopping.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elsatec.common.widget.PlayButtonView;
import com.elsatec.livehomeshopping.ga.GaDefines;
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

public class SitePromotionsLiveAdapter extends BaseExpandableListAdapter {

	/**
	 * Key written into a group row map with the string "true" or "false". Because that map stays
	 * in mGroupList, the state survives rebuilding the group cell.
	 */
	public static final String EXPENDED = "IS_EXPEND";
	private Activity mActivity;
	private LinearLayout mListView;
	private ArrayList<Map<String, String>> mGroupList;
	/**
	 * Child lists are keyed by a group's OUT_KEY value. Every group needs an entry, even an empty
	 * list, because getChild, getChildrenCount and getChildView call methods on the lookup result
	 * without a null check.
	 */
	private Map<String, ArrayList<Map<String, String>>> mChildList;
	private LayoutInflater mInflater;
	/**
	 * When true, opening a detail screen also finishes mActivity half a second later; see
	 * startDetailActivity.
	 */
	private boolean mIsAlarm; 
	
	public SitePromotionsLiveAdapter(Activity activity, LinearLayout listView, final ArrayList<Map<String, String>> groupList, Map<String, ArrayList<Map<String, String>>> childList, boolean isAlarm) {
		this.mActivity = activity; 
		this.mListView = listView; 
		this.mGroupList = groupList; 
		this.mChildList = childList; 
		this.mInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
		mIsAlarm = isAlarm; 
	}
	
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return mChildList.get(mGroupList.get(groupPosition).get(Defines.OUT_KEY)).get(childPosition); 
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition; 
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Example: a group whose OUT_KEY maps to a list of 3 rows returns 3, and any count above 0
		// makes getGroupView show the expand button.
		return mChildList.get(mGroupList.get(groupPosition).get(Defines.OUT_KEY)).size(); 
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		// Captured as final so the click listeners below act on this row when they are tapped.
		final Map<String, String> row = mChildList.get(mGroupList.get(groupPosition).get(Defines.OUT_KEY)).get(childPosition);
		 
		View childView = convertView; 
		// Reuses convertView when one is given. getGroupView always passes null, so child cells it
		// builds are always newly inflated.
		if(childView == null) {
			childView = mInflater.inflate(R.layout.cell_product_live_sub, parent, false); 
		} 
		
		setCommonListData(childView, row, groupPosition); 

		// review
        ViewUtils.setReview(ViewHolder.get(childView, R.id.ll_review),
                ViewHolder.getTextView(childView, R.id.txt_review_score),
                ViewHolder.getTextView(childView, R.id.txt_review_count),
                row.get(Defines.OUT_REVIEW_SCORE), row.get(Defines.OUT_REVIEW_COUNT));


		
		// Child cells pass IMAGE1 first and IMAGE2 second, the reverse of the group cell's order.
		ImageView ImageView = ViewHolder.get(childView, R.id.img_thumb_nail);
		ImageLoaderUtils.loadImageOnThumbnail(row.get(Defines.OUT_IMAGE1), row.get(Defines.OUT_IMAGE2), ImageView); 
	
		// The buy button opens the product page and records the row in recent items. A tap
		// elsewhere on the cell opens the live detail screen instead.
		ViewHolder.get(childView, R.id.btn_buy).setVisibility(View.VISIBLE); 
		ViewHolder.get(childView, R.id.btn_buy).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				IntentUtils.goProductDetail(mActivity, row.get(Defines.OUT_URL), "\uc0dd\ubc29\uc1a1 v2", row.get(Defines.OUT_TITLE));
				PreferenceUtil.putRecentItem(row);
			}
		}); 
		
		childView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// isGroupItem is false here, so the detail screen is opened for a child row.
				startDetailActivity(row, false); 
			}
		}); 
		return childView; 
	}

	@Override
	public Object getGroup(int groupPosition) {
		return mGroupList.get(groupPosition); 
	}

	@Override
	public int getGroupCount() {
		return mGroupList.size(); 
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition; 
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {		
		final Map<String, String> row = mGroupList.get(groupPosition);
		
		// Group cells are inflated fresh on every call and convertView is ignored. So
		// layout_children starts empty, and the getChildCount() == 0 check in the click handler
		// only sees children added to this cell.
		View groupView = mInflater.inflate(R.layout.cell_best_onair_item, parent, false); 
		
		setCommonListData(groupView, row, groupPosition); 

		// 정가
		ViewUtils.setOriginPrice((TextView) ViewHolder.get(groupView, R.id.txt_origin_price),
		                row.get(Defines.OUT_PRICE));

		// review
		ViewUtils.setReviewPromotionCard(ViewHolder.get(groupView, R.id.ll_review),
		                ViewHolder.getTextView(groupView, R.id.txt_review_score),
		                ViewHolder.getTextView(groupView, R.id.txt_review_count),
		                row.get(Defines.OUT_REVIEW_SCORE), row.get(Defines.OUT_REVIEW_COUNT),
		                ViewHolder.getTextView(groupView, R.id.txt_promotion_card), row.get(Defines.OUT_CARD));
				
		// Adds the group-only parts: mall logo, play-button timer and badge. A START_AT or END_AT
		// that is not a long throws NumberFormatException out of this method.
		setMainListData(groupView, row); 
		
		ImageView thumbnail = ViewHolder.get(groupView, R.id.img_thumb_nail); 
		// Group cells pass IMAGE2 first and IMAGE1 second.
		ImageLoaderUtils.loadImageOnThumbnail(row.get(Defines.OUT_IMAGE2), row.get(Defines.OUT_IMAGE1), thumbnail); 

		// 생방송 더보기 버튼
		if(getChildrenCount(groupPosition) > 0) {
			ViewHolder.get(groupView, R.id.wrap_btn_expend).setVisibility(View.VISIBLE); 
			// Both labels are formatted with the child count and then parsed as HTML. For example,
			// 3 children fill the string's format argument with 3.
			final Spanned spnExpend = Html.fromHtml(String.format(mActivity.getString(R.string.html_expend_product), getChildrenCount(groupPosition))); 
			final Spanned spnCollapse = Html.fromHtml(String.format(mActivity.getString(R.string.html_collapse_product), getChildrenCount(groupPosition)));

			final LinearLayout layoutChildren = (LinearLayout) ViewHolder.get(groupView, R.id.layout_children); 	
			// 펼쳐지기 상태
			if(row.get(EXPENDED) != null && row.get(EXPENDED).equals("true")) {
				ViewHolder.getTextView(groupView, R.id.btn_expend).setText(spnCollapse); 
				for(int i = 0; i < getChildrenCount(groupPosition); i++) {
					// Passing null convertView and layoutChildren as parent makes each child cell
					// a new view attached inside this group cell rather than a list row.
					layoutChildren.addView(getChildView(groupPosition, i, false, null, layoutChildren));
				}
				layoutChildren.setVisibility(View.VISIBLE); 
			}else{
				ViewHolder.getTextView(groupView, R.id.btn_expend).setText(spnExpend); 				
			}
			
			// Flips the EXPENDED flag and the children's visibility. The flag lives in the row
			// map, so a rebuilt cell comes back in the same state.
			ViewHolder.get(groupView, R.id.wrap_btn_expend).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if(row.get(EXPENDED) != null && row.get(EXPENDED).equals("true")) {
						row.put(EXPENDED, "false"); 
						ViewHolder.getTextView(groupView, R.id.btn_expend).setText(spnExpend); 
						layoutChildren.setVisibility(View.GONE); 
					}else{
						row.put(EXPENDED, "true"); 
						ViewHolder.getTextView(groupView, R.id.btn_expend).setText(spnCollapse); 
						// Children are built only on the first expansion of this cell. Later
						// expansions just show the existing views.
						if(layoutChildren.getChildCount() == 0) {
							ArrayList<Map<String, String>> childList = mChildList.get(mGroupList.get(groupPosition).get(Defines.OUT_KEY)); 
							
							for(int i = 0; i < childList.size(); i++) {
					            View item = getChildView(groupPosition, i, false, null, layoutChildren);
					            layoutChildren.addView(item); 
					        }
						}
						// Hides the tapped expand wrapper itself once the children are shown.
						v.setVisibility(View.GONE); 
						layoutChildren.setVisibility(View.VISIBLE); 
						// This analytics event fires on expansion only and carries the group
						// title.
						GaDefines.sendEvent("\uba54\uc778\ud398\uc774\uc9c0", "\uc0dd\ubc29\uc1a1 \ub354\ubcf4\uae30", row.get(Defines.OUT_TITLE)); 
					}
				}
			}); 
		}else{
			ViewHolder.get(groupView, R.id.wrap_btn_expend).setVisibility(View.GONE); 
		}
		
		ViewHolder.get(groupView, R.id.btn_buy).setVisibility(View.VISIBLE); 
		// btn_buy is made visible, but the listener sits on its wrapper wrap_btn_buy, so a tap
		// anywhere in the wrapper opens the product page.
		ViewHolder.get(groupView, R.id.wrap_btn_buy).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				IntentUtils.goProductDetail(mActivity, row.get(Defines.OUT_URL), "\uc0dd\ubc29\uc1a1 v2", row.get(Defines.OUT_TITLE));
				PreferenceUtil.putRecentItem(row);
			}
		}); 
		
		groupView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Taps on the rest of the group cell, and on the play button set up in
				// setMainListData, open the live detail screen with isGroupItem true.
				startDetailActivity(row, true); 
			}
		}); 
				
		return groupView; 
	}

	@Override
	public boolean hasStableIds() {
		return true; 
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true; 
	}
	
	private void setCommonListData(View listItem, Map<String, String> row, int position) {
		// Shared by group and child cells. It sets the title through StringUtils.noBreak and lets
		// ViewUtils.setDiscountRate2 fill the discount and price views from the price, discount
		// price and category code.
		ViewHolder.getTextView(listItem, R.id.txt_goods_title).setText(StringUtils.noBreak(row.get(Defines.OUT_TITLE))); 
		ViewUtils.setDiscountRate2(ViewHolder.getTextView(listItem, R.id.txt_discount_percent),
		                ViewHolder.getTextView(listItem, R.id.txt_price), row.get(Defines.OUT_PRICE),
		                row.get(Defines.OUT_DISCOUNT_PRICE), row.get(Defines.OUT_CATEGORY_CODE));
	}

	private void setMainListData(View listItem, Map<String, String> row) {
		// The mall logo is chosen by the row's site id.
		ImageLoaderUtils.loadLogoImage(mActivity, ViewHolder.getImageView(listItem, R.id.img_cell_mall_logo), row.get(Defines.OUT_SITE_ID)); 
		
		// start is never read, but both fields must parse as longs, or a NumberFormatException
		// escapes getGroupView.
		long start = Long.parseLong(row.get(Defines.OUT_START_AT)); 
		long end = Long.parseLong(row.get(Defines.OUT_END_AT)) * 1000; 
		
		// The event icon starts hidden; the loader shows it once a badge image is loaded into it.
		ViewHolder.get(listItem, R.id.icon_event).setVisibility(View.GONE); 
		((PlayButtonView) ViewHolder.get(listItem, R.id.img_play)).setStopWatch(end);
		ViewHolder.get(listItem, R.id.img_play).setOnClickListener(v -> { startDetailActivity(row, true); });
		
		// Without a badge URL, icon_event stays hidden, as set above.
		if (!TextUtils.isEmpty(row.get(Defines.OUT_BADGE))) {
                	ImageLoaderUtils.loadImage(row.get(Defines.OUT_BADGE), ViewHolder.getImageView(listItem, R.id.icon_event), false);
		}
	}
	
	private void startDetailActivity(Map<String, String> row, boolean isGroupItem) {
		// Opens the live detail screen first, then sends four analytics events tagged with the
		// title and the site name.
		IntentUtils.startLiveDetailActivity(mActivity, row, isGroupItem, true, "\uba54\uc778 \uc0dd\ubc29\uc1a1 \uc0c1\uc138");

		GaDefines.sendEvent("\uc0c1\uc138", "\ud3b8\uc131\ud45c \ub9c8\uac10 \ub9ac\uc2a4\ud2b8", row.get(Defines.OUT_TITLE));
		GaDefines.sendEvent("\uc0dd\ubc29\uc1a1", "\ud3b8\uc131\ud45c \ub9c8\uac10 \ub9ac\uc2a4\ud2b8", row.get(Defines.OUT_TITLE));
		GaDefines.sendEvent("\uc5c5\uccb4\ubcc4 \uc0c1\uc138", row.get(Defines.OUT_SITE_NAME), row.get(Defines.OUT_TITLE));
		GaDefines.sendEvent("\uc0dd\ubc29\uc1a1", row.get(Defines.OUT_SITE_NAME), row.get(Defines.OUT_TITLE));

		if (mIsAlarm) {
			// The Handler is created on the calling thread, which for these click listeners is the
			// UI thread. The finish is posted 500 ms after the detail screen was started.
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				public void run() {
					mActivity.finish();
				}
			}, 500);
		}

		// Tracking runs whatever mIsAlarm is, because the finish above is only posted and has not
		// run yet.
		KoostUtils.trackProductOnTv(mActivity, KoostUtils.Tag.RAT_VIEW.toString(), row);
	}
}
