/*
 * Renders search-keyword suggestions for an auto-complete list and hands tapped items to a
 * caller-supplied listener. A row whose date is non-empty is treated as a stored recent keyword:
 * it gets a tinted background and a delete button. That button removes the keyword from
 * RecentKeywordUtils and from the backing list, redraws the list and posts a SearchResultEvent on
 * the default EventBus.
 */
package com.elsatec.livehomeshopping.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.elsatec.common.event.SearchResultEvent;
import com.elsatec.livehomeshopping.utils.RecentKeywordUtils;
import com.beldalor.livehomeshopping.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class AutoCompleteTextAdapter extends ArrayAdapter<AutoCompleteTextAdapter.Item> {
    private final String	TAG = "AutoCompleteTextAdapter";

    private Context mContext;
    private int viewResourceId;
    private ArrayList<Item> mList;
    /**
     * Set once in the constructor and called on every row tap with no null check, so callers must
     * pass a listener.
     */
    private com.elsatec.livehomeshopping.adapter.AutoCompleteTextAdapter.OnItemClickListener	mOnItemClickListener;

    private LayoutInflater mInflater;

    public interface OnItemClickListener
    {
        public void onItemClick(final Item item);
    }

    public AutoCompleteTextAdapter(final Activity context, final int viewResourceId,
                                   final ArrayList<Item> list, final com.elsatec.livehomeshopping.adapter.AutoCompleteTextAdapter.OnItemClickListener onItemClickListener) {
        super(context, viewResourceId, list);

        mContext = context;
        this.viewResourceId = viewResourceId;
        // This is the same list handed to super, so removing from it in the delete handler also
        // changes the count and rows the ArrayAdapter shows.
        mList = list;
        mOnItemClickListener = onItemClickListener;

        mInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        View row;

        // Rows are recycled, so both branches below reset the background and the delete button's
        // visibility so that no earlier row's state remains.
        if (convertView == null) {
            row = mInflater.inflate(viewResourceId, parent, false);
        } else {
            row = convertView;
        }

        final Item item = mList.get(position);

        // TextUtils.isEmpty treats null and "" alike, so both give the plain row without a delete
        // button.
        if (TextUtils.isEmpty(item.date)) {
            row.setBackgroundColor(Color.parseColor("#FFFFFF"));
            ViewHolder.get(row, R.id.btn_delete).setVisibility(View.GONE);
        } else {
            row.setBackgroundColor(Color.parseColor("#F8F8F8"));
            ViewHolder.get(row, R.id.btn_delete).setVisibility(View.VISIBLE);
            ViewHolder.get(row, R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The stored keyword is deleted first; the list entry is then removed and
                    // notifyDataSetChanged redraws the rows before other screens are notified.
                    RecentKeywordUtils.delete(item.keyword);

                    mList.remove(position);
                    notifyDataSetChanged();

                    // 브로드케스팅 - 최근 검색어 DB 갱신했음
                    EventBus.getDefault().post(new SearchResultEvent(TAG));
                }
            });
        }

        ViewHolder.getTextView(row, R.id.txt_keyword).setText(item.keyword);
        ViewHolder.getTextView(row, R.id.txt_date).setText(item.date);

        row.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(item);
            }
        });

        return row;
    }

    static public class Item {
        public String keyword;
        public String date;

        /**
         * Plain holder; date may be null or empty to mark a suggestion that has no stored date.
         */
        public Item(String _keyword, String _date) {
            keyword = _keyword;
            date = _date;
        }
    }
}
