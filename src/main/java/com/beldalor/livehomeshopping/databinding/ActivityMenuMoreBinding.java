/*
 * Holds typed references to the views of the activity_menu_more layout, whose root is a
 * LinearLayout. inflate builds the layout and passes its root to bind, and bind may also be called
 * on a root inflated elsewhere. bind looks up twenty-one children by id in a fixed order and stops
 * at the first one missing, throwing with that view's resource name. Several fields use widget
 * types from outside the platform, so the layout must declare those exact classes or subclasses. A
 * returned object has every field filled, and none of them changes afterwards.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.CustomViewPager;

import com.elsatec.common.widget.SimpleIndicator;
import com.elsatec.livehomeshopping.widget.CustomGridView;
import com.beldalor.livehomeshopping.R;

public final class ActivityMenuMoreBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the incoming view to LinearLayout only
   * after all children are found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnNews;

  @NonNull
  public final Button btnReview;

  /**
   * gridviewCategory, gridviewLogo and gridviewMenubar use CustomGridView. The layout's views with
   * these ids must be that class or a subclass, or bind fails with ClassCastException at the
   * lookup.
   */
  @NonNull
  public final CustomGridView gridviewCategory;

  @NonNull
  public final CustomGridView gridviewLogo;

  @NonNull
  public final CustomGridView gridviewMenubar;

  @NonNull
  public final RelativeLayout layoutGuide;

  @NonNull
  public final RelativeLayout layoutLogin;

  @NonNull
  public final RelativeLayout layoutQna;

  @NonNull
  public final RelativeLayout layoutRecommend;

  @NonNull
  public final RelativeLayout layoutTestMode;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final FrameLayout mainTitleLayout;

  /**
   * pager and pagerIndicator are typed CustomViewPager and SimpleIndicator, so the same type rule
   * holds for the pager and pager_indicator views.
   */
  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final SimpleIndicator pagerIndicator;

  @NonNull
  public final LinearLayout pagerIndicatorWrap;

  @NonNull
  public final TextView textLogin;

  @NonNull
  public final TextView txtMainTitle;

  @NonNull
  public final TextView txtPlayerId;

  @NonNull
  public final TextView txtSiteDesc;

  @NonNull
  public final TextView txtVersion;

  /**
   * Private, so bind is the only way to build an instance, and every argument it passes has been
   * checked against null.
   */
  private ActivityMenuMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnClose, @NonNull Button btnNews, @NonNull Button btnReview,
      @NonNull CustomGridView gridviewCategory, @NonNull CustomGridView gridviewLogo,
      @NonNull CustomGridView gridviewMenubar, @NonNull RelativeLayout layoutGuide,
      @NonNull RelativeLayout layoutLogin, @NonNull RelativeLayout layoutQna,
      @NonNull RelativeLayout layoutRecommend, @NonNull RelativeLayout layoutTestMode,
      @NonNull LinearLayout mainLayout, @NonNull FrameLayout mainTitleLayout,
      @NonNull CustomViewPager pager, @NonNull SimpleIndicator pagerIndicator,
      @NonNull LinearLayout pagerIndicatorWrap, @NonNull TextView textLogin,
      @NonNull TextView txtMainTitle, @NonNull TextView txtPlayerId, @NonNull TextView txtSiteDesc,
      @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNews = btnNews;
    this.btnReview = btnReview;
    this.gridviewCategory = gridviewCategory;
    this.gridviewLogo = gridviewLogo;
    this.gridviewMenubar = gridviewMenubar;
    this.layoutGuide = layoutGuide;
    this.layoutLogin = layoutLogin;
    this.layoutQna = layoutQna;
    this.layoutRecommend = layoutRecommend;
    this.layoutTestMode = layoutTestMode;
    this.mainLayout = mainLayout;
    this.mainTitleLayout = mainTitleLayout;
    this.pager = pager;
    this.pagerIndicator = pagerIndicator;
    this.pagerIndicatorWrap = pagerIndicatorWrap;
    this.textLogin = textLogin;
    this.txtMainTitle = txtMainTitle;
    this.txtPlayerId = txtPlayerId;
    this.txtSiteDesc = txtSiteDesc;
    this.txtVersion = txtVersion;
  }

  /**
   * Returns the same view bind received. This is the one to place on screen, since the binding is
   * not itself a view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout params are not resolved against a container until
   * someone adds it.
   */
  @NonNull
  public static ActivityMenuMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the method calls parent.addView
   * itself rather than letting the inflater attach.
   */
  @NonNull
  public static ActivityMenuMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of the parent, which bind
    // needs. The parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_menu_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids in declaration order. It throws NullPointerException for the first
   * missing view, or ClassCastException when a view or the root has the wrong type.
   */
  @NonNull
  public static ActivityMenuMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so when a lookup breaks out of the block, id still
    // names that view. Example: with layout_qna and txt_version both absent, the search halts at
    // layout_qna and txt_version is never looked up.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_news;
      Button btnNews = ViewBindings.findChildViewById(rootView, id);
      if (btnNews == null) {
        break missingId;
      }

      id = R.id.btn_review;
      Button btnReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }

      id = R.id.gridview_category;
      // The generic result of findChildViewById is cast to CustomGridView at this assignment, so a
      // plain GridView under this id fails here with ClassCastException instead of returning null.
      CustomGridView gridviewCategory = ViewBindings.findChildViewById(rootView, id);
      if (gridviewCategory == null) {
        break missingId;
      }

      id = R.id.gridview_logo;
      CustomGridView gridviewLogo = ViewBindings.findChildViewById(rootView, id);
      if (gridviewLogo == null) {
        break missingId;
      }

      id = R.id.gridview_menubar;
      CustomGridView gridviewMenubar = ViewBindings.findChildViewById(rootView, id);
      if (gridviewMenubar == null) {
        break missingId;
      }

      id = R.id.layout_guide;
      RelativeLayout layoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide == null) {
        break missingId;
      }

      id = R.id.layout_login;
      RelativeLayout layoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.layout_qna;
      RelativeLayout layoutQna = ViewBindings.findChildViewById(rootView, id);
      if (layoutQna == null) {
        break missingId;
      }

      id = R.id.layout_recommend;
      RelativeLayout layoutRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommend == null) {
        break missingId;
      }

      id = R.id.layout_test_mode;
      RelativeLayout layoutTestMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutTestMode == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      FrameLayout mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      CustomViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      SimpleIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.pager_indicator_wrap;
      LinearLayout pagerIndicatorWrap = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicatorWrap == null) {
        break missingId;
      }

      id = R.id.text_login;
      TextView textLogin = ViewBindings.findChildViewById(rootView, id);
      if (textLogin == null) {
        break missingId;
      }

      id = R.id.txt_main_title;
      TextView txtMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMainTitle == null) {
        break missingId;
      }

      id = R.id.txt_player_id;
      TextView txtPlayerId = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayerId == null) {
        break missingId;
      }

      id = R.id.txt_site_desc;
      TextView txtSiteDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtSiteDesc == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The root cast happens here, so a wrong
      // root type is reported only after every child was found.
      return new ActivityMenuMoreBinding((LinearLayout) rootView, btnClose, btnNews, btnReview,
          gridviewCategory, gridviewLogo, gridviewMenubar, layoutGuide, layoutLogin, layoutQna,
          layoutRecommend, layoutTestMode, mainLayout, mainTitleLayout, pager, pagerIndicator,
          pagerIndicatorWrap, textLogin, txtMainTitle, txtPlayerId, txtSiteDesc, txtVersion);
    }
    // Converts the id left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus that name, for example ending in id/pager when the
    // pager view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
