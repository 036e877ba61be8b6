/*
 * Binds the product_sku_attribute_value_item layout to typed fields: a shaped LinearLayout root
 * holding a value text and a delete image. inflate builds the tree and passes it to bind, and bind
 * can also wrap a tree inflated elsewhere. Both children must be found before the binding is
 * constructed, so a returned instance has no null fields.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ProductSkuAttributeValueItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the passed view to ShapeLinearLayout, so any other root
   * type throws ClassCastException.
   */
  private final ShapeLinearLayout rootView;

  public final ImageView deleteIv;

  public final TextView valueTv;

  private ProductSkuAttributeValueItemBinding(ShapeLinearLayout rootView,
      ImageView deleteIv, TextView valueTv) {
    this.rootView = rootView;
    this.deleteIv = deleteIv;
    this.valueTv = valueTv;
  }

  @Override
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  public static ProductSkuAttributeValueItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProductSkuAttributeValueItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; attachToParent true adds the
    // view explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.product_sku_attribute_value_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Two lookups in order, setting id first each time, so a break out of the labeled block reports
   * whichever ID was not found.
   */
  public static ProductSkuAttributeValueItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.delete_iv;
      ImageView deleteIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.delete_iv);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.value_tv;
      TextView valueTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.value_tv);
      if (valueTv == null) {
        break missingId;
      }

      return new ProductSkuAttributeValueItemBinding((ShapeLinearLayout) rootView, deleteIv,
          valueTv);
    }
    // Example: if delete_iv exists but value_tv does not, id is R.id.value_tv, and its resource
    // name is appended to the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
