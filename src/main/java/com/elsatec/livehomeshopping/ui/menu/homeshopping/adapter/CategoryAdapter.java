/*
 * Fills a grid of category cells from maps holding a code and a name, and keeps one selected code
 * for the whole adapter. Tapping a cell stores its code, redraws every cell so that only cells
 * whose code equals it are drawn selected, and then reports the code and name to the listener
 * given to the constructor. setCategoryCode changes the selection without redrawing, so the caller
 * has to refresh the list for the change to show.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.elsatec.livehomeshopping.adapter.ViewHolder;
import com.elsatec.livehomeshopping.app.AppUtils;
import com.elsatec.livehomeshopping.http.Defines;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.Map;

public class CategoryAdapter extends ArrayAdapter<Map<String, String>> {

    private static final int CATEGORY_COLUMN_COUNT = 6;
    private LayoutInflater mInflater;
    private OnClickListener mOnClickListener;
    /**
     * Compared with equals against each cell's code on every bind, so it must not be set to null.
     */
    private String mCategoryCode = "";

    public CategoryAdapter(Context context, int resId, ArrayList<Map<String, String>> objects, OnClickListener onClickListener) {
        super(context, resId, objects);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mOnClickListener = onClickListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell keeps whatever it showed before, so visibility, click listener and
        // button selection are set in both branches below to stop them carrying over from the
        // previous row.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.cell_dialog_category2, parent, false);
        }

        final Map<String, String> item = getItem(position);
        View btn = ViewHolder.get(convertView, R.id.layout_btn);

        // An empty map is a filler cell: its icon and label are hidden but keep their space, and
        // any click listener or selection left on a recycled view is cleared.
        if (item.size() != 0) {
            ViewHolder.get(convertView, R.id.img_category_ico).setVisibility(View.VISIBLE);
            ViewHolder.get(convertView, R.id.txt_category).setVisibility(View.VISIBLE);

            final String categoryCode = item.get(Defines.OUT_CATEGORY_CODE);
            final String categoryName = item.get(Defines.OUT_CATEGORY_NAME);

            ViewHolder.getTextView(convertView, R.id.txt_category).setText(item.get(Defines.OUT_CATEGORY_NAME));
            ViewHolder.getImageView(convertView, R.id.img_category_ico).setImageResource(AppUtils.getCategoryGreyIconId(categoryCode));

            // The label and the button take the same selected state, e.g. with a stored code of A
            // only the cell whose code is A is highlighted.
            ViewHolder.getTextView(convertView, R.id.txt_category).setSelected(mCategoryCode.equals(categoryCode));
            btn.setSelected(mCategoryCode.equals(categoryCode));

            btn.setOnClickListener(v -> {
                mCategoryCode = categoryCode;
                // The refresh runs before the callback, so the previously selected cell is
                // unhighlighted even if the listener never touches the adapter.
                notifyDataSetChanged();
                mOnClickListener.onClick(categoryCode, categoryName);
            });
        } else {
            ViewHolder.get(convertView, R.id.img_category_ico).setVisibility(View.INVISIBLE);
            ViewHolder.get(convertView, R.id.txt_category).setVisibility(View.INVISIBLE);
            btn.setOnClickListener(null);
            btn.setSelected(false);
        }

        return convertView;
    }

    public void setCategoryCode(String categoryCode) {
        mCategoryCode = categoryCode;
    }

    public interface OnClickListener {
        void onClick(String categoryCode, String categoryName);
    }

}
