/*
 * Binds the activity_product_shortbang layout, whose RelativeLayout root holds a single
 * VerticalViewPager with id pager. inflate inflates the layout, optionally attaches it to a given
 * parent, and passes its root to bind. bind either returns a binding holding that pager or throws
 * a NullPointerException naming the pager id.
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

import com.elsatec.common.widget.VerticalViewPager;
import com.beldalor.livehomeshopping.R;

public final class ActivityProductShortbangBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VerticalViewPager pager;

  private ActivityProductShortbangBinding(@NonNull RelativeLayout rootView,
      @NonNull VerticalViewPager pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductShortbangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductShortbangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own RelativeLayout. If
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_product_shortbang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductShortbangBinding bind(@NonNull View rootView) {
    // The lookup records its id first so a missing view can be reported by name.
    int id;
    // The only lookup; a null result breaks out of this block with id still set, and control goes
    // to the throw below.
    missingId: {
      id = R.id.pager;
      VerticalViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; otherwise it throws
      // ClassCastException even though the pager was found.
      return new ActivityProductShortbangBinding((RelativeLayout) rootView, pager);
    }
    // Resolves the id to its package:id/entry name, so the message names the pager entry rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
