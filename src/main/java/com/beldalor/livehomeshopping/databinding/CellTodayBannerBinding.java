/*
 * Binds the cell_today_banner layout, whose root is a FixedAspectRatioRelativeLayout that also
 * serves as the banner container, together with a ViewPager, its SimpleIndicator and the
 * indicator's wrapping LinearLayout. inflate builds the layout and passes the root to bind. bind
 * casts the root first, then looks up the three child ids in order, and either constructs the
 * holder or throws, naming the first absent id.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elsatec.common.widget.SimpleIndicator;
import com.elsatec.livehomeshopping.widget.FixedAspectRatioRelativeLayout;
import com.beldalor.livehomeshopping.R;

public final class CellTodayBannerBinding implements ViewBinding {
  @NonNull
  private final FixedAspectRatioRelativeLayout rootView;

  /**
   * The same object as rootView, because bind takes it from the root itself rather than from a
   * child lookup.
   */
  @NonNull
  public final FixedAspectRatioRelativeLayout layoutBanner;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final SimpleIndicator pagerIndicator;

  @NonNull
  public final LinearLayout pagerIndicatorWrap;

  private CellTodayBannerBinding(@NonNull FixedAspectRatioRelativeLayout rootView,
      @NonNull FixedAspectRatioRelativeLayout layoutBanner, @NonNull ViewPager pager,
      @NonNull SimpleIndicator pagerIndicator, @NonNull LinearLayout pagerIndicatorWrap) {
    this.rootView = rootView;
    this.layoutBanner = layoutBanner;
    this.pager = pager;
    this.pagerIndicator = pagerIndicator;
    this.pagerIndicatorWrap = pagerIndicatorWrap;
  }

  @Override
  @NonNull
  public FixedAspectRatioRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTodayBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTodayBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; attaching is done separately below.
    View root = inflater.inflate(R.layout.cell_today_banner, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTodayBannerBinding bind(@NonNull View rootView) {
    // This cast runs before any id lookup, so a root of the wrong type throws ClassCastException
    // before any missing child is reported.
    FixedAspectRatioRelativeLayout layoutBanner = (FixedAspectRatioRelativeLayout) rootView;

    int id;
    missingId: {
      // The first failed lookup leaves id at that id and breaks to the error path, so later ids
      // are not checked.
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      SimpleIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.pager_indicator_wrap;
      LinearLayout pagerIndicatorWrap = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicatorWrap == null) {
        break missingId;
      }

      // Reached only when pager, pagerIndicator and pagerIndicatorWrap are all non-null; the root
      // is passed twice, as rootView and as layoutBanner.
      return new CellTodayBannerBinding((FixedAspectRatioRelativeLayout) rootView, layoutBanner,
          pager, pagerIndicator, pagerIndicatorWrap);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
