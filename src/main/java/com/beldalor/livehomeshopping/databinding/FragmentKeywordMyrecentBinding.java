/*
 * Maps the fragment_keyword_myrecent layout onto final typed fields: a button, an inner
 * RelativeLayout, a ListView and a TextView under a RelativeLayout root. inflate loads the layout
 * and hands its root to bind. bind looks each child up by id in the order the fields are declared,
 * throws on the first absent one, and otherwise builds the binding.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class FragmentKeywordMyrecentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDeleteAll;

  @NonNull
  public final RelativeLayout layoutNoList;

  @NonNull
  public final ListView listRecentSearch;

  @NonNull
  public final TextView txtNoList;

  /**
   * Stores the views bind has already found; nothing here checks them again.
   */
  private FragmentKeywordMyrecentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDeleteAll, @NonNull RelativeLayout layoutNoList,
      @NonNull ListView listRecentSearch, @NonNull TextView txtNoList) {
    this.rootView = rootView;
    this.btnDeleteAll = btnDeleteAll;
    this.layoutNoList = layoutNoList;
    this.listRecentSearch = listRecentSearch;
    this.txtNoList = txtNoList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeywordMyrecentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent, so the root gets no parent
    // layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeywordMyrecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so the inflater returns this layout's root, which bind
    // casts to RelativeLayout, instead of the parent group.
    View root = inflater.inflate(R.layout.fragment_keyword_myrecent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeywordMyrecentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: with btn_delete_all absent, the first break fires and the other three lookups never
    // run.
    missingId: {
      id = R.id.btn_delete_all;
      Button btnDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAll == null) {
        break missingId;
      }

      id = R.id.layout_no_list;
      RelativeLayout layoutNoList = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoList == null) {
        break missingId;
      }

      id = R.id.list_recent_search;
      ListView listRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (listRecentSearch == null) {
        break missingId;
      }

      id = R.id.txt_no_list;
      TextView txtNoList = ViewBindings.findChildViewById(rootView, id);
      if (txtNoList == null) {
        break missingId;
      }

      return new FragmentKeywordMyrecentBinding((RelativeLayout) rootView, btnDeleteAll,
          layoutNoList, listRecentSearch, txtNoList);
    }
    // Builds the message from the resource name of whichever id failed, read from the root's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
