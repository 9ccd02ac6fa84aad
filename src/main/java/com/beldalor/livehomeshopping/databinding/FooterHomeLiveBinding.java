/*
 * Wraps the footer_home_live layout, a LinearLayout root holding a bottom button, a logo grid,
 * news and reviews board sections, a VOD section with its pager, and three FrameLayouts whose ids
 * end in _more. Both inflate overloads end in bind. bind finds nine children by id in a fixed
 * order and builds the binding only if all of them exist. The root also serves as layoutFooter, so
 * that field and getRoot return the same view.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.CustomViewPager;

import com.elsatec.livehomeshopping.widget.CustomGridView;
import com.beldalor.livehomeshopping.R;

public final class FooterHomeLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBottomNext;

  @NonNull
  public final CustomGridView gridviewLogo;

  @NonNull
  public final LinearLayout layoutBoardNews;

  @NonNull
  public final LinearLayout layoutBoardReviews;

  /**
   * Same object as rootView; bind takes it from the root instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final LinearLayout layoutVod;

  @NonNull
  public final CustomViewPager pagerVod;

  /**
   * This and the two following fields are typed FrameLayout. If the layout declares one of these
   * ids on another view type, the assignment in bind throws ClassCastException instead of
   * reporting a missing view.
   */
  @NonNull
  public final FrameLayout txtNewsMore;

  @NonNull
  public final FrameLayout txtReviewsMore;

  @NonNull
  public final FrameLayout txtVodMore;

  private FooterHomeLiveBinding(@NonNull LinearLayout rootView, @NonNull Button btnBottomNext,
      @NonNull CustomGridView gridviewLogo, @NonNull LinearLayout layoutBoardNews,
      @NonNull LinearLayout layoutBoardReviews, @NonNull LinearLayout layoutFooter,
      @NonNull LinearLayout layoutVod, @NonNull CustomViewPager pagerVod,
      @NonNull FrameLayout txtNewsMore, @NonNull FrameLayout txtReviewsMore,
      @NonNull FrameLayout txtVodMore) {
    this.rootView = rootView;
    this.btnBottomNext = btnBottomNext;
    this.gridviewLogo = gridviewLogo;
    this.layoutBoardNews = layoutBoardNews;
    this.layoutBoardReviews = layoutBoardReviews;
    this.layoutFooter = layoutFooter;
    this.layoutVod = layoutVod;
    this.pagerVod = pagerVod;
    this.txtNewsMore = txtNewsMore;
    this.txtReviewsMore = txtReviewsMore;
    this.txtVodMore = txtVodMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterHomeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterHomeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that bind receives the new root rather than the parent,
    // which the inflater would return when attaching. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.footer_home_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterHomeLiveBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // Each lookup sets id before searching, so a break carries the first id that failed. If every
    // view up to pager_vod exists but txt_news_more is missing, the exception names txt_news_more,
    // and txt_reviews_more and txt_vod_more are never checked.
    missingId: {
      id = R.id.btn_bottom_next;
      Button btnBottomNext = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomNext == null) {
        break missingId;
      }

      id = R.id.gridview_logo;
      CustomGridView gridviewLogo = ViewBindings.findChildViewById(rootView, id);
      if (gridviewLogo == null) {
        break missingId;
      }

      id = R.id.layout_board_news;
      LinearLayout layoutBoardNews = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoardNews == null) {
        break missingId;
      }

      id = R.id.layout_board_reviews;
      LinearLayout layoutBoardReviews = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoardReviews == null) {
        break missingId;
      }

      // No id is set here because the root cannot be missing. A root that is not a LinearLayout
      // throws ClassCastException before the remaining lookups run.
      LinearLayout layoutFooter = (LinearLayout) rootView;

      id = R.id.layout_vod;
      LinearLayout layoutVod = ViewBindings.findChildViewById(rootView, id);
      if (layoutVod == null) {
        break missingId;
      }

      id = R.id.pager_vod;
      CustomViewPager pagerVod = ViewBindings.findChildViewById(rootView, id);
      if (pagerVod == null) {
        break missingId;
      }

      id = R.id.txt_news_more;
      FrameLayout txtNewsMore = ViewBindings.findChildViewById(rootView, id);
      if (txtNewsMore == null) {
        break missingId;
      }

      id = R.id.txt_reviews_more;
      FrameLayout txtReviewsMore = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewsMore == null) {
        break missingId;
      }

      id = R.id.txt_vod_more;
      FrameLayout txtVodMore = ViewBindings.findChildViewById(rootView, id);
      if (txtVodMore == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The first argument and layoutFooter
      // are the same root view.
      return new FooterHomeLiveBinding((LinearLayout) rootView, btnBottomNext, gridviewLogo,
          layoutBoardNews, layoutBoardReviews, layoutFooter, layoutVod, pagerVod, txtNewsMore,
          txtReviewsMore, txtVodMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
