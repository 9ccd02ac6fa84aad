/*
 * Binds the cell_product_coupang_banner layout, a LinearLayout root with seven required children:
 * two plain views, three images and two text views. inflate creates the tree and delegates to
 * bind, which finds each child under the root in field order and throws with the first missing
 * id's name. Only a complete set reaches the private constructor, and the resulting binding gives
 * read access to the root and the children through final fields.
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

import com.beldalor.livehomeshopping.R;

/**
 * 
 * Class to define cell_product_coupang_banner.xml file
 *
 */
public final class CellProductCoupangBannerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed only as View, so any view class under bg_thumbnail satisfies the lookup, and only View
     * methods are available without a cast.
     */
    @NonNull
    public final View bgThumbnail;

    @NonNull
    public final ImageView iconEvent;

    @NonNull
    public final ImageView imgLogoRocket;

    @NonNull
    public final ImageView imgThumbnail;

    /**
     * Like bgThumbnail, this is held as a plain View, and its class in the layout is not checked
     * beyond that.
     */
    @NonNull
    public final View noneImage;

    @NonNull
    public final TextView txtPrice;

    @NonNull
    public final TextView txtTitle;

    private CellProductCoupangBannerBinding(@NonNull LinearLayout rootView, @NonNull View bgThumbnail,
            @NonNull ImageView iconEvent, @NonNull ImageView imgLogoRocket,
            @NonNull ImageView imgThumbnail, @NonNull View noneImage, @NonNull TextView txtPrice,
            @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.bgThumbnail = bgThumbnail;
        this.iconEvent = iconEvent;
        this.imgLogoRocket = imgLogoRocket;
        this.imgThumbnail = imgThumbnail;
        this.noneImage = noneImage;
        this.txtPrice = txtPrice;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellProductCoupangBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root gets no parent layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellProductCoupangBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the inflater's return value as the layout's own root, which
        // bind must cast to LinearLayout; with true, the inflater would return the parent.
        View root = inflater.inflate(R.layout.cell_product_coupang_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellProductCoupangBannerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // The first lookup sets id before any break can happen, so the report after the block
            // always has an id to name. For example, if none_image is absent but the four views
            // before it exist, the exception names none_image.
            id = R.id.bg_thumbnail;
            View bgThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (bgThumbnail == null) {
                break missingId;
            }

            id = R.id.icon_event;
            ImageView iconEvent = ViewBindings.findChildViewById(rootView, id);
            if (iconEvent == null) {
                break missingId;
            }

            id = R.id.img_logo_rocket;
            ImageView imgLogoRocket = ViewBindings.findChildViewById(rootView, id);
            if (imgLogoRocket == null) {
                break missingId;
            }

            id = R.id.img_thumbnail;
            ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (imgThumbnail == null) {
                break missingId;
            }

            id = R.id.none_image;
            View noneImage = ViewBindings.findChildViewById(rootView, id);
            if (noneImage == null) {
                break missingId;
            }

            id = R.id.txt_price;
            TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtPrice == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Same-typed arguments, such as the three ImageViews, would still compile in swapped
            // order, so this list must keep the constructor's order.
            return new CellProductCoupangBannerBinding((LinearLayout) rootView, bgThumbnail,
                    iconEvent, imgLogoRocket, imgThumbnail, noneImage, txtPrice, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
