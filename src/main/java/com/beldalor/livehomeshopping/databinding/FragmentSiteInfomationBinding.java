/*
 * Binds the fragment_site_infomation layout, whose only looked-up child is the
 * list_site_infomation ListView. bind finds that child, or throws naming its id, and takes
 * mainLayout from the root itself, so getRoot and mainLayout return the same view.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class FragmentSiteInfomationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listSiteInfomation;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Only bind calls this, passing the root twice: once as rootView and once as mainLayout.
   */
  private FragmentSiteInfomationBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listSiteInfomation, @NonNull RelativeLayout mainLayout) {
    this.rootView = rootView;
    this.listSiteInfomation = listSiteInfomation;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteInfomationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_site_infomation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteInfomationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.list_site_infomation;
      ListView listSiteInfomation = ViewBindings.findChildViewById(rootView, id);
      if (listSiteInfomation == null) {
        break missingId;
      }

      // mainLayout is the root view itself, so it is taken by casting rather than by a child
      // lookup, and no missing-view check applies to it.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      return new FragmentSiteInfomationBinding((RelativeLayout) rootView, listSiteInfomation,
          mainLayout);
    }
    // Only list_site_infomation can trigger this path, so the message always names that id, in the
    // form package:id/list_site_infomation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
