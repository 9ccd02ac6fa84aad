/*
 * Inflates the activity_menu_search layout and binds its required views to final typed fields.
 * These include a TagsEditText, an autocomplete ListView with its wrapper, a RecyclerView and a
 * HorizontalScrollView. Callers go through inflate, or call bind on a tree that is already
 * inflated. bind resolves the views in a fixed order and either returns a complete binding or
 * throws a NullPointerException that names the first missing id. The root is exposed both through
 * getRoot and through the activityRoot field.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatec.livehomeshopping.widget.TagsEditText;
import com.beldalor.livehomeshopping.R;

public final class ActivityMenuSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout activityRoot;

  @NonNull
  public final ListView autocompleteListview;

  @NonNull
  public final LinearLayout autocompleteListviewWrap;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final TagsEditText editSearch;

  @NonNull
  public final ImageButton home;

  @NonNull
  public final LinearLayout mainTitleLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final HorizontalScrollView scrollWrapSearch;

  private ActivityMenuSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull ListView autocompleteListview,
      @NonNull LinearLayout autocompleteListviewWrap, @NonNull ImageButton btnCancel,
      @NonNull ImageButton btnSearch, @NonNull TagsEditText editSearch, @NonNull ImageButton home,
      @NonNull LinearLayout mainTitleLayout, @NonNull RecyclerView recycler,
      @NonNull HorizontalScrollView scrollWrapSearch) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.autocompleteListview = autocompleteListview;
    this.autocompleteListviewWrap = autocompleteListviewWrap;
    this.btnCancel = btnCancel;
    this.btnSearch = btnSearch;
    this.editSearch = editSearch;
    this.home = home;
    this.mainTitleLayout = mainTitleLayout;
    this.recycler = recycler;
    this.scrollWrapSearch = scrollWrapSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that attaching, when requested, is done by the explicit
    // addView below; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_menu_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named below.
    int id;
    missingId: {
      // The root is reused as activityRoot without a lookup, so a root that is not a LinearLayout
      // fails here with a ClassCastException before any id check.
      LinearLayout activityRoot = (LinearLayout) rootView;

      // Views are checked in this order: with both btn_cancel and recycler missing, the exception
      // names btn_cancel and recycler is never looked up.
      id = R.id.autocomplete_listview;
      ListView autocompleteListview = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteListview == null) {
        break missingId;
      }

      id = R.id.autocomplete_listview_wrap;
      LinearLayout autocompleteListviewWrap = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteListviewWrap == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edit_search;
      // The generic lookup result is cast to TagsEditText on assignment, so a different view type
      // under edit_search throws ClassCastException here instead of reaching the missing-view
      // message.
      TagsEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.home;
      ImageButton home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      LinearLayout mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.scroll_wrap_search;
      HorizontalScrollView scrollWrapSearch = ViewBindings.findChildViewById(rootView, id);
      if (scrollWrapSearch == null) {
        break missingId;
      }

      // rootView appears twice, as the private root and as activityRoot.
      return new ActivityMenuSearchBinding((LinearLayout) rootView, activityRoot,
          autocompleteListview, autocompleteListviewWrap, btnCancel, btnSearch, editSearch, home,
          mainTitleLayout, recycler, scrollWrapSearch);
    }
    // Reached only after a break, so id names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
