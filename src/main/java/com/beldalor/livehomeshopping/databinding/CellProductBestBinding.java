/*
 * Binds the cell_product_best layout, a LinearLayout root holding eighteen required children:
 * buttons, images, text views, nested layouts and two custom widget types. bind looks up each id
 * under the root in a fixed order and stops at the first one it cannot find, throwing with that
 * id's resource name. Only when all eighteen exist does it cast the root and pass every view to
 * the private constructor. inflate creates the tree and delegates to bind, so no binding can be
 * created with an absent child, and every view reference is fixed once set.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatec.common.widget.PlayButtonView;
import com.elsatec.common.widget.StateListImageView;
import com.beldalor.livehomeshopping.R;

/**
 * 
 * Class to define cell_product_best.xml file
 *
 */
public final class CellProductBestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the custom StateListImageView, so the view under btn_alarm must be that type or a
     * subclass of it, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final StateListImageView btnAlarm;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final ImageView icLuckyalarmAd;

    @NonNull
    public final ImageView iconEvent;

    @NonNull
    public final ImageView iconLive;

    @NonNull
    public final ImageView imgCellMallLogo;

    /**
     * Bound as a TextView even though its name begins with img; the type follows the view found
     * under img_mark_number.
     */
    @NonNull
    public final TextView imgMarkNumber;

    @NonNull
    public final PlayButtonView imgPlay;

    @NonNull
    public final ImageView imgThumbNail;

    /**
     * Its id, layout_rightColumn, is the same R.id constant that cell_news uses; because each
     * lookup is scoped to its own root, neither layout picks up the other's view.
     */
    @NonNull
    public final RelativeLayout layoutRightColumn;

    @NonNull
    public final RelativeLayout layoutThumbNail;

    @NonNull
    public final TextView txtAlarmCnt;

    @NonNull
    public final TextView txtBroadcastTime;

    @NonNull
    public final TextView txtGoodsTitle;

    @NonNull
    public final TextView txtPrice;

    @NonNull
    public final TextView txtProgramName;

    @NonNull
    public final TextView txtSalePercent;

    /**
     * Declared last, which matches both the constructor's argument order and the last lookup in
     * bind.
     */
    @NonNull
    public final RelativeLayout wrapAlarmCnt;

    /**
     * Several parameters share a type, such as the five ImageViews, so arguments passed in swapped
     * positions still compile and silently bind the wrong view; bind's argument list must keep
     * this exact order.
     */
    private CellProductBestBinding(@NonNull LinearLayout rootView,
            @NonNull StateListImageView btnAlarm, @NonNull Button btnCancel,
            @NonNull ImageView icLuckyalarmAd, @NonNull ImageView iconEvent,
            @NonNull ImageView iconLive, @NonNull ImageView imgCellMallLogo,
            @NonNull TextView imgMarkNumber, @NonNull PlayButtonView imgPlay,
            @NonNull ImageView imgThumbNail, @NonNull RelativeLayout layoutRightColumn,
            @NonNull RelativeLayout layoutThumbNail, @NonNull TextView txtAlarmCnt,
            @NonNull TextView txtBroadcastTime, @NonNull TextView txtGoodsTitle,
            @NonNull TextView txtPrice, @NonNull TextView txtProgramName,
            @NonNull TextView txtSalePercent, @NonNull RelativeLayout wrapAlarmCnt) {
        // Each field is assigned only here and, being final, cannot be pointed elsewhere later;
        // the fields hold references into the inflated tree itself.
        this.rootView = rootView;
        this.btnAlarm = btnAlarm;
        this.btnCancel = btnCancel;
        this.icLuckyalarmAd = icLuckyalarmAd;
        this.iconEvent = iconEvent;
        this.iconLive = iconLive;
        this.imgCellMallLogo = imgCellMallLogo;
        this.imgMarkNumber = imgMarkNumber;
        this.imgPlay = imgPlay;
        this.imgThumbNail = imgThumbNail;
        this.layoutRightColumn = layoutRightColumn;
        this.layoutThumbNail = layoutThumbNail;
        this.txtAlarmCnt = txtAlarmCnt;
        this.txtBroadcastTime = txtBroadcastTime;
        this.txtGoodsTitle = txtGoodsTitle;
        this.txtPrice = txtPrice;
        this.txtProgramName = txtProgramName;
        this.txtSalePercent = txtSalePercent;
        this.wrapAlarmCnt = wrapAlarmCnt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout on every call; the child fields are its descendants.
        return rootView;
    }

    @NonNull
    public static CellProductBestBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller places the root later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellProductBestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cell_product_best, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellProductBestBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // The lookups follow the field order, which decides the reported id when several views
            // are absent: if both btn_cancel and txt_price are missing, the message names
            // btn_cancel and txt_price is never searched for.
            id = R.id.btn_alarm;
            // findChildViewById returns null when no child under the root has this id, or when the
            // root is not a ViewGroup at all.
            StateListImageView btnAlarm = ViewBindings.findChildViewById(rootView, id);
            if (btnAlarm == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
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

            id = R.id.icon_live;
            ImageView iconLive = ViewBindings.findChildViewById(rootView, id);
            if (iconLive == null) {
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
            PlayButtonView imgPlay = ViewBindings.findChildViewById(rootView, id);
            if (imgPlay == null) {
                break missingId;
            }

            id = R.id.img_thumb_nail;
            ImageView imgThumbNail = ViewBindings.findChildViewById(rootView, id);
            if (imgThumbNail == null) {
                break missingId;
            }

            id = R.id.layout_rightColumn;
            RelativeLayout layoutRightColumn = ViewBindings.findChildViewById(rootView, id);
            if (layoutRightColumn == null) {
                break missingId;
            }

            id = R.id.layout_thumb_nail;
            RelativeLayout layoutThumbNail = ViewBindings.findChildViewById(rootView, id);
            if (layoutThumbNail == null) {
                break missingId;
            }

            id = R.id.txt_alarm_cnt;
            TextView txtAlarmCnt = ViewBindings.findChildViewById(rootView, id);
            if (txtAlarmCnt == null) {
                break missingId;
            }

            id = R.id.txt_broadcast_time;
            TextView txtBroadcastTime = ViewBindings.findChildViewById(rootView, id);
            if (txtBroadcastTime == null) {
                break missingId;
            }

            id = R.id.txt_goods_title;
            TextView txtGoodsTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtGoodsTitle == null) {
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

            id = R.id.txt_sale_percent;
            TextView txtSalePercent = ViewBindings.findChildViewById(rootView, id);
            if (txtSalePercent == null) {
                break missingId;
            }

            id = R.id.wrap_alarm_cnt;
            RelativeLayout wrapAlarmCnt = ViewBindings.findChildViewById(rootView, id);
            if (wrapAlarmCnt == null) {
                break missingId;
            }

            // The LinearLayout cast comes only after all eighteen lookups succeed; a root of
            // another type then throws ClassCastException.
            return new CellProductBestBinding((LinearLayout) rootView, btnAlarm, btnCancel,
                    icLuckyalarmAd, iconEvent, iconLive, imgCellMallLogo, imgMarkNumber, imgPlay,
                    imgThumbNail, layoutRightColumn, layoutThumbNail, txtAlarmCnt, txtBroadcastTime,
                    txtGoodsTitle, txtPrice, txtProgramName, txtSalePercent, wrapAlarmCnt);
        }
        // This line is reached only through a break, so id holds the first missing view's id;
        // getResourceName gives it in the form package:id/name, for example
        // <package>:id/wrap_alarm_cnt when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
