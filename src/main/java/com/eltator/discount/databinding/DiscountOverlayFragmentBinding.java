/*
 * Binds the discount_overlay_fragment layout: a LinearLayout root with a CommonTitleBar and three
 * included blocks with ids overlay_order, overlay_product and overlay_shipping. Each block is
 * found as a plain view and then wrapped by DiscountOverlayItemBinding.bind, so the holder exposes
 * three full item bindings of the same shape. The title bar is checked last, after all three
 * nested binds have run.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonTitleBar;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiscountOverlayFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The three overlay fields are separate instances of the same binding type, each pointing into
   * its own subtree.
   */
  public final DiscountOverlayItemBinding overlayOrder;

  public final DiscountOverlayItemBinding overlayProduct;

  public final DiscountOverlayItemBinding overlayShipping;

  public final CommonTitleBar titleBar;

  private DiscountOverlayFragmentBinding(LinearLayout rootView,
      DiscountOverlayItemBinding overlayOrder,
      DiscountOverlayItemBinding overlayProduct,
      DiscountOverlayItemBinding overlayShipping, CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.overlayOrder = overlayOrder;
    this.overlayProduct = overlayProduct;
    this.overlayShipping = overlayShipping;
    this.titleBar = titleBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DiscountOverlayFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DiscountOverlayFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.discount_overlay_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DiscountOverlayFragmentBinding bind(View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.overlay_order;
      View overlayOrder = ViewBindings.findChildViewById(rootView, id);
      if (overlayOrder == null) {
        break missingId;
      }
      // The nested bind runs before the next id is searched, so a block with a missing inner view
      // fails inside DiscountOverlayItemBinding.bind and the message names the inner id, such as
      // item5, rather than overlay_order; that bind also needs the block's root to be a
      // ShapeConstraintLayout.
      DiscountOverlayItemBinding binddiscountOverlayOrder = DiscountOverlayItemBinding.bind(overlayOrder);

      id = R.id.overlay_product;
      View overlayProduct = ViewBindings.findChildViewById(rootView, id);
      if (overlayProduct == null) {
        break missingId;
      }
      DiscountOverlayItemBinding binddiscountOverlayProduct = DiscountOverlayItemBinding.bind(overlayProduct);

      id = R.id.overlay_shipping;
      View overlayShipping = ViewBindings.findChildViewById(rootView, id);
      if (overlayShipping == null) {
        break missingId;
      }
      DiscountOverlayItemBinding binddiscountOverlayShipping = DiscountOverlayItemBinding.bind(overlayShipping);

      // titleBar is searched only after all three blocks bind, so a layout missing both
      // overlay_shipping and titleBar reports overlay_shipping.
      id = R.id.titleBar;
      CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the fragment layout.
      return new DiscountOverlayFragmentBinding((LinearLayout) rootView, binddiscountOverlayOrder,
          binddiscountOverlayProduct, binddiscountOverlayShipping, titleBar);
    }
    // If Preconditions.fail returns, the caller gets null and none of the nested bindings built so
    // far are kept.
    Preconditions.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
