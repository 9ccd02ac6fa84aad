/*
 * Shows ProductPojo items as grid cells in a FlexboxLayout, either collapsed to one row or
 * expanded to show all. makeFlexboxLayout stores the expand flag, builds cells through getView and
 * sizes them to equal column widths. A tap converts the product into a string map through Gson and
 * JsonUtils, saves it as recently viewed and tags it with the expand flag. It then opens the live
 * or regular detail screen depending on the fragment's host activity, passing along whether the
 * bottom-button interface reports playback.
 */
package com.elsatec.livehomeshopping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.elsatec.common.widget.PlayButtonView;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.pojo.ProductPojo;
import com.elsatec.livehomeshopping.ui.product.ProductDetailActivity;
import com.elsatec.livehomeshopping.ui.product.ProductLiveDetailActivity;
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;
import com.elsatec.livehomeshopping.utils.IntentUtils;
import com.elsatec.livehomeshopping.utils.PreferenceUtil;
import com.elsatec.livehomeshopping.utils.StringUtils;
import com.elsatec.livehomeshopping.utils.Utils;
import com.elsatec.livehomeshopping.utils.ViewUtils;
import com.valsanex.util.JsonUtils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.Map;

public class Grid2ThumbnailAdapter extends ArrayAdapter<ProductPojo> {

	private Fragment mFragment;
	private LayoutInflater mInflater;
	private ArrayList<ProductPojo> mList;
	private int resource;
	private boolean mExpand;

	/**
	 * May be null; isOn then stays false.
	 */
	ProductLiveDetailActivity.BottomButtonInterface mProductDetailnterface;

	public Grid2ThumbnailAdapter(Fragment fragment, int resource, ArrayList<ProductPojo> products, ProductLiveDetailActivity.BottomButtonInterface productDetailnterface) {
		super(fragment.getContext(), resource, products);

		mFragment = fragment;
		mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mList = products;
		this.resource = resource;
		mProductDetailnterface = productDetailnterface;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(resource, parent, false);
		}

		ProductPojo row = mList.get(position);

		setCommonListData(convertView, row, position);

		setOnClickListener(convertView, row);

		return convertView;
	}

	public void makeFlexboxLayout(FlexboxLayout flexboxLayout, int numColums, int lineLimit, boolean expand) {

		// Click handlers read this field when tapped, so a later call changes what cells from an
		// earlier build send.
		mExpand = expand;
		flexboxLayout.removeAllViews();
		for (int i = 0; i < getCount(); i++) {
			flexboxLayout.addView(getView(i, null, flexboxLayout));

			// 확장 상태가 아니면 한 줄(numColums 개)까지만 추가
			if (!mExpand && i >= numColums - 1) {
				// When collapsed, the loop stops after index numColums - 1: with 2 columns it adds
				// indexes 0 and 1, then breaks.
				break;
			}
		}

		for (int i = 0; i < flexboxLayout.getChildCount(); i++) {
			View view = flexboxLayout.getChildAt(i);
			FlexboxLayout.LayoutParams params = (FlexboxLayout.LayoutParams) view.getLayoutParams();
			int parentWidth = Utils.getDispWidth(getContext());
			int padding = flexboxLayout.getPaddingLeft() + flexboxLayout.getPaddingRight();


			// Width subtracts the flexbox's own left and right padding: 1080 px with 16 + 16
			// padding and 3 columns gives 1048 / 3 = 349.
			params.setWidth((parentWidth - (padding)) / numColums);
			view.setLayoutParams(params);
		}
	}

	/**
	 * 공통적인 항목을 처리
	 * @param convertView
	 * @param product
	 * @param position
	 */

	private void setCommonListData(View convertView, ProductPojo product, int position) {
		ImageView imgThumbnail = ViewHolder.get(convertView, R.id.img_thumbnail);
		ViewHolder.getTextView(convertView, R.id.txt_title).setText(StringUtils.noBreak(product.title));

		ViewUtils.setDiscountRate2((TextView)ViewHolder.get(convertView, R.id.txt_discount_percent),
				ViewHolder.getTextView(convertView, R.id.txt_price),
				product.price,
				product.discount_price,
				product.category_code
		);
		// Integer.parseInt throws if state is null or not numeric.
		ViewUtils.setIsLiveSale(((TextView)ViewHolder.get(convertView, R.id.txt_is_live_sale)), Integer.parseInt(product.state), product.is_live_sale_yn);

		ImageLoaderUtils.loadImageOnThumbnail(product.image1, product.image2, imgThumbnail);

		((com.elsatec.common.widget.PlayButtonView)ViewHolder.get(convertView, R.id.img_play)).setVisibility(View.GONE);
	}

	/**
	 * 공통적인 항목 클릭 처리
	 */

	private void setOnClickListener(View convertView, ProductPojo product) {
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Serialising through JSON gives a string map whose keys follow Gson's names for
				// the ProductPojo fields.
				String st = new Gson().toJson(product);
				Map<String, String> row = JsonUtils.toMap(st);

				// 최근본상품 추가
				PreferenceUtil.putRecentItem(row);

				// 펼쳐진 담당제품목록 페이지에서 왔는지 아닌지의 값을 row에 추가해서 보내줌
				if (mExpand) {
					// Records whether the tap came from the expanded list as "Y" or "N".
					row.put(Defines.IS_SAMETIME_EXPANDED, "Y");
				} else {
					row.put(Defines.IS_SAMETIME_EXPANDED, "N");
				}

				boolean isOn = false;

				if (mProductDetailnterface != null) {
					isOn = mProductDetailnterface.isPlay();
				}

				// If the host is neither detail activity, no screen opens, but the recent item has
				// already been saved.
				if (ProductLiveDetailActivity.class.isInstance(mFragment.getActivity())) {
					IntentUtils.startLiveDetailActivity(mFragment.getActivity(), row, isOn, false, "생방송 상세 v2");
				} else if (ProductDetailActivity.class.isInstance(mFragment.getActivity())) {
					IntentUtils.setIntentData(mFragment.getActivity(), row, isOn, "상세 v2");
				}
			}
		});
	}
}
