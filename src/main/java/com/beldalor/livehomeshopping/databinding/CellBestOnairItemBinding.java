/*
 * Gives typed access to the views of one cell_best_onair_item row under a LinearLayout root:
 * buttons, the thumbnail area, the review block, price and title texts and several wrapper
 * layouts. The inflate overloads inflate the layout and hand the root to bind, and bind can also
 * be used directly on a view inflated elsewhere. bind checks 25 child ids one after another, stops
 * at the first missing one and throws with its resource name. The 26th reference,
 * cellProductScheduleItem, is the root itself. Instances hold these fixed references and no other
 * state.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatec.common.widget.PlayButtonView;
import com.elsatec.common.widget.StateListImageView;
import com.elsatec.livehomeshopping.widget.FixedAspectRatioRelativeLayout;
import com.beldalor.livehomeshopping.R;

public final class CellBestOnairItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final StateListImageView btnAlarm;

    @NonNull
    public final TextView btnBuy;

    @NonNull
    public final TextView btnExpend;

    /**
     * Refers to the same object as rootView, because bind fills it from the root instead of by
     * lookup.
     */
    @NonNull
    public final LinearLayout cellProductScheduleItem;

    @NonNull
    public final ImageView iconEvent;

    @NonNull
    public final ImageView imgCellMallLogo;

    /**
     * bind requires the view at img_mark_number to be a TextView; a view of any other class fails
     * the cast there.
     */
    @NonNull
    public final TextView imgMarkNumber;

    @NonNull
    public final PlayButtonView imgPlay;

    @NonNull
    public final ImageView imgThumbNail;

    @NonNull
    public final LinearLayout layoutChildren;

    @NonNull
    public final LinearLayout layoutRightColumn;

    @NonNull
    public final FixedAspectRatioRelativeLayout layoutThumbNail;

    @NonNull
    public final LinearLayout llReview;

    /**
     * Declared as plain View, so any view class at none_image satisfies bind; callers must cast it
     * to use anything beyond View methods.
     */
    @NonNull
    public final View noneImage;

    @NonNull
    public final TextView txtBroadcastTime;

    @NonNull
    public final TextView txtDiscountPercent;

    @NonNull
    public final TextView txtGoodsTitle;

    @NonNull
    public final TextView txtOriginPrice;

    @NonNull
    public final TextView txtPrice;

    @NonNull
    public final TextView txtProgramName;

    @NonNull
    public final TextView txtPromotionCard;

    @NonNull
    public final TextView txtReviewCount;

    @NonNull
    public final TextView txtReviewScore;

    @NonNull
    public final View viewBottomPadding;

    @NonNull
    public final FrameLayout wrapBtnBuy;

    @NonNull
    public final LinearLayout wrapBtnExpend;

    /**
     * Takes references that bind has already resolved and null-checked; the constructor itself
     * validates nothing.
     */
    private CellBestOnairItemBinding(@NonNull LinearLayout rootView,
            @NonNull StateListImageView btnAlarm, @NonNull TextView btnBuy,
            @NonNull TextView btnExpend, @NonNull LinearLayout cellProductScheduleItem,
            @NonNull ImageView iconEvent, @NonNull ImageView imgCellMallLogo,
            @NonNull TextView imgMarkNumber, @NonNull PlayButtonView imgPlay,
            @NonNull ImageView imgThumbNail, @NonNull LinearLayout layoutChildren,
            @NonNull LinearLayout layoutRightColumn,
            @NonNull FixedAspectRatioRelativeLayout layoutThumbNail,
            @NonNull LinearLayout llReview, @NonNull View noneImage,
            @NonNull TextView txtBroadcastTime, @NonNull TextView txtDiscountPercent,
            @NonNull TextView txtGoodsTitle, @NonNull TextView txtOriginPrice,
            @NonNull TextView txtPrice, @NonNull TextView txtProgramName,
            @NonNull TextView txtPromotionCard, @NonNull TextView txtReviewCount,
            @NonNull TextView txtReviewScore, @NonNull View viewBottomPadding,
            @NonNull FrameLayout wrapBtnBuy, @NonNull LinearLayout wrapBtnExpend) {
        this.rootView = rootView;
        this.btnAlarm = btnAlarm;
        this.btnBuy = btnBuy;
        this.btnExpend = btnExpend;
        this.cellProductScheduleItem = cellProductScheduleItem;
        this.iconEvent = iconEvent;
        this.imgCellMallLogo = imgCellMallLogo;
        this.imgMarkNumber = imgMarkNumber;
        this.imgPlay = imgPlay;
        this.imgThumbNail = imgThumbNail;
        this.layoutChildren = layoutChildren;
        this.layoutRightColumn = layoutRightColumn;
        this.layoutThumbNail = layoutThumbNail;
        this.llReview = llReview;
        this.noneImage = noneImage;
        this.txtBroadcastTime = txtBroadcastTime;
        this.txtDiscountPercent = txtDiscountPercent;
        this.txtGoodsTitle = txtGoodsTitle;
        this.txtOriginPrice = txtOriginPrice;
        this.txtPrice = txtPrice;
        this.txtProgramName = txtProgramName;
        this.txtPromotionCard = txtPromotionCard;
        this.txtReviewCount = txtReviewCount;
        this.txtReviewScore = txtReviewScore;
        this.viewBottomPadding = viewBottomPadding;
        this.wrapBtnBuy = wrapBtnBuy;
        this.wrapBtnExpend = wrapBtnExpend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout root, the same object as cellProductScheduleItem; this is the
        // view to add to a container.
        return rootView;
    }

    @NonNull
    public static CellBestOnairItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no parent-derived layout params, so the caller supplies
        // them when adding it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellBestOnairItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater never attaches and the parent only shapes
        // the root's layout params. The addView below then attaches the root, so a null parent
        // with attachToParent true fails there with NullPointerException.
        View root = inflater.inflate(R.layout.cell_best_onair_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding after attaching still works, because the lookups search below the root and not
        // up through the parent.
        return bind(root);
    }

    @NonNull
    public static CellBestOnairItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Any null lookup breaks out of this block to the throw after it. Reaching the return
        // inside means all 25 lookups succeeded.
        missingId: {
            id = R.id.btn_alarm;
            // The generic lookup casts to the variable's declared type, so a view of another class
            // under btn_alarm throws ClassCastException here instead of yielding null.
            StateListImageView btnAlarm = ViewBindings.findChildViewById(rootView, id);
            if (btnAlarm == null) {
                break missingId;
            }

            id = R.id.btn_buy;
            TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
            if (btnBuy == null) {
                break missingId;
            }

            id = R.id.btn_expend;
            TextView btnExpend = ViewBindings.findChildViewById(rootView, id);
            if (btnExpend == null) {
                break missingId;
            }

            // The root is taken as it is because findChildViewById searches only descendants and
            // would never match the root's own id. No id is recorded here because this step cannot
            // fail.
            LinearLayout cellProductScheduleItem = (LinearLayout) rootView;

            id = R.id.icon_event;
            ImageView iconEvent = ViewBindings.findChildViewById(rootView, id);
            if (iconEvent == null) {
                break missingId;
            }

            id = R.id.img_cell_mall_logo;
            ImageView imgCellMallLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgCellMallLogo == null) {
                break missingId;
            }

            id = R.id.img_mark_number;
            TextView imgMarkNumber = ViewBindings.findChildViewById(rootView, id);
            if (imgMarkNumber == null) {
                break missingId;
            }

            id = R.id.img_play;
            // PlayButtonView and the other custom types below go through the same cast, so the
            // layout must use exactly these classes or their subclasses at these ids.
            PlayButtonView imgPlay = ViewBindings.findChildViewById(rootView, id);
            if (imgPlay == null) {
                break missingId;
            }

            id = R.id.img_thumb_nail;
            ImageView imgThumbNail = ViewBindings.findChildViewById(rootView, id);
            if (imgThumbNail == null) {
                break missingId;
            }

            id = R.id.layout_children;
            LinearLayout layoutChildren = ViewBindings.findChildViewById(rootView, id);
            if (layoutChildren == null) {
                break missingId;
            }

            id = R.id.layout_rightColumn;
            LinearLayout layoutRightColumn = ViewBindings.findChildViewById(rootView, id);
            if (layoutRightColumn == null) {
                break missingId;
            }

            id = R.id.layout_thumb_nail;
            FixedAspectRatioRelativeLayout layoutThumbNail = ViewBindings.findChildViewById(rootView, id);
            if (layoutThumbNail == null) {
                break missingId;
            }

            id = R.id.ll_review;
            LinearLayout llReview = ViewBindings.findChildViewById(rootView, id);
            if (llReview == null) {
                break missingId;
            }

            id = R.id.none_image;
            // Found as a plain View, so this step checks only that the view is present, not its
            // class.
            View noneImage = ViewBindings.findChildViewById(rootView, id);
            if (noneImage == null) {
                break missingId;
            }

            id = R.id.txt_broadcast_time;
            TextView txtBroadcastTime = ViewBindings.findChildViewById(rootView, id);
            if (txtBroadcastTime == null) {
                break missingId;
            }

            id = R.id.txt_discount_percent;
            TextView txtDiscountPercent = ViewBindings.findChildViewById(rootView, id);
            if (txtDiscountPercent == null) {
                break missingId;
            }

            id = R.id.txt_goods_title;
            TextView txtGoodsTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtGoodsTitle == null) {
                break missingId;
            }

            id = R.id.txt_origin_price;
            TextView txtOriginPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtOriginPrice == null) {
                break missingId;
            }

            id = R.id.txt_price;
            TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtPrice == null) {
                break missingId;
            }

            id = R.id.txt_program_name;
            TextView txtProgramName = ViewBindings.findChildViewById(rootView, id);
            if (txtProgramName == null) {
                break missingId;
            }

            id = R.id.txt_promotion_card;
            TextView txtPromotionCard = ViewBindings.findChildViewById(rootView, id);
            if (txtPromotionCard == null) {
                break missingId;
            }

            id = R.id.txt_review_count;
            TextView txtReviewCount = ViewBindings.findChildViewById(rootView, id);
            if (txtReviewCount == null) {
                break missingId;
            }

            id = R.id.txt_review_score;
            TextView txtReviewScore = ViewBindings.findChildViewById(rootView, id);
            if (txtReviewScore == null) {
                break missingId;
            }

            id = R.id.view_bottom_padding;
            View viewBottomPadding = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomPadding == null) {
                break missingId;
            }

            id = R.id.wrap_btn_buy;
            FrameLayout wrapBtnBuy = ViewBindings.findChildViewById(rootView, id);
            if (wrapBtnBuy == null) {
                break missingId;
            }

            id = R.id.wrap_btn_expend;
            LinearLayout wrapBtnExpend = ViewBindings.findChildViewById(rootView, id);
            if (wrapBtnExpend == null) {
                break missingId;
            }

            // The first and fifth arguments are the same object, the root cast to LinearLayout; a
            // root of another class throws ClassCastException.
            return new CellBestOnairItemBinding((LinearLayout) rootView, btnAlarm, btnBuy,
                    btnExpend, cellProductScheduleItem, iconEvent, imgCellMallLogo, imgMarkNumber,
                    imgPlay, imgThumbNail, layoutChildren, layoutRightColumn, layoutThumbNail,
                    llReview, noneImage, txtBroadcastTime, txtDiscountPercent, txtGoodsTitle,
                    txtOriginPrice, txtPrice, txtProgramName, txtPromotionCard, txtReviewCount,
                    txtReviewScore, viewBottomPadding, wrapBtnBuy, wrapBtnExpend);
        }
        // id holds the first missing id in lookup order. For example, if both txt_price and
        // wrap_btn_buy are absent, only txt_price is reported, because its check comes first and
        // the block is left there.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
