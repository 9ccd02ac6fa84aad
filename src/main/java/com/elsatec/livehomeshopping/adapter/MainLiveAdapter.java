/*
 * Binds live-broadcast product rows, each a Map of string fields, into expandable group and child
 * cells, and into a two-column cell built by ge2ColsView. Groups come from mGroupList. Children
 * are looked up in mChildList by the group's OUT_KEY value, so a group whose key is absent has no
 * children. When a group has children, getGroupView wires its own button that builds the child
 * cells into a container inside the group cell on first expand. Every cell routes taps to
 * startDetailActivity, which opens the detail screen, may finish the activity, and records a
 * product-view tracking call.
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
import com.elsatec.livehomeshopping.utils.StringUtils;
import com.elsatec.livehomeshopping.utils.Utils;
import com.elsatec.livehomeshopping.utils.ViewUtils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.Map;

public class MainLiveAdapter extends BaseExpandableListAdapter {

	/**
	 * Key written into a group's own data map to hold whether its children are shown, as the
	 * string "true" or "false"; the map is the one held in mGroupList, so the flag lives in the
	 * caller's data.
	 */
	public static final String EXPENDED = "IS_EXPEND";
	
	private Activity mActivity;
	private LinearLayout mListView;
	private ArrayList<Map<String, String>> mGroupList;
	/**
	 * Child rows keyed by a group's OUT_KEY value; a group whose key has no entry has no children.
	 */
	private Map<String, ArrayList<Map<String, String>>> mChildList;
	/**
	 * When true, opening a detail screen also finishes mActivity half a second later.
	 */
	private boolean mIsAlarm;
	private LayoutInflater mInflater;
	
	public MainLiveAdapter(Activity context, LinearLayout listView, ArrayList<Map<String, String>> groupList, Map<String, ArrayList<Map<String, String>>> childList, boolean isAlarm) {
		super();
		mActivity = context;
		mListView = listView;
		mGroupList = groupList;
		mChildList = childList;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mIsAlarm = isAlarm;
	}
	
	@Override public int getGroupCount() {
    	return mGroupList.size();
    }
    /**
     * Returns 0 when the group's key has no child list, so getGroupView can test for children
     * without the lookup failing.
     */
    @Override public int getChildrenCount(int groupPosition) {
    	String key = mGroupList.get(groupPosition).get(Defines.OUT_KEY);
    	if (mChildList.containsKey(key)) {
			return mChildList.get(key).size();
		}
    	else
    		return 0;
    }
    @Override public Object getGroup(int groupPosition) {
    	return mGroupList.get(groupPosition);
    }
    /**
     * Precondition: the group's OUT_KEY must be present in mChildList, because the result of that
     * lookup is dereferenced directly.
     */
    @Override public Object getChild(int groupPosition, int childPosition) {
    	return mChildList.get(mGroupList.get(groupPosition).get(Defines.OUT_KEY)).get(childPosition);
    }
    @Override public long getGroupId(int groupPosition) {
    	return groupPosition;
    }
    @Override public long getChildId(int groupPosition, int childPosition) {
    	return childPosition;
    }
    @Override public boolean hasStableIds() {
    	return true;
    } 
    /**
     * convertView is ignored and a new cell is inflated on every call, so the children container
     * of each bound group cell starts empty.
     */
    @Override public View getGroupView(int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {
    	final Map<String, String> data = mGroupList.get(groupPosition);
    	convertView = mInflater.inflate(R.layout.cell_product_live_first, parent, false);
		// The first group drops only its top padding and keeps the left, right and bottom padding.
		if (groupPosition == 0) {
			convertView.setPadding(convertView.getPaddingLeft(), 0, convertView.getPaddingRight(), convertView.getPaddingBottom());
		}
		// Common title, price, review and buy fields are set first, then the main-guide extras:
		// logo, program icon and name, stopwatch, badge and card promotion.
		setCommonListData(convertView, data, groupPosition);
		setMainListData(convertView, data);
		final ImageView imgThumbnail = (ImageView) ViewHolder.get(convertView, R.id.img_thumb_nail);
		// The group cell loads the wide image, passing OUT_IMAGE2 as the second source and 500 as
		// the loader's extra argument.
		ImageLoaderUtils.loadImage(data.get(Defines.OUT_IMAGE_WIDE), data.get(Defines.OUT_IMAGE2), imgThumbnail, 500);
		if (getChildrenCount(groupPosition) > 0) {
			ViewHolder.get(convertView, R.id.wrap_btn_expend).setVisibility(View.VISIBLE);
			final View view = convertView;
			// Each bind resets the flag to collapsed, matching the freshly inflated cell whose
			// children container is still empty.
			data.put(EXPENDED, "false");
			// Both labels take the child count as their format argument before HTML parsing; with
			// 3 children, both resource strings are formatted with 3.
			final Spanned htmlExpend = Html.fromHtml(String.format(mActivity.getString(R.string.html_expend_product), getChildrenCount(groupPosition)));
			final Spanned htmlCollapse = Html.fromHtml(String.format(mActivity.getString(R.string.html_collapse_product), getChildrenCount(groupPosition)));
			if (data.get(EXPENDED) != null && data.get(EXPENDED).equals("true")) {
				ViewHolder.getTextView(convertView, R.id.btn_expend).setText(htmlCollapse);
			}
			else {
				ViewHolder.getTextView(convertView, R.id.btn_expend).setText(htmlExpend);
			}
			
			// Children are drawn into this container inside the group cell rather than as separate
			// list rows.
			final LinearLayout layoutChilnren = (LinearLayout) ViewHolder.get(convertView, R.id.layout_children);
			ViewHolder.get(convertView, R.id.wrap_btn_expend).setOnClickListener(fv -> {
				if (data.get(EXPENDED) != null && data.get(EXPENDED).equals("true")) {
					data.put(EXPENDED, "false");
					ViewHolder.getTextView(view, R.id.btn_expend).setText(htmlExpend);
					layoutChilnren.setVisibility(View.GONE);
				} else {
					data.put(EXPENDED, "true");
					ViewHolder.getTextView(view, R.id.btn_expend).setText(htmlCollapse);
					// Child cells are built only on the first expand; a later expand shows the
					// views already added.
					if (layoutChilnren.getChildCount() == 0) {
						ArrayList<Map<String, String>> childresult = mChildList.get(mGroupList.get(groupPosition).get(Defines.OUT_KEY));
						for (int i = 0; i < childresult.size(); i++) {
							// A null convertView makes getChildView inflate a new sub-row for each
							// child, laid out against layoutChilnren.
							layoutChilnren.addView(getChildView(groupPosition, i, false, null, layoutChilnren));
						}
					}
					// The expand button hides itself, so after this the children stay visible for
					// the life of this cell.
					fv.setVisibility(View.GONE);
					layoutChilnren.setVisibility(View.VISIBLE);
					// A tracking event carrying the group's title is sent only on expand.
					GaDefines.sendEvent("메인페이지", "생방송 더보기", data.get(Defines.OUT_TITLE));
				}
			});
		}
		else {
			ViewHolder.get(convertView, R.id.wrap_btn_expend).setVisibility(View.GONE);
		}
		
		// Tapping the group cell opens the detail with isLiveDetail true.
		convertView.setOnClickListener(view -> startDetailActivity(data, true));
		
		return convertView;
    }
    /**
     * Reuses convertView when given, otherwise inflates the sub-row layout. It has the same
     * precondition as getChildren: the group's key must be in mChildList. A tap opens the detail
     * with isLiveDetail false.
     */
    @Override public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
    	Map<String, String> data = mChildList.get(mGroupList.get(groupPosition).get(Defines.OUT_KEY)).get(childPosition);
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.cell_product_live_sub, parent, false);
		}
		setCommonListData(convertView, data, groupPosition);
		final ImageView imgThumbnail = (ImageView) ViewHolder.get(convertView, R.id.img_thumb_nail);
		ImageLoaderUtils.loadImageOnThumbnail(data.get(Defines.OUT_IMAGE1), data.get(Defines.OUT_IMAGE2), imgThumbnail);
		convertView.setOnClickListener(view -> startDetailActivity(data, false));
		
        return convertView;
    }
    @Override public boolean isChildSelectable(int groupPosition, int childPosition) {
    	return true;
    }
    
    // 2 Column 구현을 위해 그릴 view의 레이아웃을 먼저 정한다
    public View ge2ColsView(int position, View convertView, ViewGroup parent) {
    	// Rows come from mGroupList, so position indexes groups, not children.
    	final Map<String, String> data = mGroupList.get(position);
        View view = convertView;
        if (view == null) {
        	view = mInflater.inflate(R.layout.cell_product_live_list_item, parent, false);
        }
        
		//cellfile view position에 대해 초기화 한다
		setCommonListData(view, data, position);
        // 쇼핑몰 아이콘 보여준다
    	ImageLoaderUtils.loadLogoImage(mActivity, ViewHolder.getImageView(view, R.id.img_cell_mall_logo), data.get(Defines.OUT_SITE_ID));
    	
        // 프로그램 이름 보여준다
        ViewUtils.setProgramName((TextView) ViewHolder.get(view, R.id.txt_program_name), data.get(Defines.OUT_PROGRAM_NAME));
        
        // 방송 송출 시각 세팅
        long startAt = Long.parseLong(data.get(Defines.OUT_START_AT)) * 1000;
		long endAt = Long.parseLong(data.get(Defines.OUT_END_AT)) * 1000;
		ViewHolder.getTextView(view, R.id.txt_broadcast_time).setText(
				Utils.getTimeStampWithFormat(startAt, "HH:mm") + "~" + Utils.getTimeStampWithFormat(endAt, "HH:mm"));
		// 이벤트
		ViewHolder.get(view, R.id.icon_event).setVisibility(View.GONE);
		
		// 스탑 워치 설정
		PlayButtonView playBtn = (PlayButtonView) ViewHolder.get(view, R.id.img_play);
		// setStopWatch receives the end time already converted to milliseconds.
		playBtn.setStopWatch(endAt);
		ViewHolder.get(view, R.id.img_play).setOnClickListener(v -> startDetailActivity(data, true));

		// 뱃지
		if (!TextUtils.isEmpty(data.get(Defines.OUT_BADGE))) {
			// The badge image is requested only when OUT_BADGE is non-empty.
			ImageLoaderUtils.loadImage(data.get(Defines.OUT_BADGE), ViewHolder.getImageView(view, R.id.icon_event), false);
		}

		// 썸네일
		final ImageView imgThumbnail = (ImageView) ViewHolder.get(view, R.id.img_thumb_nail);
		ImageLoaderUtils.loadImageOnThumbnail(data.get(Defines.OUT_IMAGE1), data.get(Defines.OUT_IMAGE2), imgThumbnail);
		view.setOnClickListener(v -> startDetailActivity(data, true));
		
		if(position >= mGroupList.size() - 1){		//마지막일 때 
		}
        
        return view;
    }


    /**
     * 생방송 공통
     * @param convertView
     * @param data
     * @param position
     */
    private void setCommonListData(View convertView, Map<String, String> data, int position) {
    	// The review row is hidden first so a reused cell does not keep another row's review
    	// block; setReview is then handed the same row view.
    	ViewHolder.get(convertView, R.id.ll_review).setVisibility(View.GONE);
    	ViewHolder.getTextView(convertView, R.id.txt_goods_title).setText(StringUtils.noBreak(data.get(Defines.OUT_TITLE)));
		// Price, discount price and category code go to setDiscountRate2 together, which fills the
		// discount, price and original-price views from them.
		ViewUtils.setDiscountRate2(ViewHolder.getTextView(convertView, R.id.txt_discount_percent), ViewHolder.getTextView(convertView, R.id.txt_price),
				ViewHolder.getTextView(convertView, R.id.txt_origin_price), data.get(Defines.OUT_PRICE), data.get(Defines.OUT_DISCOUNT_PRICE), data.get(Defines.OUT_CATEGORY_CODE));
    	ViewUtils.setReview(ViewHolder.get(convertView, R.id.ll_review), ((TextView)ViewHolder.get(convertView, R.id.txt_review_score)),
    			((TextView)ViewHolder.get(convertView, R.id.txt_review_count)), data.get(Defines.OUT_REVIEW_SCORE), data.get(Defines.OUT_REVIEW_COUNT));
		// The buy button gets the whole row map rather than single fields.
		ViewUtils.setBuyBtn(ViewHolder.get(convertView, R.id.wrap_btn_buy), ((TextView) ViewHolder.get(convertView, R.id.btn_buy)), data);
	}
    
    /**
	 * 메인가이드
	 * @param convertView
	 * @param data
	 */
    private void setMainListData(View convertView, Map<String, String> data) {
    	// Both program views start hidden and are shown again only when OUT_PROGRAM_NAME is
    	// non-empty.
    	ViewHolder.get(convertView, R.id.icon_program).setVisibility(View.GONE);
    	ViewHolder.get(convertView, R.id.txt_program_name).setVisibility(View.GONE);
    	// 쇼핑몰 아이콘 보여준다
    	ImageLoaderUtils.loadLogoImage(mActivity, ViewHolder.getImageView(convertView, R.id.img_cell_mall_logo), data.get(Defines.OUT_SITE_ID));
    	// 프로그램 아이콘 보여준다
    	if (!TextUtils.isEmpty(data.get(Defines.OUT_PROGRAM_NAME))) {
			ViewHolder.get(convertView, R.id.icon_program).setVisibility(View.VISIBLE);
			ImageLoaderUtils.loadImage(data.get(Defines.OUT_PROGRAM_IMAGE2), ViewHolder.getImageView(convertView, R.id.icon_program), false);
		}
        // 방송 송출 시각 세팅
		long startAt = Long.parseLong(data.get(Defines.OUT_START_AT));
		// Only the end time is converted from seconds to milliseconds here, because setStopWatch
		// needs it.
		long endAt = Long.parseLong(data.get(Defines.OUT_END_AT)) * 1000;
		// 이벤트
		ViewHolder.get(convertView, R.id.icon_event).setVisibility(View.GONE);
		
		// 스탑 워치 설정
		PlayButtonView playBtn = (PlayButtonView) ViewHolder.get(convertView, R.id.play_btn);
		playBtn.setStopWatch(endAt);
		ViewHolder.get(convertView, R.id.play_btn).setOnClickListener(v -> startDetailActivity(data, true));
				
		// 뱃지
		if (!TextUtils.isEmpty(data.get(Defines.OUT_BADGE))) {
			ImageLoaderUtils.loadImage(data.get(Defines.OUT_BADGE), ViewHolder.getImageView(convertView, R.id.icon_event), false);
		}
		// 카드 할인
		ViewUtils.setPromotionCard(ViewHolder.getTextView(convertView, R.id.txt_promotion_card), data.get(Defines.OUT_CARD), data.get(Defines.OUT_PROMOTION_CARD));
		// 프로그램 이름
		if (!TextUtils.isEmpty(data.get(Defines.OUT_PROGRAM_NAME))) {
			ViewHolder.get(convertView, R.id.txt_program_name).setVisibility(View.VISIBLE);
			ViewHolder.getTextView(convertView, R.id.txt_program_name).setText(data.get(Defines.OUT_PROGRAM_NAME));
		}
	}
    
    /**
     * Opens the live detail screen with the row data. In alarm mode it then posts
     * mActivity.finish() 500 ms later on a Handler bound to the calling thread's Looper. It always
     * ends by recording a product-view tracking call with the same data.
     */
    private void startDetailActivity(Map<String, String> data, boolean isLiveDetail) {
    	IntentUtils.startLiveDetailActivity(mActivity, data, isLiveDetail, true, "생방송 상세 v2");
    	if (mIsAlarm) {
    		new Handler().postDelayed(() -> mActivity.finish(), 500);
    	}
    	/*** koost :: product ***/
		KoostUtils.trackProductOnTv(mActivity, KoostUtils.Tag.RAT_VIEW.toString(), data);
    }
    
}
