/*
 * Renders a list of Tab models, each cell showing an icon and a title. A selected tab uses its own
 * color as the background with the white icon and white text. An unselected tab uses a white
 * background with the black icon and dark text. Taps pass the tapped Tab to the OnClick callback,
 * and the adapter never changes selection itself, so the caller must update the Tab flags and
 * refresh the list.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsatec.livehomeshopping.models.Tab;
import com.beldalor.livehomeshopping.R;

import java.util.List;

// 베스트 탭 RecyclerView
public class TabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<Tab> mTabList;
    private OnClick mCallback;

    public TabAdapter(Context context, List<Tab> tabList, TabAdapter.OnClick listener) {
        mContext = context;
        mTabList = tabList;
        mCallback = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Replaces the constructor's context with the parent's, which is also the one used for
        // inflation.
        mContext = parent.getContext();
        RecyclerView.ViewHolder holder;
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_best_tab, parent, false);
        holder = new ItemHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            Tab tab = getItem(position);
            ItemHolder itemHolder = (ItemHolder) holder;
            itemHolder.mTextTitle.setText(tab.title);
            if (tab.selected) {
                // Color.parseColor throws IllegalArgumentException for strings it cannot parse, so
                // tab.color must hold a valid color such as a #RRGGBB value.
                itemHolder.mLayoutContainer.setBackgroundColor(Color.parseColor(tab.color));
                itemHolder.mImageIcon.setImageResource(tab.iconWhite);
                itemHolder.mTextTitle.setTextColor(Color.parseColor("#ffffff"));
            } else {
                itemHolder.mLayoutContainer.setBackgroundResource(R.color.color_white);
                itemHolder.mImageIcon.setImageResource(tab.iconBlack);
                itemHolder.mTextTitle.setTextColor(Color.parseColor("#333333"));
            }
        }
    }

    @Override
    public int getItemCount() {
        if (mTabList != null) {
            return mTabList.size();
        } else {
            return 0;
        }
    }

    public Tab getItem(int position) {
        // A null list returns null here. getItemCount then reports 0, so no bind reaches this
        // path.
        if (mTabList == null) {
            return null;
        }

        return mTabList.get(position);
    }

    public class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView mImageIcon;
        TextView mTextTitle;
        RelativeLayout mLayoutContainer;

        public ItemHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            mLayoutContainer = view.findViewById(R.id.layout_best_tab_container);
            mImageIcon = view.findViewById(R.id.img_best_tab_icon);
            mTextTitle = view.findViewById(R.id.txt_best_tab_title);
        }

        @Override
        public void onClick(View v) {
            final int pos = getAdapterPosition();
            // A tap that arrives while the holder has no adapter position, such as during a
            // pending layout change, is dropped.
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            Tab tab = getItem(pos);
            // The callback may be null, and in that case taps have no effect.
            if (mCallback != null) {
                mCallback.selectCategory(tab);
            }
        }
    }

    public interface OnClick {
        void selectCategory(Tab tab);
    }
}
