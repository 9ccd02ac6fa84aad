/*
 * Shows a titled grid of choices built from a set of key/value entries and reports the one the
 * user taps. The constructor builds the whole dialog: it sets the layout, binds the views with
 * Butter Knife, copies the entries and pads them to whole rows of three, then installs the inner
 * adapter. Each real cell's click handler records the entry in mSelectedObject and mKey, calls the
 * registered DialogInterface listener with BUTTON_POSITIVE, and dismisses. The caller reads the
 * choice back through getEntrySet from inside that listener.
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

public class CommonDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.dialog_title)
    TextView mDialogTitleTextView;
    @BindView(R.id.gridview_logo)
    GridView mCustomGridView;
    private CommonDialogAdapter mAdapter;
    /**
     * Holds the set's entries in the set's iteration order, followed by any padding entries whose
     * key and value are both null.
     */
    private ArrayList<Map.Entry<String, String>> mObjects = new ArrayList<Map.Entry<String, String>>();
    /**
     * Key of the highlighted entry. It starts as the key passed in, is compared with each row's
     * key when cells are drawn, and is replaced by the key of a tapped cell.
     */
    private String mKey;
    private static final int COUNT_COLUMNS = 3;
    /**
     * Called on every tap of a real cell, so it has to be set before the user can tap one.
     */
    DialogInterface.OnClickListener mOnClickListener;
    private Map.Entry<String, String> mSelectedObject;

    public void setOnClickListener(DialogInterface.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public CommonDialog(Context context, String dialogTitle, Set<Map.Entry<String, String>> set, String key) {
        super(context);
        mKey = key;
        // Android requires window features to be requested before content is added, so this call
        // must stay ahead of setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_category);
        // Binding looks the views up in the content view, so it must come after setContentView or
        // the required views will not be found.
        ButterKnife.bind(this);
        mDialogTitleTextView.setText(dialogTitle);
        mObjects.addAll(set);
        // Pad the last grid row with empty cells
        int remainingValue = mObjects.size() % COUNT_COLUMNS;
        // For example, 7 entries leave a remainder of 1, so 2 blank entries are added and the grid
        // shows 9 cells in 3 full rows. With 6 entries the remainder is 0 and nothing is added.
        if (remainingValue != 0) {
            for (int i = 0; i < COUNT_COLUMNS - remainingValue; i++) {
                Map.Entry<String, String> simpleEntry = new AbstractMap.SimpleEntry<>(null, null);
                mObjects.add(simpleEntry);
            }
        }
        // The -1 resource is never inflated, because getView below is overridden and does its own
        // inflation.
        mAdapter = new CommonDialogAdapter(getContext(), -1, mObjects);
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

    public class CommonDialogAdapter extends ArrayAdapter<Map.Entry<String, String>> {

        private LayoutInflater mInflater;

        public CommonDialogAdapter(Context context, int textViewResourceid, ArrayList<Map.Entry<String, String>> objects) {
            super(context, textViewResourceid, objects);
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.cell_dialog_common, parent, false);
            }
            final Map.Entry<String, String> row = getItem(position);
            // Cells are recycled, so the text, background and listener are reset first. Otherwise
            // a reused cell would keep the previous row's label and click handler.
            ViewHolder.getTextView(convertView, R.id.txt_name).setText("");
            View view = ViewHolder.get(convertView, R.id.layout_btn);
            view.setBackgroundResource(R.drawable.sel_layer_btn_category);
            view.setOnClickListener(null);
            // Padding entries have a null value, so they stay blank and have no click listener.
            if (row.getValue() != null) {
                // Each space becomes a line break, so "A B" is shown on two lines.
                ViewHolder.getTextView(convertView, R.id.txt_name).setText(row.getValue().replace(" ", "\n"));
                view.setSelected(row.getKey().equals(mKey));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.setSelected(true);
                        mSelectedObject = row;
                        mKey = row.getKey();
                        // mSelectedObject and mKey are already set here, so the listener can read
                        // the choice through getEntrySet before the dialog is dismissed.
                        mOnClickListener.onClick(CommonDialog.this, DialogInterface.BUTTON_POSITIVE);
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
