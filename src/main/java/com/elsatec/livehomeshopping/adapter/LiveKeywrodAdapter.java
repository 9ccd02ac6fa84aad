/*
 * Builds rows for a ranked keyword list, each showing the rank, the keyword and a marker for how
 * the rank changed. A tap saves the keyword as recent, opens the search result screen with it,
 * sends two analytics events and a tracking call. Every getView call inflates a new view and adds
 * it to mCategoryViews.
 */
package com.elsatec.livehomeshopping.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.ui.menu.search.SearchResultActivity;
import com.elsatec.livehomeshopping.utils.ActivityUtils;
import com.elsatec.livehomeshopping.utils.KoostUtils;
import com.elsatec.livehomeshopping.utils.RecentKeywordUtils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.Map;

public class LiveKeywrodAdapter extends ArrayAdapter<Map<String, String>> {

    /**
     * Each getView call adds one entry. Because views are never reused, showing the same position
     * again adds another view.
     */
    public ArrayList<View> mCategoryViews = new ArrayList<View>();

    private Activity mContext;
    private int mViewResourceId;
    private ArrayList<Map<String, String>> mList;
    private LayoutInflater mInflater;

    public LiveKeywrodAdapter(Activity context, int productItemList, ArrayList<Map<String, String>> list) {
        super(context, productItemList, list);
        mContext = context;
        mViewResourceId = productItemList;
        mList = list;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Map<String, String> row = mList.get(position);
        // convertView is ignored, so each call builds a new row view.
        View view = mInflater.inflate(mViewResourceId, parent, false);

        // The rank is shown followed by a single space.
        ViewHolder.getTextView(view, R.id.txt_search_word_rank).setText(row.get(Defines.OUT_RANK) + " ");
        ViewHolder.getTextView(view, R.id.txt_search_word).setText(row.get(Defines.OUT_KEYWORD));
        // All four change markers are hidden first, and then at most one is shown.
        ViewHolder.get(view, R.id.txt_hyphen).setVisibility(View.GONE);
        ViewHolder.get(view, R.id.txt_new).setVisibility(View.GONE);
        ViewHolder.get(view, R.id.txt_up).setVisibility(View.GONE);
        ViewHolder.get(view, R.id.txt_down).setVisibility(View.GONE);

        // OUT_CHANGE must be "new" or an integer string. For example, "3" shows up, "-2" shows
        // down and "0" shows the hyphen. A null value throws NullPointerException at equals, and
        // any other text throws NumberFormatException from parseInt.
        String change = row.get(Defines.OUT_CHANGE);
        if (change.equals("new")) {
            ViewHolder.get(view, R.id.txt_new).setVisibility(View.VISIBLE);
        } else {
            int changeNumber = Integer.parseInt(change);
            if (changeNumber > 0) {
                ViewHolder.get(view, R.id.txt_up).setVisibility(View.VISIBLE);
            } else if (changeNumber < 0) {
                ViewHolder.get(view, R.id.txt_down).setVisibility(View.VISIBLE);
            } else if (changeNumber == 0) {
                ViewHolder.get(view, R.id.txt_hyphen).setVisibility(View.VISIBLE);
            }
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String keyword = row.get(Defines.OUT_KEYWORD);
                RecentKeywordUtils.add(mContext, keyword);
                Intent intent = new Intent(mContext, SearchResultActivity.class);
                // The keyword goes to the search screen under the extra key "param".
                intent.putExtra("param", keyword);
                ActivityUtils.startActivity(mContext, intent);
                // Two events are sent, with different category strings, the same action string and
                // the keyword as the label.
                GaDefines.sendEvent("\uac80\uc0c9", "\uba54\uc778 \uc778\uae30 \uac80\uc0c9\uc5b4", keyword);
                GaDefines.sendEvent("\uba54\uc778\ud398\uc774\uc9c0", "\uba54\uc778 \uc778\uae30 \uac80\uc0c9\uc5b4", keyword);
                KoostUtils.trackSearch(mContext, keyword);
            }
        });

        mCategoryViews.add(view);
        return view;
    }


}
