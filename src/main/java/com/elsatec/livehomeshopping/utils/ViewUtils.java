/*
 * Static helpers that bind product-list data onto Android views: discount rate, sale and strike
 * prices, review and promotion-card labels, badge images, and the buy, alarm and live-sale
 * controls. Most data arrives as string maps read through Defines keys or fixed keys such as
 * "is_live_sale_yn" and "soldout_yn". Most setters first hide or reset their views and then show
 * them again only when the data qualifies, so a view bound again for another item doesn't keep the
 * last item's visibility. The price setters store the view's first text size under
 * TEXT_SIZE_TAG_KEY and reuse it on later calls. The button setters read the saved alarm list from
 * shared preferences and attach listeners that open the product detail and record the item as
 * recently viewed.
 */
package com.elsatec.livehomeshopping.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elsatec.common.widget.StateListImageView;
import com.elsatec.common.widget.WidgetUtils;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.http.JsonService;
import com.beldalor.livehomeshopping.R;

import java.util.Map;

public class ViewUtils {

	/**
	 * Hides the view and shows it again only for a non-empty name, wrapped in square brackets, so
	 * "Morning" becomes "[Morning]".
	 */
	public static void setProgramName(TextView v, String programName ) {
		v.setVisibility(View.GONE);
		if( !TextUtils.isEmpty(programName) ) {
			v.setVisibility(View.VISIBLE);
			v.setText( "["+ programName + "]");
		}
	}


	/**
	 * Passes a null original-price view, so no strike price is set.
	 */
	public static void setDiscountRate2(TextView v, TextView v2, String originPrice, String changePrice, String categoryCode) {
		setDiscountRate2(v, v2, null, originPrice, changePrice, categoryCode);
	}

	public static void setDiscountRate2(TextView v, TextView v2, TextView vOrigin, String originPrice, String changePrice, String categoryCode) {

		setDiscountRate(v, v2, vOrigin, originPrice, changePrice, categoryCode);
	}

	/**
	 * Reads the price, discount price and category code from the item map; a missing original
	 * price lands in the empty branch of setDiscountRate and hides the rate view.
	 */
	public static void setDiscountRate2(TextView v, TextView v2, TextView vOrigin, Map<String, String> item) {

		setDiscountRate(v, v2, vOrigin, item.get(Defines.OUT_PRICE), item.get(Defines.OUT_DISCOUNT_PRICE), item.get(Defines.OUT_CATEGORY_CODE));
	}


	/**
	 * Shows the percentage off the original price in v, optionally the struck original price in
	 * vOrigin, and always the sale price in v2.
	 */
	private static void setDiscountRate(TextView v, TextView v2, TextView vOrigin, String originPrice, String changePrice, String categoryCode) {
		

		// Hidden up front so it stays hidden when there is no original price; only setOriginPrice
		// below shows it again.
		if (vOrigin != null) {
			vOrigin.setVisibility(View.GONE);
		}
		if (TextUtils.isEmpty(originPrice)) {
			v.setVisibility(View.GONE);
		}
		else {

			int priceInt = StringUtils.getNumber(originPrice);
			int changePriceInt = StringUtils.getNumber(changePrice);

			// Multiplying by 100 before dividing keeps the percentage; for 20000 and 15000 this
			// gives 500000, and 500000 / 20000 rounds to 25.
			int salePer = (priceInt - changePriceInt) * 100;

			int rate = Math.round((float) salePer / (float) priceInt);			
			
			v.setText(StringUtils.percent(String.valueOf(rate)));
			// Removes any background and padding the view had before, so the rate shows as plain
			// text.
			v.setBackgroundResource(0);
			v.setVisibility(View.VISIBLE);
			WidgetUtils.setPadding(v, 0, 0, 0, 0);

			// A rate of 1 or less, which includes a sale price at or above the original, hides the
			// label; 2 to 4 is shown in gray and 5 or more in the primary color, so 3 is gray and
			// 25 is primary.
			if ( rate <= 1 ) {
				v.setVisibility(View.GONE);
			}
			else if( rate < 5 ) {
				v.setTextColor(v.getResources().getColorStateList(R.color.txt_gray3));
			} else {
				v.setTextColor(v.getResources().getColorStateList(R.color.btn_primary2_color));
			}
			
			// The label's text and visibility may have changed, so the parent is asked to lay out
			// again.
			v.getParent().requestLayout();

			if (vOrigin != null) {
				setOriginPrice(vOrigin, originPrice);
			}
		}

		// Runs even when the original price is empty, so the sale price is always bound.
		setDiscountPrice(v2, changePrice, categoryCode);
	}


