/*
 * Feeds a RecyclerView whose rows are string maps. getItemViewType reads each row's VIEW_TYPE
 * entry, defaulting to a favorite product, then onCreateViewHolder inflates the matching layout
 * and onBindViewHolder passes the position to that holder's bind. The alarm and recent sections
 * each build a horizontal nested list from a short preview slice. The alarm data comes from shared
 * preferences, and the recent data comes from mTotalProductList, which setTotalProductList
 * supplies. The favorite header toggles a delete-all button based on the stored favorites, and
 * each favorite product row removes itself from mList after a stored delete completes.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.listener.CallBackListener;
import com.elsatec.livehomeshopping.listener.OnOneClickListener;
import com.elsatec.livehomeshopping.ui.adapter.AbstractRecyclerAdapter;
import com.elsatec.livehomeshopping.ui.menu.MenuMyAlarmActivity;
import com.elsatec.livehomeshopping.ui.menu.MenuRecentProductsActivity;
import com.elsatec.livehomeshopping.ui.menu.RecentProductsActivity;
import com.elsatec.livehomeshopping.utils.ActivityUtils;
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;
import com.elsatec.livehomeshopping.utils.IntentUtils;
import com.elsatec.livehomeshopping.utils.PreferenceUtil;
import com.elsatec.livehomeshopping.utils.Utils;
import com.elsatec.livehomeshopping.utils.ViewUtils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.Map;

public class MenuRecentProductAdapter extends AbstractRecyclerAdapter<Map<String, String>> {
    private Activity mActivity;
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * This is the list also passed to super; favorite product rows remove entries through this
     * reference when a delete completes.
     */
    private ArrayList<Map<String, String>> mList;

    /**
     * Recent products are kept apart from the row list. Only RecentSectionViewHolder reads them,
     * and a null value is shown as an empty section.
     */
    ArrayList<Map<String, String>> mTotalProductList;
    /**
     * Takes a raw ArrayList, so the map element type is not checked at this call.
     */
    public void setTotalProductList(ArrayList list) {
        this.mTotalProductList = list;
    }


    /**
     * The same activity is stored as both mActivity and mContext; the holders use it to inflate
     * rows, start activities and show dialogs.
     */
    public MenuRecentProductAdapter(Activity activity, ArrayList<Map<String, String>> list) {
        super(activity, list);
        mActivity = activity;
        mContext = activity;
        mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mList = list;
    }

    /**
     * Each constant's ordinal is the integer view type. Row maps store that ordinal as a string
     * under Defines.VIEW_TYPE, so reordering the constants changes which holder a stored value
     * selects. For example, "1" selects RECENT_SECTION.
     */
    public enum ViewType {
        ALARM_SECTION,
        RECENT_SECTION,
        FAVORITE_HEADER,
        FAVORITE_PRODUCT,
        FOOTER,
    }

    /**
     * Compares viewType against the enum ordinals and inflates the matching layout with
     * attachToRoot false, so the RecyclerView attaches the row itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        if (viewType == ViewType.RECENT_SECTION.ordinal()) {
            v = LayoutInflater.from(mContext).inflate(R.layout.item_interesting_recent_section, parent, false);
            return new RecentSectionViewHolder(v);
        } else if (viewType == ViewType.ALARM_SECTION.ordinal()) {
            v = LayoutInflater.from(mContext).inflate(R.layout.item_interesting_alarm_section, parent, false);
            return new AlarmSectionViewHolder(v);
        } else if (viewType == ViewType.FAVORITE_HEADER.ordinal()) {
            v = LayoutInflater.from(mContext).inflate(R.layout.item_interesting_favorite_header, parent, false);
            return new FavoriteHeaderViewHolder(v);
        } else if (viewType == ViewType.FAVORITE_PRODUCT.ordinal()) {
            v = LayoutInflater.from(mContext).inflate(R.layout.item_interesting_favorite_product, parent, false);
            return new FavoriteProductViewHolder(v);
        }

        return null;
    }

    /**
     * Dispatches on the holder's own view type. Section and header holders fetch their data
     * themselves, and only favorite product rows receive the map at this position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Log.d(getClass().getName(),"position : "+position );
        if (holder.getItemViewType() == ViewType.RECENT_SECTION.ordinal()) {
            RecentSectionViewHolder recentSectionViewHolder = (RecentSectionViewHolder) holder;
            recentSectionViewHolder.bind(position);
        } else if (holder.getItemViewType() == ViewType.ALARM_SECTION.ordinal()) {
            AlarmSectionViewHolder alarmSectionViewHolder = (AlarmSectionViewHolder) holder;
            alarmSectionViewHolder.bind(position);
        } else if (holder.getItemViewType() == ViewType.FAVORITE_HEADER.ordinal()) {
            FavoriteHeaderViewHolder favoriteHeaderViewHolder = (FavoriteHeaderViewHolder) holder;
            favoriteHeaderViewHolder.bind(position);
        } else if (holder.getItemViewType() == ViewType.FAVORITE_PRODUCT.ordinal()) {
            FavoriteProductViewHolder productViewHolder = (FavoriteProductViewHolder) holder;
            productViewHolder.bind(position, getItem(position));
        }
    }

    /**
     * Returns -1 for a negative position. Otherwise a stored VIEW_TYPE string is parsed, so a
     * non-numeric value throws NumberFormatException. For example, a row holding "0" yields 0, the
     * ordinal of ALARM_SECTION.
     */
    @Override
    public int getItemViewType(int position) {
        if (position < 0 || position > mObjects.size()) {
            return -1;
        }
        Map map = getItem(position);

        // rows without an explicit view type are favorite products
        if (map.get(Defines.VIEW_TYPE) == null) {
            return ViewType.FAVORITE_PRODUCT.ordinal();
        } else {
            return Integer.parseInt((String)map.get(Defines.VIEW_TYPE));
        }
    }


  /**
   * Holder for the recent-products section. It shows an empty message when there are no recent
   * products; otherwise it shows a horizontal list previewing the first entries of
   * mTotalProductList, with links to the full list.
   */
  public class RecentSectionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.list_view_item) RecyclerView mRecyclerItemList;
        @BindView(R.id.layout_total_product) View totalProductLayout;
        @BindView(R.id.layout_more) View moreButton;
      @BindView(R.id.txt_empty_message)
        TextView emptyMessageTextView;

        /**
         * Created only in bind's non-empty branch, so it stays null for a holder that has only
         * shown the empty state.
         */
        RecentSectionProductAdapter mItemAdapter;


      /**
       * Preview slice owned by this holder and passed to mItemAdapter. Refilling the slice and
       * notifying that adapter updates the nested list without replacing the adapter.
       */
      ArrayList<Map<String, String>> mSomeProductList = new ArrayList<Map<String,String>>();
      /**
       * Refills the slice with at most the first 5 recent products (8 stored gives 5, 3 gives 3)
       * and notifies the nested adapter. It dereferences mTotalProductList and mItemAdapter, so it
       * must only be called after bind has run with a non-empty list.
       */
      public void notifyDataSetChanged() {
          mSomeProductList.clear();
          if(mTotalProductList.size() > 5) {
              for(int i = 0 ; i < 5  ; i++) {
                  mSomeProductList.add(mTotalProductList.get(i));
              }
          }
          else {
              mSomeProductList.addAll(mTotalProductList);
          }
          mItemAdapter.notifyDataSetChanged();
      }

        public RecentSectionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }

        private void bind(int position) {

            // The listener is set on every bind because a recycled holder keeps the same view;
            // each click opens the full recent products screen.
            moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goMore();
                }
            });

            // A null list and an empty list show the same state: the message is visible and the
            // nested list and more button are hidden.
            if (mTotalProductList == null) {
                totalProductLayout.setVisibility(View.VISIBLE);
                mRecyclerItemList.setVisibility(View.GONE);
                emptyMessageTextView.setVisibility(View.VISIBLE);
                moreButton.setVisibility(View.GONE);
            } else if (mTotalProductList.size() == 0) {
                totalProductLayout.setVisibility(View.VISIBLE);
                mRecyclerItemList.setVisibility(View.GONE);
                emptyMessageTextView.setVisibility(View.VISIBLE);
                moreButton.setVisibility(View.GONE);

            } else {
                mRecyclerItemList.setVisibility(View.VISIBLE);
                emptyMessageTextView.setVisibility(View.GONE);
                moreButton.setVisibility(View.VISIBLE);
                totalProductLayout.setVisibility(View.VISIBLE);
                // Cleared first because a recycled holder still holds the slice from its previous
                // bind.
                mSomeProductList.clear();
                // The size check runs before each add, so with 15 total products copying stops
                // once the slice holds 11; shorter lists are copied whole.
                for(int i = 0 ; i < mTotalProductList.size()&&mSomeProductList.size() <=10  ; i++) {
                    mSomeProductList.add(mTotalProductList.get(i));
                }

                // A new layout manager and nested adapter are built on each bind around the same
                // slice; the adapter's click callback opens the same screen as the more button.
                LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
                mItemAdapter = new RecentSectionProductAdapter(mActivity, mSomeProductList, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        goMore();
                    }
                });
                mItemAdapter.setThumbnailBg(true);
                // The nested list's own more cell appears only when more than 10 recent products
                // exist; for example, 12 shows it and 10 does not.
                mItemAdapter.setVisibleMore(mTotalProductList.size() > 10);
                mRecyclerItemList.setLayoutManager(mLinearLayoutManager);
                mRecyclerItemList.setAdapter(mItemAdapter);
                mItemAdapter.notifyDataSetChanged();

            }
        }



        /**
         * Shared by the more button and the nested adapter's callback; navigation goes through
         * ActivityUtils instead of starting the intent directly.
         */
        private void goMore() {
            Intent intent = new Intent(mActivity, RecentProductsActivity.class);
            ActivityUtils.startActivity(mActivity, intent);
        }
    }

    /**
     * Holder for the alarm section. It rereads the stored alarm list on every bind and previews
     * the first entries in a horizontal list, with links to the alarm screen.
     */
    public class AlarmSectionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.list_view_item) RecyclerView mRecyclerItemList;
        @BindView(R.id.layout_total_product) View totalProductLayout;
        @BindView(R.id.layout_more) View moreButton;
        @BindView(R.id.txt_empty_message)
        TextView emptyMessageTextView;

        RecentAlarmProductAdapter mItemAdapter;
        /**
         * Preview slice passed to mItemAdapter; the same list is cleared and reused across binds
         * of this holder.
         */
        ArrayList<Map<String, String>> mSomeProductList = new ArrayList<Map<String,String>>();


        public AlarmSectionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void bind(int position) {
            // The alarm list comes from a JSON string in shared preferences, parsed by
            // JsonParser.getSearchList. The section therefore shows whatever was last saved, not
            // the adapter's rows.
            ArrayList<Map<String, String>> alarmList  = JsonParser.getSearchList(Utils.getStringSharedPreference(mActivity, Defines.SHARED_ALARM_LIST));

            moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityUtils.startActivity(mActivity, new Intent(mActivity, MenuMyAlarmActivity.class));
                }
            });

            // Unlike the recent section, neither branch changes the more button's visibility.
            if (alarmList.size() == 0) {
                totalProductLayout.setVisibility(View.VISIBLE);
                mRecyclerItemList.setVisibility(View.GONE);
                emptyMessageTextView.setVisibility(View.VISIBLE);
            } else {
                mRecyclerItemList.setVisibility(View.VISIBLE);
                emptyMessageTextView.setVisibility(View.GONE);
                totalProductLayout.setVisibility(View.VISIBLE);

                mSomeProductList.clear();
                // Copies while the slice holds 5 or fewer entries, so 9 stored alarms give a
                // 6-entry slice. setVisibleMore below then shows the more cell because 9 exceeds
                // 5.
                for(int i = 0 ; i <alarmList.size()&&mSomeProductList.size() <=5  ; i++) {
                    mSomeProductList.add(alarmList.get(i));
                }

                LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
                mItemAdapter = new RecentAlarmProductAdapter(mActivity, mSomeProductList, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityUtils.startActivity(mActivity, new Intent(mActivity, MenuMyAlarmActivity.class));
                    }
                });
                mItemAdapter.setThumbnailBg(true);
                mItemAdapter.setVisibleMore(alarmList.size() > 5);
                mRecyclerItemList.setLayoutManager(mLinearLayoutManager);
                mRecyclerItemList.setAdapter(mItemAdapter);
                mItemAdapter.notifyDataSetChanged();

            }
        }

    }

    /**
     * Header above the favorite products. It shows the delete-all button when favorites exist and
     * an empty message otherwise.
     */
    public class FavoriteHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_delete_all) Button allDeleteButton;
        @BindView(R.id.lyt_empty_message) View emptyMessageView;


        public FavoriteHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void bind(int position) {
            // Reads the stored favorites at bind time, not the adapter's rows, so the header
            // follows PreferenceUtil.
            if (PreferenceUtil.getFavoriteList().size() == 0) {
                allDeleteButton.setVisibility(View.GONE);
                emptyMessageView.setVisibility(View.VISIBLE);
            } else {
                allDeleteButton.setVisibility(View.VISIBLE);
                emptyMessageView.setVisibility(View.GONE);
            }
        }

        /**
         * Asks for confirmation before clearing every favorite. The cancel button has an empty
         * handler, so declining only closes the dialog.
         */
        @OnClick(R.id.btn_delete_all)
        void onDeleteClick(View view) {
            AlertDialog dialog = new AlertDialog.Builder(mActivity).create();
            dialog.setMessage(mActivity.getString(R.string.msg_delete_favorite_product));
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, mActivity.getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Stored favorites are reset before the event is sent and before the host
                    // activity refreshes, so the rebuilt screen reads an empty list. The cast
                    // below requires mActivity to be a MenuRecentProductsActivity; any other
                    // activity throws ClassCastException.
                    PreferenceUtil.resetFavoriteList();
                    GaDefines.sendEvent("\uad00\uc2ec\uc0c1\ud488", "\ucd5c\uadfc\ubcf8 \uc0c1\ud488 \uc0ad\uc81c", "");
                    ((MenuRecentProductsActivity) mActivity).refresh();
                }
            });
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, mActivity.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            dialog.show();
        }
    }

    /**
     * Row for one favorite product. The getItem(), mItem and mPosition used here come from
     * AbstractRecyclerViewHolder, which also calls bindView with the row's map.
     */
    public class FavoriteProductViewHolder extends AbstractRecyclerViewHolder<Map<String, String>> {
        @BindView(R.id.img_thumbnail) ImageView mImageThumbnail;
        @BindView(R.id.bg_thumbnail) View thumbnailBgView;
        @BindView(R.id.txt_title) TextView mTextTitle;
        @BindView(R.id.txt_price) TextView mTextPrice;
        @BindView(R.id.icon_event) ImageView mEventIcon;
        @BindView(R.id.img_cell_mall_logo)
        ImageView logoImageView;
        @BindView(R.id.txt_broadcast_time)
        TextView broadcastTime;
        @BindView(R.id.txt_is_live_sale)
        TextView isLiveSale;

        /**
         * The whole row opens product detail for whichever item the holder is bound to at click
         * time, passing a fixed label string.
         */
        public FavoriteProductViewHolder(View v) {
            super(v);
            v.setOnClickListener(new OnOneClickListener() {
                @Override
                public void onOneClick(View v) {
                    Map map = getItem();
                    IntentUtils.requestProductDetail(mActivity, map, "\ucd5c\uadfc\ubcf8\uc0c1\ud488 \uc0c1\uc138");
                }
            });
        }

        /**
         * The badge and live-sale views are hidden first because a recycled holder keeps the
         * previous row's visibility; each is shown again only when this item supplies data for it.
         */
        @Override
        protected void bindView(int position,
                                Map<String, String> item) {
            isLiveSale.setVisibility(View.GONE);
            mEventIcon.setVisibility(View.GONE);
            ImageLoaderUtils.loadImageOnThumbnail2(item.get(Defines.OUT_IMAGE1), item.get(Defines.OUT_IMAGE2), mImageThumbnail);
            if (!TextUtils.isEmpty(item.get(Defines.OUT_BADGE))) {
                mEventIcon.setVisibility(View.VISIBLE);
                ImageLoaderUtils.loadImage(item.get(Defines.OUT_BADGE), mEventIcon, false);
            }
            mTextTitle.setText(item.get(Defines.OUT_TITLE));
            ViewUtils.setDiscountPrice(mTextPrice, item.get(Defines.OUT_DISCOUNT_PRICE));
            if (item.get(Defines.OUT_STATE) != null) {
                // Start and end are stored in seconds and multiplied by 1000 to get milliseconds,
                // so 1500000000 becomes 1500000000000. When OUT_STATE is present, Long.parseLong
                // throws if either value is missing or non-numeric.
                int state = Utils.getState(Long.parseLong(item.get(Defines.OUT_START_AT)) * 1000L, Long.parseLong(item.get(Defines.OUT_END_AT)) * 1000L);
                ViewUtils.setIsLiveSale(isLiveSale, state, item.get("is_live_sale_yn"), item.get("soldout_yn"));
            }
            if (item.containsKey(Defines.OUT_START_AT)) {
                item.containsKey(Defines.OUT_END_AT);
            }

            // The logo view is made visible on every bind and filled from the item's site id.
            logoImageView.setVisibility(View.VISIBLE);
            ImageLoaderUtils.loadLogoImage(mContext, logoImageView, item.get(Defines.OUT_SITE_ID));
        }

        /**
         * Deletes this item from the stored favorites, and removes the row from mList and notifies
         * the adapter only in the completion callback.
         */
        @OnClick(R.id.btn_delete)
        void onDeleteClick(View view) {
            PreferenceUtil.deleteFavoriteItem(mItem, new CallBackListener() {
                @Override
                public void onCompleted() {
                    mList.remove(mPosition);
                    // After the removal, the range update rebinds every later row so their
                    // positions shift down. With 10 rows and mPosition 3, 9 rows remain and rows 3
                    // through 8 rebind.
                    notifyItemRemoved(mPosition);
                    notifyItemRangeChanged(mPosition, mList.size() - mPosition);
                }
            });
        }
    }
}
