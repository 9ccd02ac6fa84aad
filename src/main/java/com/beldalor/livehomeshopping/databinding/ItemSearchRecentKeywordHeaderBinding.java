/*
 * Binds the item_search_recent_keyword_header layout, exposing two TextViews, a FlexboxLayout from
 * the flexbox library and a LinearLayout found under a LinearLayout root. inflate produces the
 * tree and delegates to bind, which resolves each id in turn and throws a NullPointerException
 * with the resource name of the first one it cannot find. bind can also wrap a tree inflated by
 * other code.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.beldalor.livehomeshopping.R;

public final class ItemSearchRecentKeywordHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final FlexboxLayout flowlayoutRecent;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final TextView txtGo;

  private ItemSearchRecentKeywordHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnMore, @NonNull FlexboxLayout flowlayoutRecent,
      @NonNull LinearLayout layoutEmpty, @NonNull TextView txtGo) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.flowlayoutRecent = flowlayoutRecent;
    this.layoutEmpty = layoutEmpty;
    this.txtGo = txtGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRecentKeywordHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRecentKeywordHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent; the later addView attaches it when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_search_recent_keyword_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRecentKeywordHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_more;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.flowlayout_recent;
      // The lookup is typed by the assignment, so a view with this id that is not a FlexboxLayout
      // makes the implicit cast throw ClassCastException rather than being reported missing.
      FlexboxLayout flowlayoutRecent = ViewBindings.findChildViewById(rootView, id);
      if (flowlayoutRecent == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.txt_go;
      TextView txtGo = ViewBindings.findChildViewById(rootView, id);
      if (txtGo == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException.
      return new ItemSearchRecentKeywordHeaderBinding((LinearLayout) rootView, btnMore,
          flowlayoutRecent, layoutEmpty, txtGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
