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
import unnamed.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
  private final ConstraintLayout rootView_;

  public final FrameLayout flContent;

  public final ImageView ivMore;

  public final ConstraintLayout layoutHead;

  public final MainLoadingView loadingView;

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

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = (FrameLayout) ViewFinder.findChildViewById(R.id.flContent, rootView);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) ViewFinder.findChildViewById(R.id.iv_more, rootView);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layout_head;
      ConstraintLayout layoutHead = (ConstraintLayout) ViewFinder.findChildViewById(R.id.layout_head, rootView);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.loading_view;
      MainLoadingView loadingView = (MainLoadingView) ViewFinder.findChildViewById(R.id.loading_view, rootView);
      if (loadingView == null) {
        break missingId;
      }

      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.tv_shop_name;
      ImageView tvShopName = (ImageView) ViewFinder.findChildViewById(R.id.tv_shop_name, rootView);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.view_navi_placeholder;
      View viewNaviPlaceholder = ViewFinder.findChildViewById(R.id.view_navi_placeholder, rootView);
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
