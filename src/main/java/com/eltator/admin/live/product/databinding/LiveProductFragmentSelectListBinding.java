/*
 * Wraps the views of the live_product_fragment_select_list layout so callers reach them through
 * typed fields instead of repeated lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind finds fifteen children by id in a fixed order and passes them, with the
 * root, to the private constructor; nothing else can create an instance. The root and every child
 * field are final and set once, so a binding describes one inflated tree and must be rebuilt for a
 * new one. A layout missing any of the fifteen ids, or holding one with a different view class,
 * does not yield a binding.
 */
package com.eltator.admin.live.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.common.ui.CommonSearchBar;
import com.eltator.common.ui.CommonTitleBar;

import unnamed.Errors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing which
 * layout it came from.
 */
public final class LiveProductFragmentSelectListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox cbSelectAll;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutDialogTitle;

  @NonNull
  public final TextView liveProductTextview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonSearchBar searchBar;

  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final SimpleStateLayout stateLayout;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Held as a plain View because bind looks it up without a cast, so any view class with this id
   * is accepted.
   */
  @NonNull
  public final View viewBack;

  /**
   * Private so that instances come only from bind, after every child has been found non-null; the
   * constructor itself stores the references without checking them.
   */
  private LiveProductFragmentSelectListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox cbSelectAll, @NonNull ImageView closeIv, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout layoutBottom, @NonNull LinearLayout layoutDialogTitle,
      @NonNull TextView liveProductTextview, @NonNull RecyclerView recyclerView,
      @NonNull CommonSearchBar searchBar, @NonNull FrameLayout searchLayout,
      @NonNull SimpleStateLayout stateLayout, @NonNull TextView submitButton,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull CommonTitleBar titleBar,
      @NonNull ConstraintLayout titleLayout, @NonNull View viewBack) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.closeIv = closeIv;
    this.ivIcon = ivIcon;
    this.layoutBottom = layoutBottom;
    this.layoutDialogTitle = layoutDialogTitle;
    this.liveProductTextview = liveProductTextview;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.searchLayout = searchLayout;
    this.stateLayout = stateLayout;
    this.submitButton = submitButton;
    this.swipeRefresh = swipeRefresh;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.viewBack = viewBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static LiveProductFragmentSelectListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. parent must be non-null when attachToParent is true, since
   * it is dereferenced for addView.
   */
  @NonNull
  public static LiveProductFragmentSelectListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that it returns the layout root itself rather than
    // parent. parent is still given so that the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.live_product_fragment_select_list, parent, false);
    // Attaching by hand afterwards keeps the returned view the layout's own top view in both
    // cases, which is what bind expects to receive.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child under rootView and builds the binding. rootView itself is cast to
   * ConstraintLayout at the end, so passing any other view class throws ClassCastException even
   * when every id is found.
   */
  @NonNull
  public static LiveProductFragmentSelectListBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and landing on
    // the error path below with id set to the view that was not found; lookups after it are not
    // tried.
    missingId: {
      id = R.id.cb_select_all;
      // The cast checks the class of a found view only. A view with this id but another class
      // throws ClassCastException here rather than taking the missing-id path.
      MaterialCheckBox cbSelectAll = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, R.id.cb_select_all);
      if (cbSelectAll == null) {
        break missingId;
      }

      // id is assigned before the lookup so that it already names this view if the lookup returns
      // null. If cb_select_all is present but closeIv is absent, id is R.id.closeIv at the break,
      // and the message names closeIv.
      id = R.id.closeIv;
      ImageView closeIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.closeIv);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layout_bottom);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_dialog_title;
      LinearLayout layoutDialogTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_dialog_title);
      if (layoutDialogTitle == null) {
        break missingId;
      }

      id = R.id.live_product_textview;
      TextView liveProductTextview = (TextView) ViewBindings.findChildViewById(rootView, R.id.live_product_textview);
      if (liveProductTextview == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      CommonSearchBar searchBar = (CommonSearchBar) ViewBindings.findChildViewById(rootView, R.id.search_bar);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_layout;
      FrameLayout searchLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.search_layout);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      SimpleStateLayout stateLayout = (SimpleStateLayout) ViewBindings.findChildViewById(rootView, R.id.stateLayout);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TextView submitButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.submit_button);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.swipe_refresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.view_back;
      // No cast here, so this lookup fails only when the id is absent.
      View viewBack = ViewBindings.findChildViewById(rootView, R.id.view_back);
      if (viewBack == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null.
      return new LiveProductFragmentSelectListBinding((ConstraintLayout) rootView, cbSelectAll,
          closeIv, ivIcon, layoutBottom, layoutDialogTitle, liveProductTextview, recyclerView,
          searchBar, searchLayout, stateLayout, submitButton, swipeRefresh, titleBar, titleLayout,
          viewBack);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries only the first missing id in lookup order.
    Errors.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if Errors.fail returns normally, in which case the result is null.
    return null;
  }
}
