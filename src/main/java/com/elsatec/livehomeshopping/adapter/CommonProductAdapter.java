/*
 * Binds a list of string maps into list cells for a fragment's screen, where each map is either a
 * product row or a section label. getItemViewType decides from the Defines.VIEW_TYPE key whether a
 * row becomes a label cell or a product cell. A product cell first gets its shared title, price,
 * thumbnail and program fields from setCommonData, then a setter chosen by mode adds broadcast
 * time, mall logo, alarm or cancel buttons and click handlers. Mode 2000 shows recently viewed
 * products, mode 4000 shows registered alarms, and any other mode gets only the shared fields.
 * Alarm buttons open AlarmUtils dialogs and, depending on the outcome, change the button state and
 * set static refresh flags on the my-shopping fragments so those lists reload.
 */
package com.elsatec.livehomeshopping.adapter;

import static com.elsatec.livehomeshopping.http.Defines.OUT_DISCOUNT_PRICE;
import static com.elsatec.livehomeshopping.http.Defines.OUT_END_AT;
import static com.elsatec.livehomeshopping.http.Defines.OUT_IMAGE1;
import static com.elsatec.livehomeshopping.http.Defines.OUT_IMAGE2;
import static com.elsatec.livehomeshopping.http.Defines.OUT_PRODUCT_ID;
import static com.elsatec.livehomeshopping.http.Defines.OUT_PROGRAM_NAME;
import static com.elsatec.livehomeshopping.http.Defines.OUT_SITE_ID;
import static com.elsatec.livehomeshopping.http.Defines.OUT_SITE_NAME;
import static com.elsatec.livehomeshopping.http.Defines.OUT_START_AT;
import static com.elsatec.livehomeshopping.http.Defines.OUT_TITLE;
import static com.elsatec.livehomeshopping.http.Defines.OUT_URL;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elsatec.common.widget.ViewFinder;
import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.http.JsonService;
import com.elsatec.livehomeshopping.ui.menu.base.BaseListFragment;
import com.elsatec.livehomeshopping.ui.menu.myshopping.MyProductAlarmFragment;
import com.elsatec.livehomeshopping.ui.menu.myshopping.MyRecentProductFragment;
import com.elsatec.livehomeshopping.utils.AlarmUtils;
import com.elsatec.livehomeshopping.utils.AlarmUtils.OnAlertDialogListener;
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;
import com.elsatec.livehomeshopping.utils.IntentUtils;
import com.elsatec.livehomeshopping.utils.StringUtils;
import com.elsatec.livehomeshopping.utils.Utils;
import com.elsatec.livehomeshopping.utils.ViewUtils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.Map;

public class CommonProductAdapter extends ArrayAdapter<Map<String, String>> {
	
	/**
	 * The two view type ids must stay between 0 and getViewTypeCount() - 1, as ListView requires
	 * of item view types.
	 */
	final public static int VIEW_TYPE_LABEL = 0;
	final public static int VIEW_TYPE_ITEM = 1;
	/**
	 * Selects the per-row setter in getView: 2000 for recent products, 4000 for alarms.
	 */
	private int mode;
	private Activity mActivity;
	private Context mContext;
	/**
	 * This is the same list handed to the ArrayAdapter superclass, so both read the same rows.
	 */
	private ArrayList<Map<String, String>> mList;
	private LayoutInflater mInflater;

	private int resLayout;
	private Fragment mFragment;

