/*
 * Binds the guide layout, a RelativeLayout root with a single ViewPager child, so callers can
 * reach the pager without findViewById. inflate creates the views, and bind resolves the pager by
 * ID or throws.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.beldalor.livehomeshopping.R;

public final class FragmentGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager pagerGuide;

  /**
   * Called only by bind, after it has confirmed that pagerGuide exists.
   */
  private FragmentGuideBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager pagerGuide) {
    this.rootView = rootView;
    this.pagerGuide = pagerGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching happens below, and
    // attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the break can only come from a missing pager_guide, so the error
    // always names that ID.
    missingId: {
      id = R.id.pager_guide;
      ViewPager pagerGuide = ViewBindings.findChildViewById(rootView, id);
      if (pagerGuide == null) {
        break missingId;
      }

      return new FragmentGuideBinding((RelativeLayout) rootView, pagerGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
