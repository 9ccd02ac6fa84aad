/*
 * Shows a titled grid of date choices built from key/value entries, where each value holds a date
 * part and a day part separated by a space, and reports the one tapped. The constructor sets the
 * layout, binds the views, copies the entries, pads them to whole rows of three with blank
 * entries, and installs the inner adapter. Tapping a real cell records the entry in
 * mSelectedObject and mKey, calls the registered listener with BUTTON_POSITIVE, and dismisses. The
 * caller reads the result through getEntrySet.
 */
package com.elsatec.livehomeshopping.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsatec.livehomeshopping.adapter.ViewHolder;
import com.beldalor.livehomeshopping.R;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public class DateDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.dialog_title)
    TextView mDialogTitleTextView;
    @BindView(R.id.gridview_logo)
    GridView mCustomGridView;
    private DateDialogAdapter mAdapter;
    /**
     * Holds the set's entries in its iteration order, followed by padding entries whose key and
     * value are null.
     */
    private ArrayList<Map.Entry<String, String>> mObjects = new ArrayList<Map.Entry<String, String>>();
    /**
     * Key of the highlighted cell. It starts as the key passed in and is replaced by the key of
     * the tapped cell.
     */
    private String mKey;
    private static final int COUNT_COLUMNS = 3;
    /**
     * Called on every tap of a real cell, so it must be set before the user can tap one.
     */
    DialogInterface.OnClickListener mOnClickListener;
    private Map.Entry<String, String> mSelectedObject;

    public void setOnClickListener(DialogInterface.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public DateDialog(Context context, String dialogTitle, Set<Map.Entry<String, String>> set, String key) {
        super(context);
        mKey = key;
        // Window features must be requested before any content is set, otherwise Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_category);
        // Must follow setContentView so that the required views can be found.
        ButterKnife.bind(this);
        mDialogTitleTextView.setText(dialogTitle);
        mObjects.addAll(set);
        // Pad the last grid row with empty cells
        int remainingValue = mObjects.size() % COUNT_COLUMNS;
        // For example, 4 entries leave a remainder of 1, so 2 blank entries are added for a total
        // of 6 cells, or two full rows.
        if (remainingValue != 0) {
            for (int i = 0; i < COUNT_COLUMNS - remainingValue; i++) {
                Map.Entry<String, String> simpleEntry = new AbstractMap.SimpleEntry<>(null, null);
                mObjects.add(simpleEntry);
            }
        }
        // The -1 resource is never used, because getView is overridden and inflates
        // cell_dialog_date itself.
        mAdapter = new DateDialogAdapter(getContext(), -1, mObjects);
        mCustomGridView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        findViewById(R.id.btn_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_close) {
            dismiss();
        }
    }

    public class DateDialogAdapter extends ArrayAdapter<Map.Entry<String, String>> {

        private LayoutInflater mInflater;

        public DateDialogAdapter(Context context, int textViewResourceid, ArrayList<Map.Entry<String, String>> objects) {
            super(context, textViewResourceid, objects);
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.cell_dialog_date, parent, false);
            }
            final Map.Entry<String, String> row = getItem(position);
            // Recycled cells are cleared first, so a reused view does not keep the old texts or
            // click handler.
            ViewHolder.getTextView(convertView, R.id.txt_date).setText("");
            ViewHolder.getTextView(convertView, R.id.txt_day).setText("");
            View view = ViewHolder.get(convertView, R.id.layout_btn);
            view.setBackgroundResource(R.drawable.sel_layer_btn_category);
            view.setOnClickListener(null);
            // Padding entries have a null value, so they are left blank and cannot be clicked.
            if (row.getValue() != null) {
                // The value is split on single spaces, and only the first two pieces are shown.
                // For example, "12 Mon" gives "12" as the date text and "Mon" as the day text.
                String[] split = row.getValue().split(" ");
                ViewHolder.getTextView(convertView, R.id.txt_date).setText(split[0]);
                ViewHolder.getTextView(convertView, R.id.txt_day).setText(split[1]);
                // A cell is highlighted when its key matches the current mKey.
                view.setSelected(row.getKey().equals(mKey));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.setSelected(true);
                        mSelectedObject = row;
                        mKey = row.getKey();
                        // The selection fields are already updated, so the listener can call
                        // getEntrySet before dismiss runs.
                        mOnClickListener.onClick(DateDialog.this, DialogInterface.BUTTON_POSITIVE);
                        dismiss();
                    }
                });
            }
            return convertView;
        }
    }

    /**
     * Returns null until a cell has been tapped.
     */
    public Map.Entry<String, String> getEntrySet() {
        return mSelectedObject;
    }
}
