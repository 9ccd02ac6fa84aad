/*
 * Wraps the site selection layout. inflate builds R.layout.include_select_site, and bind locates
 * an inner LinearLayout and a ScrollView beneath a RelativeLayout root. The two children are
 * exposed as final public fields, and getRoot returns the RelativeLayout to place on a screen. If
 * either child is absent, bind throws rather than returning a partial object.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class IncludeSelectSiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutSelectSite;

  @NonNull
  public final ScrollView scrollSelectSite;

  private IncludeSelectSiteBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutSelectSite, @NonNull ScrollView scrollSelectSite) {
    this.rootView = rootView;
    this.layoutSelectSite = layoutSelectSite;
    this.scrollSelectSite = scrollSelectSite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSelectSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSelectSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root view is returned. A non-null parent only lends its
    // layout params.
    View root = inflater.inflate(R.layout.include_select_site, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSelectSiteBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it below.
    int id;
    // layout_select_site is checked first and scroll_select_site second, and id tracks whichever
    // is current, so the thrown message names the earlier of any missing pair.
    missingId: {
      id = R.id.layout_select_site;
      LinearLayout layoutSelectSite = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectSite == null) {
        break missingId;
      }

      id = R.id.scroll_select_site;
      ScrollView scrollSelectSite = ViewBindings.findChildViewById(rootView, id);
      if (scrollSelectSite == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new IncludeSelectSiteBinding((RelativeLayout) rootView, layoutSelectSite,
          scrollSelectSite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
