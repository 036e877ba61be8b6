/*
 * View binding for the legacy_web_layout_title_bar layout. The layout is inflated straight into a
 * caller-supplied parent, and that parent becomes the binding root. bind looks up the left icon,
 * the right button container, the right text and the title text in that order, and reports the
 * first missing id through Preconditions.fail.
 */
package com.eltator.framework.web.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LegacyWebLayoutTitleBarBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever parent the caller supplies, not a view from
   * this layout.
   */
  private final View rootView;

  public final ImageView ivLeft;

  public final LinearLayout rightBtnContainer;

  public final TextView tvRight;

  public final TextView tvTitle;

  private LegacyWebLayoutTitleBarBinding(View rootView, ImageView ivLeft,
      LinearLayout rightBtnContainer, TextView tvRight,
      TextView tvTitle) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.rightBtnContainer = rightBtnContainer;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LegacyWebLayoutTitleBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A parent is required because the layout's views are added into it. A null parent is reported
    // with the message "parent", and null is returned if that call returns.
    if (parent == null) {
      Preconditions.fail("parent");
      return null;
    }
    // The two-argument inflate attaches the inflated views to parent. bind then searches parent,
    // so getRoot returns the caller's parent, not a new view.
    inflater.inflate(R.layout.legacy_web_layout_title_bar, parent);
    return bind(parent);
  }

  public static LegacyWebLayoutTitleBarBinding bind(View rootView) {
    int id;
    // id holds the id being looked up, so a break reports the first missing view. For example, a
    // missing tv_right stops the search before tv_title.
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

      return new LegacyWebLayoutTitleBarBinding(rootView, ivLeft, rightBtnContainer, tvRight,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if Preconditions.fail returns normally.
    return null;
  }
}
