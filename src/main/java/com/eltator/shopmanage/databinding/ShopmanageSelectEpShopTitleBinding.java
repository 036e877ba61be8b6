/*
 * Binds the title-bar layout with its two icons and name view. The root view itself serves as
 * layoutHead, so three views are looked up by ID and the root is simply reused. The header binding
 * reuses this class through bind for its included title view, and it can also be inflated on its
 * own.
 */
package com.eltator.shopmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ShopmanageSelectEpShopTitleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivClose;

  public final ImageView ivMore;

  /**
   * Holds the same object as rootView: bind assigns the root itself, not a looked-up child.
   */
  public final ConstraintLayout layoutHead;

  public final ImageView tvShopName;

  private ShopmanageSelectEpShopTitleBinding(ConstraintLayout rootView,
      ImageView ivClose, ImageView ivMore,
      ConstraintLayout layoutHead, ImageView tvShopName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivMore = ivMore;
    this.layoutHead = layoutHead;
    this.tvShopName = tvShopName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ShopmanageSelectEpShopTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShopmanageSelectEpShopTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached first; a true attachToParent then adds the root to parent, which must be
    // non-null.
    View root = inflater.inflate(R.layout.shopmanage_select_ep_shop_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks iv_close, iv_more and tv_shop_name in that order. Only these three can trigger the
   * missing-ID path.
   */
  public static ShopmanageSelectEpShopTitleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // No lookup or null check is needed, because the root is always present. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutHead = (ConstraintLayout) rootView;

      id = R.id.tv_shop_name;
      ImageView tvShopName = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // layoutHead and rootView are the same object here.
      return new ShopmanageSelectEpShopTitleBinding((ConstraintLayout) rootView, ivClose, ivMore,
          layoutHead, tvShopName);
    }
    // id holds iv_close, iv_more or tv_shop_name, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
