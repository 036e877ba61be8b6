/*
 * Binds the live_product_add_dialog layout: a ShapeLinearLayout root with a closeIv ImageView and
 * a saveTv ShapeTextView, both required. inflate creates the tree, and bind verifies both children
 * before building the binding.
 */
package com.eltator.admin.live.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveProductAddDialogBinding implements ViewBinding {

  private final ShapeLinearLayout rootView;

  public final ImageView closeIv;

  public final ShapeTextView saveTv;

  private LiveProductAddDialogBinding(final ShapeLinearLayout rootView,
      final ImageView closeIv, final ShapeTextView saveTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.saveTv = saveTv;
  }

  @Override
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  public static LiveProductAddDialogBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Otherwise it receives the root through
   * addView after inflation.
   */
  public static LiveProductAddDialogBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.live_product_add_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LiveProductAddDialogBinding bind(final View rootView) {
    int id;
    // closeIv is checked before saveTv, so when both are missing only closeIv is named in the
    // failure message.
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.saveTv;
      ShapeTextView saveTv = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root cast needs a ShapeLinearLayout.
      return new LiveProductAddDialogBinding((ShapeLinearLayout) rootView, closeIv, saveTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    // If Preconditions.fail returns, callers get null and must not use the result.
    return null;
  }
}
