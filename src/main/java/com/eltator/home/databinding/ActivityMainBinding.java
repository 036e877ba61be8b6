/*
 * Holds typed references to the views of the activity_main layout, so callers reach them without
 * doing their own lookups. Each inflate overload builds the view tree and hands its root to bind.
 * bind looks up each required child by id in a fixed order and creates the instance only when
 * every lookup succeeds. At the first missing view, bind stops and passes a message naming that
 * id's resource entry to Preconditions.throwNullPointer.
 */
package com.eltator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.home.ui.MainLoadingView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
  private final ConstraintLayout rootView_;

  public final FrameLayout flContent;

  public final ImageView ivMore;

  public final ConstraintLayout layoutHead;

  public final MainLoadingView loadingView;

  /**
   * Refers to the same ConstraintLayout as rootView_, because bind casts the layout root for both
   * fields instead of searching for a child.
   */
  public final ConstraintLayout rootView;

  public final ImageView tvShopName;

  public final View viewNaviPlaceholder;

  private ActivityMainBinding(ConstraintLayout rootView_,
      FrameLayout flContent, ImageView ivMore,
      ConstraintLayout layoutHead, MainLoadingView loadingView,
      ConstraintLayout rootView, ImageView tvShopName,
      View viewNaviPlaceholder) {
    this.rootView_ = rootView_;
    this.flContent = flContent;
    this.ivMore = ivMore;
    this.layoutHead = layoutHead;
    this.loadingView = loadingView;
    this.rootView = rootView;
    this.tvShopName = tvShopName;
    this.viewNaviPlaceholder = viewNaviPlaceholder;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Passes a null parent, so the root is not attached and gets no layout parameters derived from a
   * parent.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself rather than the parent,
    // so it is added by hand below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found.
      id = R.id.flContent;
      FrameLayout flContent = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flContent);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_more);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layout_head;
      ConstraintLayout layoutHead = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layout_head);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.loading_view;
      MainLoadingView loadingView = (MainLoadingView) ViewBindings.findChildViewById(rootView, R.id.loading_view);
      if (loadingView == null) {
        break missingId;
      }

      // Cast from the root itself rather than looked up, because findChildViewById searches only
      // below the view it starts from; a root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.tv_shop_name;
      ImageView tvShopName = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tv_shop_name);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.view_navi_placeholder;
      View viewNaviPlaceholder = ViewBindings.findChildViewById(rootView, R.id.view_navi_placeholder);
      if (viewNaviPlaceholder == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, flContent, ivMore, layoutHead,
          loadingView, rootView1, tvShopName, viewNaviPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
