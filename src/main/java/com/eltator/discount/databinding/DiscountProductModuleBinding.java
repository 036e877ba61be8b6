/*
 * Binds the discount_product_module layout, a ShapeConstraintLayout root that holds two image
 * views and two text views. inflate creates the layout and calls bind. bind fetches arrowIv,
 * productTypeTv, title and warnIv in that order, casting each one, and constructs the binding only
 * when all four are found. Otherwise it reports the first missing id.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DiscountProductModuleBinding implements ViewBinding {
  /**
   * bind casts the root to ShapeConstraintLayout, so the layout must use that class as its root.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView productTypeTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView warnIv;

  private DiscountProductModuleBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView arrowIv, @NonNull TextView productTypeTv, @NonNull TextView title,
      @NonNull ImageView warnIv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.productTypeTv = productTypeTv;
    this.title = title;
    this.warnIv = warnIv;
  }

  /**
   * Returns the root unchanged, already typed as ShapeConstraintLayout.
   */
  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountProductModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountProductModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root; the parent only supplies
    // layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.discount_product_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountProductModuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup so that, on a break, it names the view that was not found.
    // For example, with arrowIv and productTypeTv present but title absent, the message uses the
    // name of R.id.title.
    missingId: {
      id = R.id.arrowIv;
      // Only views below rootView are searched; a view with this id that is not an ImageView fails
      // the cast with ClassCastException.
      ImageView arrowIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.arrowIv);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.productTypeTv;
      TextView productTypeTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.productTypeTv);
      if (productTypeTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.warnIv;
      ImageView warnIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.warnIv);
      if (warnIv == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded.
      return new DiscountProductModuleBinding((ShapeConstraintLayout) rootView, arrowIv,
          productTypeTv, title, warnIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
