/*
 * Gives typed access to the views of a cell_best_product cell under a LinearLayout root: alarm and
 * buy controls, several icons, and the thumbnail area with its play button. It also covers the
 * rank, title, price, discount, live-sale, promotion and review texts. The inflate overloads
 * inflate the layout and hand its root to bind, which can also wrap a view inflated elsewhere.
 * bind resolves 20 child ids in a fixed order and throws with the resource name of the first
 * missing one. layoutBestProductContainer is not looked up but set to the root, and instances keep
 * only these fixed references.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class CellBestProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final StateListImageView btnAlarm;

    @NonNull
    public final TextView btnBuy;

    @NonNull
    public final ImageView icLuckyalarmAd;

    @NonNull
    public final ImageView iconEvent;

    @NonNull
    public final ImageView iconProgram;

    @NonNull
    public final ImageView imgBestProductThumbnail;

    @NonNull
    public final ImageView imgCellMallLogo;

    @NonNull
    public final PlayButtonView imgPlay;

    /**
     * Always the same object as rootView, because bind assigns the root to it directly.
     */
    @NonNull
    public final LinearLayout layoutBestProductContainer;

    @NonNull
    public final FixedAspectRatioRelativeLayout layoutBestProductThumbnail;

    @NonNull
    public final LinearLayout llReview;

    /**
     * Declared as plain View, so any view class at none_image passes bind; callers must cast it to
     * use more than View methods.
     */
    @NonNull
    public final View noneImage;

    @NonNull
    public final TextView txtBestPrice;

    @NonNull
    public final TextView txtBestProductRank;

    @NonNull
    public final TextView txtBestProductTitle;

    @NonNull
    public final TextView txtBroadcastTime;

    @NonNull
    public final TextView txtDiscountPercent;

    @NonNull
    public final TextView txtIsLiveSale;

    @NonNull
    public final TextView txtPromotionCard;

    @NonNull
    public final TextView txtReviewCount;

    @NonNull
    public final TextView txtReviewScore;

    /**
     * Receives only references that bind has already found and null-checked; nothing is validated
     * here.
     */
    private CellBestProductBinding(@NonNull LinearLayout rootView,
            @NonNull StateListImageView btnAlarm, @NonNull TextView btnBuy,
            @NonNull ImageView icLuckyalarmAd, @NonNull ImageView iconEvent,
            @NonNull ImageView iconProgram, @NonNull ImageView imgBestProductThumbnail,
            @NonNull ImageView imgCellMallLogo, @NonNull PlayButtonView imgPlay,
            @NonNull LinearLayout layoutBestProductContainer,
            @NonNull FixedAspectRatioRelativeLayout layoutBestProductThumbnail,
            @NonNull LinearLayout llReview, @NonNull View noneImage,
            @NonNull TextView txtBestPrice, @NonNull TextView txtBestProductRank,
            @NonNull TextView txtBestProductTitle, @NonNull TextView txtBroadcastTime,
            @NonNull TextView txtDiscountPercent, @NonNull TextView txtIsLiveSale,
            @NonNull TextView txtPromotionCard, @NonNull TextView txtReviewCount,
            @NonNull TextView txtReviewScore) {
        this.rootView = rootView;
        this.btnAlarm = btnAlarm;
        this.btnBuy = btnBuy;
        this.icLuckyalarmAd = icLuckyalarmAd;
        this.iconEvent = iconEvent;
        this.iconProgram = iconProgram;
        this.imgBestProductThumbnail = imgBestProductThumbnail;
        this.imgCellMallLogo = imgCellMallLogo;
        this.imgPlay = imgPlay;
        this.layoutBestProductContainer = layoutBestProductContainer;
        this.layoutBestProductThumbnail = layoutBestProductThumbnail;
        this.llReview = llReview;
        this.noneImage = noneImage;
        this.txtBestPrice = txtBestPrice;
        this.txtBestProductRank = txtBestProductRank;
        this.txtBestProductTitle = txtBestProductTitle;
        this.txtBroadcastTime = txtBroadcastTime;
        this.txtDiscountPercent = txtDiscountPercent;
        this.txtIsLiveSale = txtIsLiveSale;
        this.txtPromotionCard = txtPromotionCard;
        this.txtReviewCount = txtReviewCount;
        this.txtReviewScore = txtReviewScore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that is exposed as layoutBestProductContainer.
        return rootView;
    }

    @NonNull
    public static CellBestProductBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no parent-derived layout params, so the caller must supply
        // them when adding it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellBestProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater never attaches; the parent only shapes the
        // root's layout params. The manual addView below attaches it, so a null parent with
        // attachToParent true fails there with NullPointerException.
        View root = inflater.inflate(R.layout.cell_best_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellBestProductBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Every failed lookup breaks out of this block to the throw after it, and only a run with
        // no missing view reaches the return inside.
        missingId: {
            id = R.id.btn_alarm;
            // The generic lookup casts to the declared type of the variable, so a view of another
            // class at btn_alarm throws ClassCastException rather than returning null.
            StateListImageView btnAlarm = ViewBindings.findChildViewById(rootView, id);
            if (btnAlarm == null) {
                break missingId;
            }

            id = R.id.btn_buy;
            TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
            if (btnBuy == null) {
                break missingId;
            }

            id = R.id.ic_luckyalarm_ad;
            ImageView icLuckyalarmAd = ViewBindings.findChildViewById(rootView, id);
            if (icLuckyalarmAd == null) {
                break missingId;
            }

            id = R.id.icon_event;
            ImageView iconEvent = ViewBindings.findChildViewById(rootView, id);
            if (iconEvent == null) {
                break missingId;
            }

            id = R.id.icon_program;
            ImageView iconProgram = ViewBindings.findChildViewById(rootView, id);
            if (iconProgram == null) {
                break missingId;
            }

            id = R.id.img_best_product_thumbnail;
            ImageView imgBestProductThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (imgBestProductThumbnail == null) {
                break missingId;
            }

            id = R.id.img_cell_mall_logo;
            ImageView imgCellMallLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgCellMallLogo == null) {
                break missingId;
            }

            id = R.id.img_play;
            // Like the other custom types here, PlayButtonView is enforced by that cast; the
            // layout must place this class or a subclass at img_play.
            PlayButtonView imgPlay = ViewBindings.findChildViewById(rootView, id);
            if (imgPlay == null) {
                break missingId;
            }

            // Taken straight from the root because findChildViewById searches only descendants and
            // would never match the root's own id. This step cannot fail, so no id is recorded.
            LinearLayout layoutBestProductContainer = (LinearLayout) rootView;

            id = R.id.layout_best_product_thumbnail;
            FixedAspectRatioRelativeLayout layoutBestProductThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (layoutBestProductThumbnail == null) {
                break missingId;
            }

            id = R.id.ll_review;
            LinearLayout llReview = ViewBindings.findChildViewById(rootView, id);
            if (llReview == null) {
                break missingId;
            }

            id = R.id.none_image;
            // Only presence is checked here, since any View class fits the declared type.
            View noneImage = ViewBindings.findChildViewById(rootView, id);
            if (noneImage == null) {
                break missingId;
            }

            id = R.id.txt_best_price;
            TextView txtBestPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtBestPrice == null) {
                break missingId;
            }

            id = R.id.txt_best_product_rank;
            TextView txtBestProductRank = ViewBindings.findChildViewById(rootView, id);
            if (txtBestProductRank == null) {
                break missingId;
            }

            id = R.id.txt_best_product_title;
            TextView txtBestProductTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtBestProductTitle == null) {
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

            id = R.id.txt_is_live_sale;
            TextView txtIsLiveSale = ViewBindings.findChildViewById(rootView, id);
            if (txtIsLiveSale == null) {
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

            // The root is passed twice, as rootView and as layoutBestProductContainer. If it is
            // not a LinearLayout, the earlier cast already threw ClassCastException.
            return new CellBestProductBinding((LinearLayout) rootView, btnAlarm, btnBuy,
                    icLuckyalarmAd, iconEvent, iconProgram, imgBestProductThumbnail, imgCellMallLogo,
                    imgPlay, layoutBestProductContainer, layoutBestProductThumbnail, llReview,
                    noneImage, txtBestPrice, txtBestProductRank, txtBestProductTitle,
                    txtBroadcastTime, txtDiscountPercent, txtIsLiveSale, txtPromotionCard,
                    txtReviewCount, txtReviewScore);
        }
        // id is the first missing id in lookup order. For example, if txt_is_live_sale is absent,
        // the checks for the promotion and review texts after it never run, and the message ends
        // with txt_is_live_sale.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
