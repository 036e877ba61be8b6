/*
 * Binds the live_product_add_fragment layout, a LinearLayout whose nine required children mix
 * platform views (EditText, TextView, View) with KeywordsEdit, ProductPropertyView and
 * shape-styled frame and image views. inflate builds the tree and passes it to bind. bind resolves
 * every child by id in a fixed order, then either returns a binding whose public fields point at
 * those views or reports the first id it could not find. Callers reach the children through these
 * fields, and getRoot gives the LinearLayout.
 */
package com.eltator.admin.live.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltator.admin.R;
import com.eltator.admin.live.product.ui.widget.KeywordsEdit;
import com.eltator.framework.ui.shapeview.ShapeFrameLayout;
import com.eltator.framework.ui.shapeview.ShapeImageView;
import com.eltator.product.api.widget.ProductPropertyView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveProductAddFragmentBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final EditText countEdt;

  public final ShapeFrameLayout imageLayout;

  public final ShapeImageView imageView;

  public final KeywordsEdit keywordsEdt;

  public final EditText nameEdt;

  public final View nameLine;

  public final TextView nameTv;

  public final TextView nameWarnTv;

  public final ProductPropertyView productPrice;

  private LiveProductAddFragmentBinding(final LinearLayout rootView, final EditText countEdt,
      final ShapeFrameLayout imageLayout, final ShapeImageView imageView,
      final KeywordsEdit keywordsEdt, final EditText nameEdt, final View nameLine,
      final TextView nameTv, final TextView nameWarnTv, final ProductPropertyView productPrice) {
    this.rootView = rootView;
    this.countEdt = countEdt;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.keywordsEdt = keywordsEdt;
    this.nameEdt = nameEdt;
    this.nameLine = nameLine;
    this.nameTv = nameTv;
    this.nameWarnTv = nameWarnTv;
    this.productPrice = productPrice;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is created without layout params from a container and stays detached.
   */
  public static LiveProductAddFragmentBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LiveProductAddFragmentBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Attachment is never left to the inflater, so root is always the layout's own LinearLayout
    // and not the parent. addView with a null parent throws when attachToParent is true.
    final View root = inflater.inflate(R.layout.live_product_add_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LiveProductAddFragmentBinding bind(final View rootView) {
    int id;
    // Order of lookups: countEdt, imageLayout, imageView, keywordsEdt, nameEdt, nameLine, nameTv,
    // nameWarnTv, product_price. id is overwritten before each lookup, so at a break it holds the
    // failing one. For example, a layout lacking both nameLine and product_price reports nameLine
    // only.
    missingId: {
      id = R.id.countEdt;
      EditText countEdt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (countEdt == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      ShapeFrameLayout imageLayout = (ShapeFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeImageView imageView = (ShapeImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.keywordsEdt;
      KeywordsEdit keywordsEdt = (KeywordsEdit) ViewBindings.findChildViewById(rootView, id);
      if (keywordsEdt == null) {
        break missingId;
      }

      id = R.id.nameEdt;
      EditText nameEdt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nameEdt == null) {
        break missingId;
      }

      id = R.id.nameLine;
      // nameLine is kept as a plain View, so any view type with this id passes.
      View nameLine = ViewBindings.findChildViewById(rootView, id);
      if (nameLine == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.nameWarnTv;
      TextView nameWarnTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameWarnTv == null) {
        break missingId;
      }

      id = R.id.product_price;
      ProductPropertyView productPrice = (ProductPropertyView) ViewBindings.findChildViewById(rootView,
          id);
      if (productPrice == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new LiveProductAddFragmentBinding((LinearLayout) rootView, countEdt, imageLayout,
          imageView, keywordsEdt, nameEdt, nameLine, nameTv, nameWarnTv, productPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
