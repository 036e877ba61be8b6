/*
 * Binds the common_layout_net_error layout: a ConstraintLayout root holding a retry ShapeTextView,
 * a LinearLayout content group, an ImageView and two TextViews. inflate creates the tree and hands
 * the root to bind. bind resolves btn_retry, content_group, iv_image, tv_msg and tv_tip in that
 * order. On the first miss it reports that id's resource name through Preconditions.failNull;
 * otherwise it builds the binding, storing the root a second time as netErrorRoot.
 */
package com.eltator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CommonLayoutNetErrorBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ShapeTextView btnRetry;

  public final LinearLayout contentGroup;

  public final ImageView ivImage;

  /**
   * Always the same object as rootView, so changes made through either reference affect the one
   * root view.
   */
  public final ConstraintLayout netErrorRoot;

  public final TextView tvMsg;

  public final TextView tvTip;

  private CommonLayoutNetErrorBinding(ConstraintLayout rootView,
      ShapeTextView btnRetry, LinearLayout contentGroup,
      ImageView ivImage, ConstraintLayout netErrorRoot, TextView tvMsg,
      TextView tvTip) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.contentGroup = contentGroup;
    this.ivImage = ivImage;
    this.netErrorRoot = netErrorRoot;
    this.tvMsg = tvMsg;
    this.tvTip = tvTip;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CommonLayoutNetErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommonLayoutNetErrorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_layout_net_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonLayoutNetErrorBinding bind(View rootView) {
    // Each lookup stores its id first, so a break reports the missing view.
    int id;
    missingId: {
      id = R.id.btn_retry;
      ShapeTextView btnRetry = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.content_group;
      LinearLayout contentGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root is reused rather than looked up, since findChildViewById only searches below the
      // root. The cast comes before the tv_msg and tv_tip lookups, so a root of the wrong type
      // throws ClassCastException before those are checked.
      ConstraintLayout netErrorRoot = (ConstraintLayout) rootView;

      id = R.id.tv_msg;
      TextView tvMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Last check: with only tv_tip missing, the four earlier lookups pass and the message names
      // tv_tip.
      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new CommonLayoutNetErrorBinding((ConstraintLayout) rootView, btnRetry, contentGroup,
          ivImage, netErrorRoot, tvMsg, tvTip);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.failNull("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
