/*
 * Gives typed access to the four required children of the discount_customer_module layout, whose
 * root is a ShapeConstraintLayout. inflate creates the tree and calls bind. bind resolves arrowIv,
 * customerTypeTv, title and warnIv in that order, and it reports the first one it cannot find
 * instead of building a partial binding.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiscountCustomerModuleBinding implements ViewBinding {
  private final ShapeConstraintLayout rootView;

  public final ImageView arrowIv;

  public final TextView customerTypeTv;

  public final TextView title;

  public final ImageView warnIv;

  /**
   * Private, so every instance passes through bind, which passes only views that it found.
   */
  private DiscountCustomerModuleBinding(ShapeConstraintLayout rootView,
      ImageView arrowIv, TextView customerTypeTv,
      TextView title, ImageView warnIv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.customerTypeTv = customerTypeTv;
    this.title = title;
    this.warnIv = warnIv;
  }

  /**
   * The return type is narrowed to ShapeConstraintLayout, so callers can use that class's API on
   * the root without casting.
   */
  @Override
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  public static DiscountCustomerModuleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DiscountCustomerModuleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when present, supplies only LayoutParams; the explicit addView attaches the root
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.discount_customer_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DiscountCustomerModuleBinding bind(View rootView) {
    // id records the last id tried, and that is the value the failure message reports after a
    // break.
    int id;
    missingId: {
      id = R.id.arrowIv;
      ImageView arrowIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.customerTypeTv;
      TextView customerTypeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customerTypeTv == null) {
        break missingId;
      }

      id = R.id.title;
      // title is looked up by R.id.title; a TextView missing under that id breaks here even when
      // arrowIv and customerTypeTv were found.
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.warnIv;
      ImageView warnIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (warnIv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a
      // ShapeConstraintLayout.
      return new DiscountCustomerModuleBinding((ShapeConstraintLayout) rootView, arrowIv,
          customerTypeTv, title, warnIv);
    }
    // If warnIv were the only missing view, the first three lookups succeed and the break leaves
    // id = R.id.warnIv, which getResourceName turns into a package:id/warnIv string for the
    // message.
    Preconditions.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
