/*
 * View binding for the legacy_web_fragment layout. It exposes the progress bar, title bar,
 * BridgeWebView and SimpleStateLayout found under a ConstraintLayout root. bind looks up
 * progress_pb, title_bar, web_view and webView_layout in that order. It stops at the first one
 * missing and reports its resource name through Preconditions.fail. webViewContainer is not looked
 * up by id: it is the root itself, so it and getRoot return the same view.
 */
package com.eltator.framework.web.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.framework.web.legacy.ui.BridgeWebView;
import com.eltator.framework.web.legacy.ui.LegacyWebTitleBar;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LegacyWebFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ProgressBar progressPb;

  public final LegacyWebTitleBar titleBar;

  public final BridgeWebView webView;

  public final ConstraintLayout webViewContainer;

  public final SimpleStateLayout webViewLayout;

  private LegacyWebFragmentBinding(ConstraintLayout rootView,
      ProgressBar progressPb, LegacyWebTitleBar titleBar,
      BridgeWebView webView, ConstraintLayout webViewContainer,
      SimpleStateLayout webViewLayout) {
    this.rootView = rootView;
    this.progressPb = progressPb;
    this.titleBar = titleBar;
    this.webView = webView;
    this.webViewContainer = webViewContainer;
    this.webViewLayout = webViewLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LegacyWebFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LegacyWebFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so bind searches the layout root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.legacy_web_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LegacyWebFragmentBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    // For example, if title_bar is absent, the message names title_bar and web_view is never
    // searched.
    missingId: {
      id = R.id.progress_pb;
      ProgressBar progressPb = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressPb == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LegacyWebTitleBar titleBar = (LegacyWebTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      BridgeWebView webView = (BridgeWebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // No lookup here. The container is the root, so both this cast and the one at construction
      // require a ConstraintLayout root.
      ConstraintLayout webViewContainer = (ConstraintLayout) rootView;

      id = R.id.webView_layout;
      SimpleStateLayout webViewLayout = (SimpleStateLayout) ViewBindings.findChildViewById(rootView, id);
      if (webViewLayout == null) {
        break missingId;
      }

      return new LegacyWebFragmentBinding((ConstraintLayout) rootView, progressPb, titleBar,
          webView, webViewContainer, webViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if Preconditions.fail returns normally.
    return null;
  }
}