	/**
	 * The fragment must already be attached, because its activity supplies the context, the
	 * inflater and the dialog host; setMyAlarmItem also casts it to BaseListFragment.
	 */
	public CommonProductAdapter(Fragment fragment, int resLayout, int mode, ArrayList<Map<String, String>> list) {
		super(fragment.getActivity(), resLayout, list);
		mActivity = fragment.getActivity();
		this.mFragment = fragment;
		mContext = fragment.getActivity();
		mList = list;
		mInflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.resLayout = resLayout;
		this.mode = mode;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	/**
	 * Inflates a new cell on every call instead of reusing converView, so no state carries over
	 * from a previous row. Example: in mode 2000 a row holding OUT_START_AT goes to setRecentItem,
	 * while a row without it goes to setElsatecRecentItem.
	 */
	@Override
	public View getView( int position, View converView, ViewGroup parent) {
		View v = converView;
		if (mList != null) {
			final Map<String, String> row = mList.get(position);
			int viewType = getItemViewType(position);
			if (viewType == VIEW_TYPE_ITEM) {
				v = mInflater.inflate(resLayout, parent, false);
				setCommonData(v, row, position);
				switch (mode) {

				case 2000://최근 본 상품 목록
					if (!row.containsKey(OUT_START_AT)) {
						setElsatecRecentItem(v, row, position);
					} else {
						setRecentItem(v,row, position);
					}

					break;
				 
				case 4000: //알람 목록
					setAlarmItem(v,row,position);

					break;
				default:
					break;
				}
				
			} else if (viewType == VIEW_TYPE_LABEL) {//라벨일때 처리 
				v = mInflater.inflate(R.layout.label_seach, parent, false);

				// The VIEW_TYPE value also serves as the label's display text.
				ViewFinder.setText(v, R.id.label_txt, row.get(Defines.VIEW_TYPE));
			}

		} else {//아이템이 없을 때 
			// A null list yields the empty-placeholder layout instead of a row cell.
			v = mInflater.inflate(R.layout.cell_null_layout, null);
		}

		return v;
	}

	/**
	 * Any row whose VIEW_TYPE value is non-null counts as a label, whatever that value is; rows
	 * without the key are products.
	 */
	@Override
	public int getItemViewType(int position) {
		final Map<String, String> row = mList.get(position);
		if (row.get(Defines.VIEW_TYPE) == null) {
			return VIEW_TYPE_ITEM;
		} else {
			return VIEW_TYPE_LABEL;
		}
	}
	
	//최근 본상품 처리 
	private void setRecentItem(View v,final Map<String, String> row,int position) {
		// Shows a broadcast product. While it is on air, the play icon and a thumbnail shortcut
		// appear. Before it starts, an alarm button appears, and it is marked selected when the
		// product id is already in the alarm list saved in shared preferences.
		final TextView txt_broadcast_time = (TextView) ViewHolder.get(v, R.id.txt_broadcast_time);	        	
	    final ImageButton btn_alarm = (ImageButton) ViewHolder.get(v, R.id.btn_alarm);
        final ImageView img_play =(ImageView)ViewHolder.get(v, R.id.img_play);
        //시간 처리 
        final Long start_timestamps=Long.parseLong( row.get(OUT_START_AT))*1000 ;// 13자리
        final Long end_timestamps=Long.parseLong(row.get(OUT_END_AT))*1000; //13자리
		//방송 처리 
        if(Utils.isOnAir(start_timestamps, end_timestamps)){
        	//"ON AIR" 처리 		           
				img_play.setVisibility(View.VISIBLE);
				// Only the thumbnail gets this on-air handler, which passes true to IntentUtils;
				// the whole-cell handler below passes false.
				v.findViewById(R.id.layout_thumb_nail).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						IntentUtils.setIntentData(mActivity, row, true, "최근본상품 상세");
					}
				});
   	    }//알람 상품 처리 
        else if (Utils.isOffAir(System.currentTimeMillis(),start_timestamps)) {
        	//"알람 처리";
        	btn_alarm.setVisibility(View.VISIBLE);
			
			// The stored alarm list is read and parsed again for every cell, so the result
			// reflects registrations made from other screens.
			final String out_list = Utils.getStringSharedPreference(mContext,Defines.SHARED_ALARM_LIST);
			
			// JsonParser.getSearchList turns the stored string into row maps, and isRegAlarm then
			// checks them against this row's OUT_PRODUCT_ID.
			ArrayList<Map<String,String>> mAlarmList = JsonParser.getSearchList(out_list);
			
			String id = row.get(OUT_PRODUCT_ID);
	        boolean isRegAlarmYn = JsonService.isRegAlarm(id,mAlarmList); 
	        
	        if(isRegAlarmYn){
	        	btn_alarm.setSelected(true);
	        }
		}
        

	 	//날짜 처리 
	    txt_broadcast_time.setText(Html.fromHtml(Utils.getDisplayDateName(start_timestamps, end_timestamps)));
	
	  	//쇼핑몰 로고 처리
		ImageLoaderUtils.loadLogoImage(mContext,ViewHolder.getImageView(v, R.id.img_cell_mall_logo), row.get(OUT_SITE_ID));
	  	
		// The alarm click handler is attached even when the button stays hidden, for example while
		// the product is on air.
		setMyRecentItem(btn_alarm,row);
	    
	    // Opens the detail screen and logs two analytics events: one for the recent-products list
	    // and one keyed by site name.
	    v.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				IntentUtils.setIntentData(mActivity, row, false, "최근본상품 상세");
				
				GaDefines.sendEvent("상세", "최근본상품 리스트", row.get(OUT_TITLE));
				GaDefines.sendEvent("업체별 상세", row.get(OUT_SITE_NAME), row.get(OUT_TITLE));

			}
		});
	}
	
	
 	//검색 최근 본 상품 처리
 	private void setElsatecRecentItem(View v,final Map<String, String> row, int position) {
 		
 		// Rows from search carry no broadcast times, so the time text is blanked and a click opens
 		// the product by its OUT_URL instead of passing the row map.
 		final TextView txt_broadcast_time = ((TextView) ViewHolder.get(v, R.id.txt_broadcast_time));	
 		txt_broadcast_time.setText("");

		//쇼핑몰 로고 처리
	 	ImageLoaderUtils.loadLogoImage(mContext,ViewHolder.getImageView(v, R.id.img_cell_mall_logo), row.get(OUT_SITE_ID));

	 	v.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
	  	 		IntentUtils.goProductDetailBySearch(mContext, row.get(OUT_URL),"최근 본 상품 v2", row.get(OUT_TITLE));				
			}
		});
	}

	//알림 상품 처리
	private void setAlarmItem(View v, final Map<String, String> row, int position) {
		
	    // Alarm-list cells always show the cancel button, and their times follow the same
	    // seconds-to-milliseconds rule as setRecentItem.
	    final Button btn_cancel = (Button) ViewHolder.get(v, R.id.btn_cancel);
    
        final TextView txt_broadcast_time = (TextView) ViewHolder.get(v, R.id.txt_broadcast_time);	        	
	   
        
        final Long start_timestamps=Long.parseLong( row.get(OUT_START_AT))*1000 ;// 13자리
        final Long end_timestamps=Long.parseLong(row.get(OUT_END_AT))*1000; //13자리
        
        		                       
        btn_cancel.setVisibility(View.VISIBLE);
        
        txt_broadcast_time.setText(Html.fromHtml(Utils.getDisplayDateName(start_timestamps, end_timestamps)));
		
       //쇼핑몰 로고 처리
	   ImageLoaderUtils.loadLogoImage(mContext,ViewHolder.getImageView(v, R.id.img_cell_mall_logo),row.get(OUT_SITE_ID));

        setMyAlarmItem(btn_cancel,row);
        
        v.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				IntentUtils.setIntentData(mActivity, row, false, "알람 상세");
				
				GaDefines.sendEvent("상세", "알람 리스트", row.get(OUT_TITLE));
				GaDefines.sendEvent("업체별 상세", row.get(OUT_SITE_NAME), row.get(OUT_TITLE));

			}
		});

	}

	
	//공통 상품 정보 처리 
	private void setCommonData(View v, final Map<String, String> row, int position) {
		
        // Resets every optional widget to hidden or unselected, so the mode-specific setters only
        // need to switch on what applies to the row.
        final ImageView img_thumb_nail = (ImageView) ViewHolder.get(v, R.id.img_thumb_nail);
        final TextView txt_goods_title = (TextView) ViewHolder.get(v, R.id.txt_goods_title);
        final TextView txt_price = (TextView) ViewHolder.get(v, R.id.txt_price);
        final ImageButton btn_alarm = (ImageButton) ViewHolder.get(v, R.id.btn_alarm);
        final Button btn_cancel = (Button) ViewHolder.get(v, R.id.btn_cancel);
        final ImageView img_play =(ImageView)ViewHolder.get(v, R.id.img_play);

        //기본 처리
		ViewHolder.get(v, R.id.txt_program_name).setVisibility(View.GONE);
		ViewHolder.get(v, R.id.img_mark_number).setVisibility(View.GONE);

        img_play.setVisibility(View.GONE);
        btn_cancel.setVisibility(View.GONE);
        btn_alarm.setSelected(false);
        btn_alarm.setVisibility(View.GONE);
    
		//쇼핑몰 로고 초기화
	 	ViewHolder.getImageView(v, R.id.img_cell_mall_logo).setImageResource(android.R.color.transparent);
	

        // The program name appears only when the row holds a non-empty value; otherwise it stays
        // hidden from the reset above.
        if(!TextUtils.isEmpty(row.get(OUT_PROGRAM_NAME))){
	   		//프로그램 처리
			ViewHolder.get(v, R.id.txt_program_name).setVisibility(View.VISIBLE);
	  		ViewHolder.getTextView(v, R.id.txt_program_name).setText(row.get(OUT_PROGRAM_NAME));
        }
   		txt_goods_title.setText(StringUtils.noBreak(row.get(OUT_TITLE)));
   		
 		ViewUtils.setDiscountPrice(txt_price, row.get(OUT_DISCOUNT_PRICE));
   		
   		ImageLoaderUtils.loadImageOnThumbnail(row.get(OUT_IMAGE1),row.get(OUT_IMAGE2),img_thumb_nail);	

	}

	 //최근 본상품 알람 설정/취소 처리 
    private void setMyRecentItem(final ImageButton btn_alarm, final Map<String, String> row) {

		// The button's selected state stands for registered or not: a selected button opens the
		// cancel dialog, and an unselected one opens the register dialog.
		btn_alarm.setOnClickListener(new View.OnClickListener() {
   	        	@Override
   				public void onClick(View v) {
   		   		
   	        		if(btn_alarm.isSelected()) {
   	        			
   	        			AlarmUtils.createProductCancelAlertDialog(mActivity,row.get(OUT_PRODUCT_ID),new OnAlertDialogListener() {
   							
   							@Override
   							public void onSuccess() {
   								// A confirmed cancel deselects the button and marks the alarm
   								// fragment for refresh.
   								btn_alarm.setSelected(false);
   								MyProductAlarmFragment.isRefresh=true;
   								GaDefines.sendEvent("알림 취소", "최근본상품 리스트", row.get(OUT_TITLE));
   							}
   							
   							@Override
   							public void onFail() {
   					
   							}
   						}).show();
   	        		 
   	     	        } 
   	        		else {
   	        		
   	        			// The button is selected before the dialog opens and reverted only in
   	        			// onFail, so onSuccess has nothing left to do.
   	        			v.setSelected(true);
	   	        		
   	        			AlarmUtils.createProductAlertDialog(mActivity,row,new OnAlertDialogListener() {
   							
   							@Override
   							public void onSuccess() {
   				
   							}
   							
   							@Override
   							public void onFail() {
   								v.setSelected(false);
   							
   							}
   						}).show();
	   	       	     	// Dialog show() returns without waiting, so these lines run as soon as the
	   	       	     	// dialog opens, before the user answers it.
	   	       	     	MyProductAlarmFragment.isRefresh=true;
	   	       	     	GaDefines.addEvent("알림 신청", "최근본상품 리스트", row.get(OUT_TITLE));
   					    GaDefines.addEvent("업체별 알림", row.get(OUT_SITE_NAME), row.get(OUT_TITLE));
   			
   	     	        }
   					
   	        	}
   			});

	}
    
    //알람  알람 취소 처리 
    private void setMyAlarmItem(final Button btn_cancel, final Map<String, String> row) {

    	// A confirmed cancel marks both the recent and alarm fragments for refresh and reloads the
    	// host list at once; the cast requires mFragment to be a BaseListFragment.
    	btn_cancel.setOnClickListener(new View.OnClickListener() {
   			@Override
   			public void onClick(View v) {
   					
   				AlarmUtils.createProductCancelAlertDialog(mActivity, row.get(OUT_PRODUCT_ID),new OnAlertDialogListener() {
   							
   					@Override
   					public void onSuccess() {
   						MyRecentProductFragment.isRefresh=true;
   						MyProductAlarmFragment.isRefresh=true;
   						((BaseListFragment)mFragment).refresh();
   						GaDefines.sendEvent("알림 취소", "알람 리스트", row.get(OUT_TITLE));
   					}
   							
   					@Override
   					public void onFail() {
   							
   					}
   				}).show();

   			}
   		});

	}

}
