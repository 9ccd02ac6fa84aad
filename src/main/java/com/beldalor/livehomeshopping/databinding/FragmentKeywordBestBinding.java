/*
 * Binds the fragment_keyword_best layout's image, inner RelativeLayout, ListView and TextView to
 * typed fields, and getRoot returns the layout's RelativeLayout root. Callers either inflate the
 * layout, which then calls bind, or pass an already inflated root to bind directly. bind checks
 * the four ids in a fixed order and throws at the first one it does not find.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class FragmentKeywordBestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNoList;

  @NonNull
  public final RelativeLayout layoutNoList;

  @NonNull
  public final ListView listFamousSearch;

  @NonNull
  public final TextView txtNoList;

  /**
   * Private, so a binding can only come from bind, where every view has already been checked for
   * null.
   */
  private FragmentKeywordBestBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgNoList, @NonNull RelativeLayout layoutNoList,
      @NonNull ListView listFamousSearch, @NonNull TextView txtNoList) {
    this.rootView = rootView;
    this.imgNoList = imgNoList;
    this.layoutNoList = layoutNoList;
    this.listFamousSearch = listFamousSearch;
    this.txtNoList = txtNoList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeywordBestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeywordBestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off keeps the returned view the layout root that bind expects, even
    // when a parent is given.
    View root = inflater.inflate(R.layout.fragment_keyword_best, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeywordBestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in field order, so if both img_no_list and txt_no_list are absent, only
    // img_no_list is reported, because the first break ends the search.
    missingId: {
      id = R.id.img_no_list;
      ImageView imgNoList = ViewBindings.findChildViewById(rootView, id);
      if (imgNoList == null) {
        break missingId;
      }

      id = R.id.layout_no_list;
      RelativeLayout layoutNoList = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoList == null) {
        break missingId;
      }

      id = R.id.list_famous_search;
      ListView listFamousSearch = ViewBindings.findChildViewById(rootView, id);
      if (listFamousSearch == null) {
        break missingId;
      }

      id = R.id.txt_no_list;
      TextView txtNoList = ViewBindings.findChildViewById(rootView, id);
      if (txtNoList == null) {
        break missingId;
      }

      return new FragmentKeywordBestBinding((RelativeLayout) rootView, imgNoList, layoutNoList,
          listFamousSearch, txtNoList);
    }
    // Resolves the failed id to its full resource name so the message shows a readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
