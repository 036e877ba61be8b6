/*
 * Binds the discount_normal_item layout: an ImageView under id checkBox and an included sub-layout
 * under id discountItem, both under a ConstraintLayout root. bind finds the included view and
 * wraps it with DiscountItemBinding.bind, so the holder exposes that inner layout as a nested
 * binding rather than a plain view.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiscountNormalItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView checkBox;

  public final DiscountItemBinding discountItem;

  private DiscountNormalItemBinding(ConstraintLayout rootView,
      ImageView checkBox, DiscountItemBinding discountItem) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.discountItem = discountItem;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DiscountNormalItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DiscountNormalItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.discount_normal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DiscountNormalItemBinding bind(View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.checkBox;
      // The view under the checkBox id is cast to ImageView, so the layout element must be an
      // ImageView or a subclass of it.
      ImageView checkBox = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.discountItem;
      // Looked up as a plain View because only its subtree is needed; the nested binding is built
      // from it next.
      View discountItem = ViewBindings.findChildViewById(rootView, id);
      if (discountItem == null) {
        break missingId;
      }
      // The nested bind runs only after the included view is found, so any failure from it comes
      // from DiscountItemBinding's own checks, not from the missingId block here.
      DiscountItemBinding binddiscountItem = DiscountItemBinding.bind(discountItem);

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new DiscountNormalItemBinding((ConstraintLayout) rootView, checkBox,
          binddiscountItem);
    }
    Preconditions.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
