/*
 * Wraps the views of the discount_overlay_module layout so callers reach them through typed fields
 * instead of repeated lookups. Either inflate creates the layout and passes its root to bind, or a
 * caller passes an existing root straight to bind. bind finds seven child views by id, casts each
 * one to its field type, and builds an instance only when all of them are found. Every field is
 * final and is set once in the private constructor, so an instance holds the full set of views.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * 叠加规则设置
 */
public final class DiscountOverlayModuleBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to ShapeLinearLayout, so the layout's root
   * element must be that class or the cast throws ClassCastException.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ConstraintLayout allowAuto;

  @NonNull
  public final ConstraintLayout allowDiscount;

  @NonNull
  public final ImageView arrow2Iv;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView overlayType2Tv;

  @NonNull
  public final TextView overlayTypeTv;

  @NonNull
  public final TextView title;

  private DiscountOverlayModuleBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ConstraintLayout allowAuto, @NonNull ConstraintLayout allowDiscount,
      @NonNull ImageView arrow2Iv, @NonNull ImageView arrowIv, @NonNull TextView overlayType2Tv,
      @NonNull TextView overlayTypeTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.allowAuto = allowAuto;
    this.allowDiscount = allowDiscount;
    this.arrow2Iv = arrow2Iv;
    this.arrowIv = arrowIv;
    this.overlayType2Tv = overlayType2Tv;
    this.overlayTypeTv = overlayTypeTv;
    this.title = title;
  }

  /**
   * Returns the root that bind received, typed as ShapeLinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DiscountOverlayModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountOverlayModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false and attaching is done by hand below, so bind receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.discount_overlay_module, parent, false);
    // addView is called on parent, so attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountOverlayModuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup records its id before searching and breaks out of the labelled block on a miss,
    // so after the block id names the first view that was not found. Lookups run in field order,
    // from allowAuto to title.
    missingId: {
      id = R.id.allowAuto;
      // findChildViewById searches below rootView, not rootView itself, and the cast requires the
      // view with this id to be a ConstraintLayout.
      ConstraintLayout allowAuto = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.allowAuto);
      if (allowAuto == null) {
        break missingId;
      }

      id = R.id.allowDiscount;
      ConstraintLayout allowDiscount = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.allowDiscount);
      if (allowDiscount == null) {
        break missingId;
      }

      id = R.id.arrow2Iv;
      ImageView arrow2Iv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.arrow2Iv);
      if (arrow2Iv == null) {
        break missingId;
      }

      id = R.id.arrowIv;
      ImageView arrowIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.arrowIv);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.overlayType2Tv;
      TextView overlayType2Tv = (TextView) ViewBindings.findChildViewById(rootView, R.id.overlayType2Tv);
      if (overlayType2Tv == null) {
        break missingId;
      }

      id = R.id.overlayTypeTv;
      TextView overlayTypeTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.overlayTypeTv);
      if (overlayTypeTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root cast happens here, after
      // the children were found.
      return new DiscountOverlayModuleBinding((ShapeLinearLayout) rootView, allowAuto,
          allowDiscount, arrow2Iv, arrowIv, overlayType2Tv, overlayTypeTv, title);
    }
    // getResourceName turns the id back into its package:type/entry name. For example, if
    // allowAuto is found but allowDiscount is missing, id still holds R.id.allowDiscount and the
    // message ends in id/allowDiscount.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // The method needs a return on this path; it follows the call to
    // Preconditions.throwNullPointer.
    return null;
  }
}
