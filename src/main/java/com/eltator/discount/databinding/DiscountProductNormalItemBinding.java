/*
 * Binds the discount_product_normal_item layout, a FrameLayout root with one included view,
 * productLayout. inflate creates the layout and hands its root to bind. bind finds productLayout
 * by id and wraps it with SelectSpuIbItemBinding.bind, so callers reach the inner views through
 * that nested binding.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.product.api.databinding.SelectSpuIbItemBinding;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DiscountProductNormalItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding built from the child with id productLayout, rather than the raw view.
   */
  @NonNull
  public final SelectSpuIbItemBinding productLayout;

  private DiscountProductNormalItemBinding(@NonNull FrameLayout rootView,
      @NonNull SelectSpuIbItemBinding productLayout) {
    this.rootView = rootView;
    this.productLayout = productLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountProductNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountProductNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root rather than the parent; attaching is
    // done below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.discount_product_normal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountProductNormalItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.productLayout;
      // No cast here: the view's type is left to SelectSpuIbItemBinding.bind, which receives it
      // next.
      View productLayout = ViewBindings.findChildViewById(rootView, R.id.productLayout);
      if (productLayout == null) {
        break missingId;
      }
      SelectSpuIbItemBinding binding_productLayout = SelectSpuIbItemBinding.bind(productLayout);

      // bind casts the root to FrameLayout, so the layout's root element must be a FrameLayout.
      return new DiscountProductNormalItemBinding((FrameLayout) rootView, binding_productLayout);
    }
    // The only lookup is productLayout, so a failure always names R.id.productLayout.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
