/*
 * Binds a keyword header layout to typed fields: a more button, a FlexboxLayout holding recent
 * entries, an empty-state container and a go text. inflate builds the tree from its layout
 * resource and passes the root to bind. bind finds each child by id and returns the holder only
 * when all four exist; otherwise it throws with the missing id's name.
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

public final class ItemMenuSearchMyKeywordHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, not a Button, so only TextView members are available on it.
   */
  @NonNull
  public final TextView btnMore;

  /**
   * A FlexboxLayout from the Google flexbox library, which wraps its children onto new lines as
   * space runs out.
   */
  @NonNull
  public final FlexboxLayout flowlayoutRecent;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final TextView txtGo;

  private ItemMenuSearchMyKeywordHeaderBinding(@NonNull LinearLayout rootView,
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
  public static ItemMenuSearchMyKeywordHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuSearchMyKeywordHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; the root is attached by the addView below,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_menu_search_my_keyword_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuSearchMyKeywordHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks to the throw, so later ids are not checked once
    // one is missing.
    missingId: {
      id = R.id.btn_more;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.flowlayout_recent;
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

      // The cast requires a LinearLayout root.
      return new ItemMenuSearchMyKeywordHeaderBinding((LinearLayout) rootView, btnMore,
          flowlayoutRecent, layoutEmpty, txtGo);
    }
    // Example: if btn_more is found but flowlayout_recent is not, id holds R.id.flowlayout_recent,
    // and its package-qualified name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
