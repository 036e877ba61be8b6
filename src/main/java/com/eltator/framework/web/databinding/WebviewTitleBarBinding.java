/*
 * A view binding for the webview_title_bar layout, whose views are inflated straight into a parent
 * supplied by the caller instead of under a root of their own. inflate attaches the layout to the
 * parent and binds against that parent, so getRoot() returns the parent. bind looks up the back
 * icon, both button containers and the title by ID, in that order, and fails on the first one that
 * is missing.
 */
package com.eltator.framework.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.eltator.admin.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class WebviewTitleBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * 左按钮区域容器
   */
  @NonNull
  public final LinearLayout leftBtnContainer;

  /**
   * 右按钮区域容器
   */
  @NonNull
  public final LinearLayout rightBtnContainer;

  @NonNull
  public final TextView tvTitle;

  private WebviewTitleBarBinding(@NonNull View rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout leftBtnContainer, @NonNull LinearLayout rightBtnContainer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.leftBtnContainer = leftBtnContainer;
    this.rightBtnContainer = rightBtnContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is annotated NonNull but still checked. A null parent goes to
    // BindingErrors.fail and, if that returns, to a null result.
    if (parent == null) {
      BindingErrors.fail("parent");
      return null;
    }

    // The two-argument inflate attaches the inflated views to parent. That is why its result is
    // ignored and parent is bound instead.
    inflater.inflate(R.layout.webview_title_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static WebviewTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the first ID not found under rootView, and the code after the block
    // reports that ID's resource name.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.leftBtnContainer;
      LinearLayout leftBtnContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftBtnContainer == null) {
        break missingId;
      }

      id = R.id.rightBtnContainer;
      LinearLayout rightBtnContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightBtnContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WebviewTitleBarBinding(rootView, ivBack, leftBtnContainer, rightBtnContainer,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
