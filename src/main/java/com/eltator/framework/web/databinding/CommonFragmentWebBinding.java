/*
 * A view binding for the common_fragment_web layout. It inflates the layout and finds the progress
 * bar, refresh layout, state layout, title bar and web view by ID, storing them in final fields.
 * Both inflate overloads end in bind, which stops at the first ID it cannot find and reports it
 * through BindingErrors.
 */
package com.eltator.framework.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eltator.admin.R;
import com.eltator.baseui.view.StateLayout;
import com.eltator.framework.web.core.ui.BridgeWebView;
import com.eltator.framework.web.core.ui.WebViewTitleBar;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CommonFragmentWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressPb;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final WebViewTitleBar titleBar;

  @NonNull
  public final BridgeWebView webView;

  /**
   * Not looked up by ID. bind fills it with the root ConstraintLayout itself, so it is the same
   * object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout webViewContainer;

  private CommonFragmentWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressPb, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull StateLayout stateLayout, @NonNull WebViewTitleBar titleBar,
      @NonNull BridgeWebView webView, @NonNull ConstraintLayout webViewContainer) {
    this.rootView = rootView;
    this.progressPb = progressPb;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
    this.webView = webView;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so root is always the
    // inflated layout and not the parent, which is what bind needs. When attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.common_fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFragmentWebBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before its null check. A break therefore leaves id holding the first
    // missing view's ID, which the code after the block names in its error message.
    missingId: {
      id = R.id.progress_pb;
      ProgressBar progressPb = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressPb == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      WebViewTitleBar titleBar = (WebViewTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      BridgeWebView webView = (BridgeWebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      ConstraintLayout webViewContainer = (ConstraintLayout) rootView;

      return new CommonFragmentWebBinding((ConstraintLayout) rootView, progressPb, refreshLayout,
          stateLayout, titleBar, webView, webViewContainer);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message. The null return runs only if BindingErrors.fail returns.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