	public static void setDiscountPrice(TextView v, String price) {
		setDiscountPrice(v, price, null);
	}


	/**
	 * Writes the formatted price, then sizes and colors it, smaller and lighter for consult
	 * products.
	 */
	public static void setDiscountPrice(TextView v, String price, String categoryCode) {
		v.setText(StringUtils.changePrice(price));

		float fontSize = v.getTextSize();
		Object tag = v.getTag(TEXT_SIZE_TAG_KEY);

		// remember the original text size so repeated calls don't keep shrinking it
		if (tag == null) {
			v.setTag(TEXT_SIZE_TAG_KEY, fontSize);
		}
		else {
			fontSize = (Float) tag;
		}

		// && binds tighter than ||, so this reads as "category H10, or a consult price", the same
		// rule as isConsultProduct; a remembered size of 20px becomes 17px here.
		if (categoryCode != null && categoryCode.equals("H10") || StringUtils.isConsultProductPrice(price)) {
			v.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (fontSize * 0.85));
			v.setTextColor(Color.parseColor("#CCCCCC"));
		} else {
			// Sets the remembered size again, so a view that showed a consult item returns to full
			// size for a normal one.
			v.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
			v.setTextColor(Color.parseColor("#444444"));
		}

		v.getParent().requestLayout();
	}


	public static void setOriginPrice(TextView v, String originPrice) {
		setOriginPrice(v, originPrice, false);
	}


	/**
	 * With bLong set, an original price of ten or more characters, counted on the raw string, is
	 * hidden instead of struck through.
	 */
	public static void setOriginPrice(TextView v, String originPrice, boolean bLong) {
		if (!TextUtils.isEmpty(originPrice)) {
			v.setVisibility(View.VISIBLE);
			v.setText(StringUtils.strikePrice(originPrice));

			if (bLong && originPrice.length() >= 10) {
				v.setVisibility(View.GONE);
			}
		}
		else {
			v.setVisibility(View.GONE);
		}
	}



	public static void setReviewPromotionCard(View parent, TextView vReviewTag, TextView vReview, String reviewTag, String review, TextView vCard, String centerlevel) {
		setReviewPromotionCard(parent, vReviewTag, vReview, reviewTag, review, vCard, centerlevel, null);
	}


	public static void setReviewPromotionCard(View parent, TextView vReviewTag, TextView vReview, String reviewTag, String review, TextView vCard, String centerlevel, String redcard) {
		setReviewPromotionCard(parent, vReviewTag, vReview, reviewTag, review, vCard, centerlevel, redcard, "(%s)");
	}


	/**
	 * setReview hides the parent first, so this check shows it again when only the promotion card
	 * has content.
	 */
	public static void setReviewPromotionCard(View parent, TextView vReviewTag, TextView vReview, String reviewTag, String review, TextView vCard, String centerlevel, String redcard, String reviewFormat) {
		setReview(parent, vReviewTag, vReview, reviewTag, review, reviewFormat);
		setPromotionCard(vCard, centerlevel, redcard);

		if (vCard.getVisibility() == View.VISIBLE) {
			parent.setVisibility(View.VISIBLE);
		}
	}


	/**
	 * The redcard text, with "|" turned into spaces, takes priority; otherwise a title is derived
	 * from centerlevel.
	 */
	public static void setPromotionCard(TextView vCard, String centerlevel, String redcard) {
		vCard.setVisibility(View.GONE);

		String cardTitle = null;

		if (!TextUtils.isEmpty(redcard) && !TextUtils.isEmpty(redcard.replace("|", " "))) {
			cardTitle = redcard.replace("|", " ");
		}
		else {
			cardTitle = StringUtils.getCardTitle(centerlevel);
		}

		if (!TextUtils.isEmpty(cardTitle)) {

			// A title that is still a JSON array is passed through getCardTitle again before it is
			// rendered as HTML.
			if (StringUtils.isJsonArray(cardTitle)) {
				cardTitle = StringUtils.getCardTitle(cardTitle);
			}

			vCard.setVisibility(View.VISIBLE);
			vCard.setText(Html.fromHtml(cardTitle));
		}

		// Requests layout whether or not the card ended up visible.
		vCard.getParent().requestLayout();
	}


	public static void setReview(View parent, TextView vReviewTag, TextView vReview, String r1, String r2) {
		setReview(parent, vReviewTag, vReview, r1, r2, "(%s)");
	}


	/**
	 * All three views are shown only when there is a tag and a count other than the literal "0";
	 * with the default format, a count of "12" shows as "(12)".
	 */
	public static void setReview(View parent, TextView vReviewTag, TextView vReview, String r1, String r2, String reviewFormat) {

		parent.setVisibility(View.GONE);
		vReviewTag.setVisibility(View.GONE);
		vReview.setVisibility(View.GONE);

		if (!TextUtils.isEmpty(r1) && !TextUtils.isEmpty(r2) && !r2.equals("0")) {
			parent.setVisibility(View.VISIBLE);
			vReviewTag.setVisibility(View.VISIBLE);
			vReview.setVisibility(View.VISIBLE);
			vReviewTag.setText(r1);
			vReview.setText(String.format(reviewFormat, r2));
		}
	}



	/**
	 * A missing state hides both buttons; any other state must parse as an int or parseInt throws
	 * NumberFormatException.
	 */
	public static void setBuyAndAlarmBtn(final TextView v, StateListImageView v2, Map<String, String> item) {
		if (item.get(Defines.OUT_STATE) == null) {
			v.setVisibility(View.GONE);
			v2.setVisibility(View.GONE);
			return;
		}
	    setBuyAndAlarmBtn(v, v2, Integer.parseInt(item.get(Defines.OUT_STATE)), item.get(Defines.OUT_PRODUCT_ID), item, false);
	}

    public static void setBuyAndAlarmBtn(final TextView v, StateListImageView v2, Map<String, String> item, boolean isHiddenConsult) {
        if (item.get(Defines.OUT_STATE) == null) {
            v.setVisibility(View.GONE);
            v2.setVisibility(View.GONE);
            return;
        }
        setBuyAndAlarmBtn(v, v2, Integer.parseInt(item.get(Defines.OUT_STATE)), item.get(Defines.OUT_PRODUCT_ID), item, isHiddenConsult);
    }


    /**
     * Binds the buy label and the alarm toggle from the state and the item flags; only state 2
     * shows the alarm toggle.
     */
    @Deprecated
	public static void setBuyAndAlarmBtn(final TextView v, StateListImageView v2, int state, String productId, final Map<String, String> item, boolean isHiddenConsult) {
		final Context context = v.getContext();
		v.setVisibility(View.VISIBLE);
		v.setEnabled(true);
		v2.setVisibility(View.GONE);
		v2.setSelected(false);

		if( state == 2 )
		{
			v.setVisibility(View.VISIBLE);
			v2.setVisibility(View.VISIBLE);

			// The alarm list is read from shared preferences and parsed on each call; the toggle
			// is selected when this product id is registered.
			if (JsonService.isRegAlarm(productId, JsonParser.getSearchList(Utils.getStringSharedPreference(context, Defines.SHARED_ALARM_LIST)))) {
				
				v2.setSelected(true);
			}
			else {
				v2.setSelected(false);
			}
		}

		// A missing "is_live_sale_yn" counts as not set, as in setBuyBtn. Live-sale or
		// sold-out items get a disabled button and lose their click listener.
		if (TextUtils.equals(item.get("is_live_sale_yn"), "y") || (item.containsKey("soldout_yn") && item.get("soldout_yn").equals("y"))) {
			v.setTextColor(context.getResources().getColorStateList(R.color.txt_gray5));
			v.setText(R.string.buy_onair);
			v.setEnabled(false);
			v.setOnClickListener(null);
		}
		else if (ViewUtils.isConsultProduct(item.get(Defines.OUT_DISCOUNT_PRICE), item.get(Defines.OUT_CATEGORY_CODE))) {

            
            // Hides only the buy label and returns; the alarm toggle has already been set above.
            if (isHiddenConsult) {
                v.setVisibility(View.GONE);

                return;
            }
            
			v.setTextColor(context.getResources().getColorStateList(R.color.txt_gray5));
			v.setText(R.string.title_consult);
			v.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						// Opens the product detail with the item's URL, a fixed source label and
						// its title, then records the item as recently viewed.
						IntentUtils.goProductDetail(context, item.get(Defines.OUT_URL), "리스트 v2", item.get(Defines.OUT_TITLE));

						PreferenceUtil.putRecentItem(item);
					}
				}		);
		}
		else {
			v.setTextColor(context.getResources().getColorStateList(R.color.txt_gray3));
			v.setText(R.string.buy);
			
			v.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						IntentUtils.goProductDetail(context, item.get(Defines.OUT_URL), "리스트 v2", item.get(Defines.OUT_TITLE));

						PreferenceUtil.putRecentItem(item);
					}
				}		);
		}
	}
	

    /**
     * Same alarm logic as the state 2 branch of setBuyAndAlarmBtn, reading the state and product
     * id from the map; a missing state hides the toggle.
     */
    public static void setAlarmBtn(StateListImageView v2, Map<String, String> item) {
        
        if (item.get(Defines.OUT_STATE) == null) {
            
            v2.setVisibility(View.GONE);
            
            return;
        }
        
        final Context context = v2.getContext();
        v2.setVisibility(View.GONE);
        v2.setSelected(false);

        int state = Integer.parseInt(item.get(Defines.OUT_STATE));
        String productId = item.get(Defines.OUT_PRODUCT_ID);

        if (state == 2) {
            v2.setVisibility(View.VISIBLE);

            if (JsonService.isRegAlarm(productId, JsonParser.getSearchList(Utils.getStringSharedPreference(context, Defines.SHARED_ALARM_LIST)))) {

                v2.setSelected(true);
            } else {
                v2.setSelected(false);
            }
        }
    }	
    

	/**
	 * Same as the map version, for callers that already hold the parsed state and product id.
	 */
	public static void setAlarmBtn(StateListImageView v2, int state, String productId) {
		final Context context = v2.getContext();
		v2.setVisibility(View.GONE);
		v2.setSelected(false);
		
		if( state == 2 )
		{
			v2.setVisibility(View.VISIBLE);
			
			if (JsonService.isRegAlarm(productId, JsonParser.getSearchList(Utils.getStringSharedPreference(context, Defines.SHARED_ALARM_LIST)))) {
				
				v2.setSelected(true);
			}
			else {
				v2.setSelected(false);
			}
		}
	}


	/**
	 * The label itself is also the click target.
	 */
	public static void setBuyBtn(TextView v, final Map<String, String> item) {
		setBuyBtn(v, v, item);
	}


	/**
	 * Unlike setBuyAndAlarmBtn, the click listener goes on clickView, which can be a larger row
	 * while v only shows the label.
	 */
	public static void setBuyBtn(View clickView, final TextView v, final Map<String, String> item) {
		final Context context = v.getContext();
		v.setVisibility(View.VISIBLE);
		v.setEnabled(true);
		
		// The label is made visible before this check, so a missing state has to hide it again
		// before returning.
		if( item.get(Defines.OUT_STATE) == null )
		{
			v.setVisibility(View.GONE);
			return;
		}

        int state = Integer.parseInt(item.get(Defines.OUT_STATE));

        String isLiveSaleYn = item.get("is_live_sale_yn");
        String isSoldOut = item.get("soldout_yn");

        // A live-sale or sold-out flag disables the button only when state is not 1; with state 1
        // the item falls through to the consult or buy branches.
        if (   (TextUtils.equals(isLiveSaleYn, "y") || TextUtils.equals(isSoldOut, "y") )
            && state != 1) {

			v.setTextColor(context.getResources().getColorStateList(R.color.txt_gray5));
			v.setText(R.string.buy_onair);
			v.setEnabled(false);
			clickView.setOnClickListener(null);
		}
		else if (ViewUtils.isConsultProduct(item.get(Defines.OUT_DISCOUNT_PRICE), item.get(Defines.OUT_CATEGORY_CODE))) {
			v.setTextColor(context.getResources().getColorStateList(R.color.txt_gray3));
			v.setText(R.string.title_consult);
			// The consult label is hidden, yet clickView still opens the product detail.
			v.setVisibility(View.GONE);

			clickView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						IntentUtils.goProductDetail(context, item.get(Defines.OUT_URL), "리스트 v2", item.get(Defines.OUT_TITLE));

						PreferenceUtil.putRecentItem(item);
					}
				}		);
		}
		else {
			v.setTextColor(context.getResources().getColorStateList(R.color.txt_gray2));
			v.setText(R.string.buy);
			
			clickView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						IntentUtils.goProductDetail(context, item.get(Defines.OUT_URL), "리스트 v2", item.get(Defines.OUT_TITLE));

						PreferenceUtil.putRecentItem(item);
					}
				}		);
		}
	}



	/**
	 * Shows the badge and loads its image from the map value only when that value is non-empty.
	 */
	public static void setBadge(ImageView v, Map<String, String> item) {
		v.setVisibility(View.GONE);

		if (!TextUtils.isEmpty(item.get(Defines.OUT_BADGE))) {
			v.setVisibility(View.VISIBLE);
			ImageLoaderUtils.loadImage(item.get(Defines.OUT_BADGE), v, false);
		}
	}

	/**
	 * True when either the live-sale flag or the sold-out flag is "y"; missing keys count as not
	 * set.
	 */
	public static boolean isLiveSale(Map<String, String> item) {
        return TextUtils.equals(item.get("is_live_sale_yn"), "y") || TextUtils.equals(item.get("soldout_yn"), "y");
    }
	
    public static boolean isLiveSale(Bundle item) {
        return TextUtils.equals(item.getString("is_live_sale_yn"), "y") || TextUtils.equals(item.getString("soldout_yn"), "y");
    }

	/**
	 * data must not be null, as equals is called on it; the label shows for any state except 1.
	 */
	public static void setIsLiveSale(TextView v, int state, String data) {
		v.setVisibility(View.GONE);
		
		if (state != 1 && data.equals("y")) {
			v.setVisibility(View.VISIBLE);
		}
	}


	/**
	 * A null state hides the label; otherwise the state must parse as an int.
	 */
	public static void setIsLiveSale(TextView v, String state, String data, String _is_soldout_yn) {
	    
        if (state == null) {
            v.setVisibility(View.GONE);
            
            return;
        }

        setIsLiveSale(v, Integer.parseInt(state), data, _is_soldout_yn);
	}
	
