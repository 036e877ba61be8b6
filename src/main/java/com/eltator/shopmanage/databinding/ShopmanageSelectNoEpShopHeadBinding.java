/*
 * Binds the header layout shown for a shop in the "no" variant of the selection screen: two images
 * and two text views under a ConstraintLayout root. inflate builds the view tree and passes its
 * root to bind. bind looks up the four IDs in order and creates the binding only when all of them
 * resolve.
 */
package com.eltator.shopmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ShopmanageSelectNoEpShopHeadBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivArrow;

  public final ImageView ivHead;

  public final TextView tvData;

  public final TextView tvName;

  /**
   * Private. It is called only from bind after every lookup has returned a view, so all four
   * public fields are non-null.
   */
  private ShopmanageSelectNoEpShopHeadBinding(ConstraintLayout rootView,
      ImageView ivArrow, ImageView ivHead, TextView tvData,
      TextView tvName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivHead = ivHead;
    this.tvData = tvData;
    this.tvName = tvName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ShopmanageSelectNoEpShopHeadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching so that it still receives layout params from parent. It
   * is then attached manually when attachToParent is true, and parent must be non-null in that
   * case.
   */
  public static ShopmanageSelectNoEpShopHeadBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shopmanage_select_no_ep_shop_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the IDs in the order iv_arrow, iv_head, tv_data, tv_name. If tv_data and tv_name are
   * both absent, only tv_data is reported.
   */
  public static ShopmanageSelectNoEpShopHeadBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast makes bind throw ClassCastException if the root is not a ConstraintLayout.
      return new ShopmanageSelectNoEpShopHeadBinding((ConstraintLayout) rootView, ivArrow, ivHead,
          tvData, tvName);
    }
    // getResourceName turns the failed ID into its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
