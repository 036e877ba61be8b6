/*
 * View binding for the live_stream_bottom_function_component layout. inflate builds the tree, and
 * bind looks up eight child views by id in a fixed order, then stores them with the root in final
 * fields. Callers reach the image views, the basic_buttons LinearLayout, the helper view and the
 * screen_enlarge_tip text through those fields. The first id without a view ends bind, and its
 * resource name goes to a9.B.
 */
package com.eltator.admin.live.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.a9;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LiveStreamBottomFunctionComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addProduct;

  @NonNull
  public final LinearLayout basicButtons;

  /**
   * Held as a plain View, so any widget type in the layout satisfies bind, and callers get only
   * View methods.
   */
  @NonNull
  public final View helper;

  @NonNull
  public final ImageView message;

  @NonNull
  public final ImageView more;

  @NonNull
  public final ImageView product;

  @NonNull
  public final ShapeTextView screenEnlargeTip;

  @NonNull
  public final ImageView triangleDown;

  private LiveStreamBottomFunctionComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addProduct, @NonNull LinearLayout basicButtons, @NonNull View helper,
      @NonNull ImageView message, @NonNull ImageView more, @NonNull ImageView product,
      @NonNull ShapeTextView screenEnlargeTip, @NonNull ImageView triangleDown) {
    this.rootView = rootView;
    this.addProduct = addProduct;
    this.basicButtons = basicButtons;
    this.helper = helper;
    this.message = message;
    this.more = more;
    this.product = product;
    this.screenEnlargeTip = screenEnlargeTip;
    this.triangleDown = triangleDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStreamBottomFunctionComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStreamBottomFunctionComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns this layout's root for bind, not the parent.
    // Passing attachToParent as true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.live_stream_bottom_function_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStreamBottomFunctionComponentBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so that a missing view can be reported.
    int id;
    // A missing view breaks out with id set to its own id. For example, if message is absent, id
    // is R.id.message when the block is left, and more, product, screen_enlarge_tip and
    // triangle_down are never looked up.
    missingId: {
      id = R.id.add_product;
      ImageView addProduct = (ImageView) ViewBindings.findChildViewById(rootView, R.id.add_product);
      if (addProduct == null) {
        break missingId;
      }

      id = R.id.basic_buttons;
      LinearLayout basicButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.basic_buttons);
      if (basicButtons == null) {
        break missingId;
      }

      id = R.id.helper;
      // No cast is applied here, so unlike the other lookups this one cannot throw
      // ClassCastException.
      View helper = ViewBindings.findChildViewById(rootView, R.id.helper);
      if (helper == null) {
        break missingId;
      }

      id = R.id.message;
      ImageView message = (ImageView) ViewBindings.findChildViewById(rootView, R.id.message);
      if (message == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = (ImageView) ViewBindings.findChildViewById(rootView, R.id.more);
      if (more == null) {
        break missingId;
      }

      id = R.id.product;
      ImageView product = (ImageView) ViewBindings.findChildViewById(rootView, R.id.product);
      if (product == null) {
        break missingId;
      }

      id = R.id.screen_enlarge_tip;
      ShapeTextView screenEnlargeTip = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.screen_enlarge_tip);
      if (screenEnlargeTip == null) {
        break missingId;
      }

      id = R.id.triangle_down;
      ImageView triangleDown = (ImageView) ViewBindings.findChildViewById(rootView, R.id.triangle_down);
      if (triangleDown == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a root that is not a
      // ConstraintLayout fails here and not earlier.
      return new LiveStreamBottomFunctionComponentBinding((ConstraintLayout) rootView, addProduct,
          basicButtons, helper, message, more, product, screenEnlargeTip, triangleDown);
    }
    // id holds the first missing view's id at this point, so the message carries its full resource
    // name, for example one ending in id/message.
    String missingId = rootView.getResources().getResourceName(id);
    a9.B("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
