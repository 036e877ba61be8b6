/*
 * Binds the discount_select_customer_fragment layout, whose LinearLayout root must contain a
 * RecyclerView, a SimpleStateLayout and a CommonTitleBar. Callers get a binding from inflate,
 * which creates the tree and then calls bind, or from bind on a view they already hold. Either way
 * all three children are resolved once and kept in final fields.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.common.ui.CommonTitleBar;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DiscountSelectCustomerFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView productRcy;

  @NonNull
  public final SimpleStateLayout stateLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  private DiscountSelectCustomerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView productRcy, @NonNull SimpleStateLayout stateLayout,
      @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.productRcy = productRcy;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountSelectCustomerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating without a parent: no layout parameters come from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountSelectCustomerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.discount_select_customer_fragment, parent, false);
    // Adding the root by hand, rather than through the inflater, keeps the return value of inflate
    // pointing at the layout root; a null parent here would throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountSelectCustomerFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first required child is productRcy; if it is absent the block is left at once and
      // stateLayout and titleBar are never looked up.
      id = R.id.productRcy;
      RecyclerView productRcy = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (productRcy == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      SimpleStateLayout stateLayout = (SimpleStateLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new DiscountSelectCustomerFragmentBinding((LinearLayout) rootView, productRcy,
          stateLayout, titleBar);
    }
    // The message carries the resource name of whichever ID was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
