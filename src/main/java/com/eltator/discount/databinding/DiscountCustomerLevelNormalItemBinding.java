/*
 * Binds the discount_customer_level_normal_item layout in the same way as the level last-item
 * binding: a FrameLayout root with one required levelLayout child, wrapped in a
 * SelectCustomerLevelIbItemBinding. The two classes differ only in which layout resource inflate
 * loads, so both expose the same nested binding through levelLayout.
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

public final class DiscountCustomerLevelNormalItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final SelectCustomerLevelIbItemBinding levelLayout;

  private DiscountCustomerLevelNormalItemBinding(FrameLayout rootView,
      SelectCustomerLevelIbItemBinding levelLayout) {
    this.rootView = rootView;
    this.levelLayout = levelLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DiscountCustomerLevelNormalItemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DiscountCustomerLevelNormalItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false, so a given parent only shapes the root's LayoutParams;
    // attaching happens in the addView call that follows, and only when requested.
    View root = inflater.inflate(R.layout.discount_customer_level_normal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the FrameLayout root of this layout, because the constructor call below casts
   * it to that type.
   */
  public static DiscountCustomerLevelNormalItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.levelLayout;
      // The child is looked up as a plain View and bound only after the null check, so the nested
      // bind never receives null.
      View levelLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelLayout == null) {
        break missingId;
      }
      // Inner views of levelLayout are resolved by SelectCustomerLevelIbItemBinding.bind rather
      // than in this class.
      SelectCustomerLevelIbItemBinding binding_levelLayout = SelectCustomerLevelIbItemBinding.bind(levelLayout);

      return new DiscountCustomerLevelNormalItemBinding((FrameLayout) rootView, binding_levelLayout);
    }
    // The message is built from R.id.levelLayout's full resource name, the single id checked
    // above.
    Preconditions.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
