/*
 * Binds the activity_search_result layout to fields for image buttons, a TagsEditText inside a
 * HorizontalScrollView, an ImageView and a TextView with their RelativeLayout container, further
 * LinearLayouts and a FrameLayout. inflate creates the tree and passes its root to bind, which
 * checks ten child ids in a fixed order and throws on the first absent one. The root LinearLayout
 * is held both as the private rootView behind getRoot and as the public activityRoot, one object
 * under two names.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatec.livehomeshopping.widget.TagsEditText;
import com.beldalor.livehomeshopping.R;

public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityRoot;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final LinearLayout btnChannel;

  @NonNull
  public final TagsEditText editSearch;

  @NonNull
  public final ImageButton home;

  @NonNull
  public final ImageView imgNoList;

  @NonNull
  public final RelativeLayout layoutNoList;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final HorizontalScrollView scrollWrapSearch;

  @NonNull
  public final TextView txtNoList;

  @NonNull
  public final FrameLayout viewLayout;

  private ActivitySearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull ImageButton btnCancel,
      @NonNull LinearLayout btnChannel, @NonNull TagsEditText editSearch,
      @NonNull ImageButton home, @NonNull ImageView imgNoList,
      @NonNull RelativeLayout layoutNoList, @NonNull LinearLayout layoutTop,
      @NonNull HorizontalScrollView scrollWrapSearch, @NonNull TextView txtNoList,
      @NonNull FrameLayout viewLayout) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.btnCancel = btnCancel;
    this.btnChannel = btnChannel;
    this.editSearch = editSearch;
    this.home = home;
    this.imgNoList = imgNoList;
    this.layoutNoList = layoutNoList;
    this.layoutTop = layoutTop;
    this.scrollWrapSearch = scrollWrapSearch;
    this.txtNoList = txtNoList;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false, which keeps root as this layout's own
    // view for bind. A null parent with attachToParent true fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // activityRoot is taken by casting the root before id is assigned. This step cannot break
      // out of the block, and a root that is not a LinearLayout throws ClassCastException instead
      // of the missing-view error.
      LinearLayout activityRoot = (LinearLayout) rootView;

      // Ten lookups follow in the alphabetical order of their field names. Each stores its id
      // first, so a break reports exactly that view.
      id = R.id.btn_cancel;
      ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_channel;
      LinearLayout btnChannel = ViewBindings.findChildViewById(rootView, id);
      if (btnChannel == null) {
        break missingId;
      }

      id = R.id.edit_search;
      // If a view with this id exists but is not a TagsEditText, the assignment throws
      // ClassCastException rather than reaching the missing-view error. The same holds for every
      // typed lookup here.
      TagsEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.home;
      ImageButton home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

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

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.scroll_wrap_search;
      HorizontalScrollView scrollWrapSearch = ViewBindings.findChildViewById(rootView, id);
      if (scrollWrapSearch == null) {
        break missingId;
      }

      id = R.id.txt_no_list;
      TextView txtNoList = ViewBindings.findChildViewById(rootView, id);
      if (txtNoList == null) {
        break missingId;
      }

      // Last check. Reaching the constructor below means all ten children were found.
      id = R.id.view_layout;
      FrameLayout viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      return new ActivitySearchResultBinding((LinearLayout) rootView, activityRoot, btnCancel,
          btnChannel, editSearch, home, imgNoList, layoutNoList, layoutTop, scrollWrapSearch,
          txtNoList, viewLayout);
    }
    // For example, if both img_no_list and txt_no_list are absent, id holds R.id.img_no_list, the
    // earlier of the two, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
