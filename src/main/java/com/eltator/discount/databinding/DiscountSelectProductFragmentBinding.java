/*
 * Binds the discount_select_product_fragment layout, a LinearLayout root with three required
 * children: a RecyclerView, a SimpleStateLayout and a CommonTitleBar. bind resolves them in that
 * order, and inflate is a wrapper that builds the tree before binding it, so both routes share the
 * same checks.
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

public final class DiscountSelectProductFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView productRcy;

  @NonNull
  public final SimpleStateLayout stateLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  private DiscountSelectProductFragmentBinding(@NonNull LinearLayout rootView,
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
  public static DiscountSelectProductFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountSelectProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root comes back; attachToParent
    // controls a manual addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.discount_select_product_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountSelectProductFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and lands on the error path below,
    // with id left on the lookup that returned null.
    missingId: {
      id = R.id.productRcy;
      RecyclerView productRcy = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (productRcy == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      // The cast comes before the null check, so a view of another class under this ID throws
      // ClassCastException instead of being reported as missing.
      SimpleStateLayout stateLayout = (SimpleStateLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new DiscountSelectProductFragmentBinding((LinearLayout) rootView, productRcy,
          stateLayout, titleBar);
    }
    // For example, if stateLayout is absent, productRcy was found, id equals R.id.stateLayout, and
    // its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
