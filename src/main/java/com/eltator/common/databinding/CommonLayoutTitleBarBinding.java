/*
 * Holds direct references to the four views of the title bar layout: a left image, a right button
 * container, a right text and a title text. Callers can then reach these views without their own
 * lookups. inflate adds the layout's views straight into a required parent and hands that parent
 * to bind, so the parent itself becomes the binding root. bind resolves each required child by id
 * in turn and builds the object only when all four are found.
 */
package com.eltator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonLayoutTitleBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout rightBtnContainer;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private CommonLayoutTitleBarBinding(@NonNull View rootView, @NonNull ImageView ivLeft,
      @NonNull LinearLayout rightBtnContainer, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.rightBtnContainer = rightBtnContainer;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so on a break the id still names the first view
    // that was not found. For example, if iv_left exists but rightBtnContainer does not, the
    // message names rightBtnContainer.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.rightBtnContainer;
      LinearLayout rightBtnContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightBtnContainer == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommonLayoutTitleBarBinding(rootView, ivLeft, rightBtnContainer, tvRight, tvTitle);
    }
    // getResourceName turns the int id into a package:id/name string for the message. The return
    // null below exists only because Java requires every path to return a value.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  @NonNull
  public static CommonLayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A parent is required here because the two-argument inflate attaches the layout's views to
    // it, and bind then searches that same parent.
    if (parent == null) {
      Preconditions.throwNullPointer("parent");
      return null;
    }
    inflater.inflate(R.layout.common_layout_title_bar, parent);
    return bind(parent);
  }
}
