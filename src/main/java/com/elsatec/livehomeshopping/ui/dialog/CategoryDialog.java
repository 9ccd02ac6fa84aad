package com.elsatec.livehomeshopping.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.TextView;

import com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter.CategoryAdapter;
import com.elsatec.livehomeshopping.utils.CacheUtils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Category picker on the CommonDialog grid (layout dialog_category) with category cells: a tap
 * picks the category, tells the listener (which reads getId and getName) and closes.
 */
public class CategoryDialog extends Dialog {

	/**
	 * The padding below fills the grid's last row up to a multiple of this.
	 */
	private static final int COUNT_COLUMNS = 3;

	private DialogInterface.OnClickListener mOnClickListener;
	private String mId;
	private String mName;

	/**
	 * @param categoryCode the category drawn as selected
	 */
	public CategoryDialog(Context context, String categoryCode) {
		super(context);
		mId = categoryCode;
		// Must come before setContentView; the window refuses feature requests once content has
		// been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		setContentView(R.layout.dialog_category);
		((TextView) findViewById(R.id.dialog_title)).setText("카테고리");

		// A copy, so the padding cells do not go into the cached list.
		ArrayList<Map<String, String>> categories = new ArrayList<>(CacheUtils.getCategoryInfoList(context));
		// e.g. 7 categories: remainder 1, so 2 padding cells make 9, three full rows.
		int remainder = categories.size() % COUNT_COLUMNS;
		if (remainder != 0) {
			for (int i = 0; i < COUNT_COLUMNS - remainder; i++) {
				categories.add(new HashMap<String, String>());
			}
		}
		CategoryAdapter adapter = new CategoryAdapter(context, -1, categories, new CategoryAdapter.OnClickListener() {
			@Override
			public void onClick(String code, String name) {
				// Stored before the listener runs, since the listener reads them through getId and
				// getName.
				mId = code;
				mName = name;
				if (mOnClickListener != null) {
					mOnClickListener.onClick(CategoryDialog.this, DialogInterface.BUTTON_POSITIVE);
				}
				// Closes after the listener has run, whether or not one is set.
				dismiss();
			}
		});
		// A null code reaches the adapter as "".
		adapter.setCategoryCode(categoryCode == null ? "" : categoryCode);
		((GridView) findViewById(R.id.gridview_logo)).setAdapter(adapter);

		findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	public void setOnClickListener(DialogInterface.OnClickListener onClickListener) {
		mOnClickListener = onClickListener;
	}

	/**
	 * Code of the category picked, or the one passed in before a pick.
	 */
	public String getId() {
		return mId;
	}

	/**
	 * Name of the category picked; null before a pick.
	 */
	public String getName() {
		return mName;
	}
}