//	param 0으로 들어와도 판매가능 박스 노출 되어야 함
    public static void setIsLiveSale(TextView v, int state, String data, String _is_soldout_yn) {
        // Only states 2 and 0 can show the label, and only when either flag is "y".
        v.setVisibility(View.GONE);
        
        if (state == 2 || state == 0) {
            if (TextUtils.equals(data, "y") || TextUtils.equals(_is_soldout_yn, "y")) {
                v.setText("방송중 구매가능");
                v.setVisibility(View.VISIBLE);
            }
        }
    }
	
//	param 0으로 들어와도 판매가능 박스 노출 되어야 함
	public static void setIsLiveSale(TextView v, final Map<String, String> item) {
		// There is no null check here, so the item must carry a numeric state value or parseInt
		// throws.
		v.setVisibility(View.GONE);
		
		int state = Integer.parseInt(item.get(Defines.OUT_STATE));

        if (state == 2 || state == 0) {
            if ( isLiveSale(item) ) {
                v.setText("방송중 구매가능");
                v.setVisibility(View.VISIBLE);
            }
        }
	}


    /**
     * A product counts as consult when its category code is "H10" or when StringUtils treats its
     * price as a consult price.
     */
    public static boolean isConsultProduct(String price, String categoryCode) {
        
        return (categoryCode != null && categoryCode.equals("H10")) || StringUtils.isConsultProductPrice(price);
    }
    
    
    
	/**
	 * TextView tag key
	 */
	public static final int TEXT_SIZE_TAG_KEY = 1<<26;
	
}
