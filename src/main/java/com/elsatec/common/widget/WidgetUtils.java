/*
 * Static view helpers that build a full-width spacer view and adjust a view's margins, padding and
 * visibility.
 */
package com.elsatec.common.widget;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.elsatec.livehomeshopping.utils.Utils;

public class WidgetUtils {
    public static View blankView(Context context, int height) {
        // Empty view spanning the screen width with the given height
        View view = new View(context);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The AbsListView layout params size the view to the display width in pixels; the height
        // is used as given, with no conversion.
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(metrics.widthPixels, height);
        view.setLayoutParams(layoutParams);
        return view;
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // Views whose layout params don't support margins are left unchanged, with no error.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // Passing -1 for any side keeps that side's current margin.
            p.setMargins(
                    left == -1 ? p.leftMargin : left,
                    top == -1 ? p.topMargin : top,
                    right == -1 ? p.rightMargin : right,
                    bottom == -1 ? p.bottomMargin : bottom);
            view.requestLayout();
        }
    }

    public static void setPadding(View view, int l, int t, int r, int b) {
        // Each side is passed through Utils.dpToPx, so callers give dp values here, unlike
        // setMargins, which takes pixels.
        view.setPadding(
                Utils.dpToPx(l),
                Utils.dpToPx(t),
                Utils.dpToPx(r),
                Utils.dpToPx(b)
        );
    }

    public static void setVisible(final View view, boolean visible) {
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            // GONE is used rather than INVISIBLE, so a hidden view also gives up its layout space.
            view.setVisibility(View.GONE);
        }
    }

    public static void setToggle(final View view) {
        // isShown is false when any ancestor is not visible or the view is detached, so in that
        // case the view is set to VISIBLE, even if it was already VISIBLE.
        setVisible(view, !view.isShown());
    }
}
