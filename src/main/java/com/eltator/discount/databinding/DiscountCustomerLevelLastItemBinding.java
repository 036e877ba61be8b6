/*
 * Binds the discount_customer_level_last_item layout, whose FrameLayout root wraps a single
 * required child, levelLayout. That child is wrapped in a SelectCustomerLevelIbItemBinding, so
 * callers reach its inner views through levelLayout. The flow is inflate into bind, and bind into
 * the nested bind.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.eltator.admin.R;
import com.eltator.customer.api.databinding.SelectCustomerLevelIbItemBinding;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiscountCustomerLevelLastItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final SelectCustomerLevelIbItemBinding levelLayout;

  private DiscountCustomerLevelLastItemBinding(FrameLayout rootView,
      SelectCustomerLevelIbItemBinding levelLayout) {
    this.rootView = rootView;
    this.levelLayout = levelLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DiscountCustomerLevelLastItemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DiscountCustomerLevelLastItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that a given parent only supplies LayoutParams; attaching is done
    // by the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.discount_customer_level_last_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, since the constructor call casts it; the child is found under
   * the root and is not the root itself.
   */
  public static DiscountCustomerLevelLastItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.levelLayout;
      // A null result means the layout has no view with the levelLayout id, and control jumps to
      // the failure report.
      View levelLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelLayout == null) {
        break missingId;
      }
      // The nested bind resolves the children of levelLayout, and its result becomes the public
      // field.
      SelectCustomerLevelIbItemBinding binding_levelLayout = SelectCustomerLevelIbItemBinding.bind(levelLayout);

      return new DiscountCustomerLevelLastItemBinding((FrameLayout) rootView, binding_levelLayout);
    }
    // id can only be R.id.levelLayout at this point, so the message always names that resource.
    Preconditions.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
