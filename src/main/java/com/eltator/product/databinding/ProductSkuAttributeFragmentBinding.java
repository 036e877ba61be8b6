/*
 * Binds the product_sku_attribute_fragment layout to typed fields: a LinearLayout root with a
 * shaped add_sku_attribute layout, a LinearLayout container and a CommonTitleBar. inflate builds
 * the tree and passes it to bind, or bind is called on an existing tree. bind confirms that all
 * three children exist before constructing the binding, so its fields are never null.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonTitleBar;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ProductSkuAttributeFragmentBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the passed view to LinearLayout to fill it.
   */
  private final LinearLayout rootView;

  public final ShapeLinearLayout addSkuAttribute;

  /**
   * bind only checks that this container exists; it adds no children to it.
   */
  public final LinearLayout attributeContainer;

  public final CommonTitleBar titleBar;

  private ProductSkuAttributeFragmentBinding(LinearLayout rootView,
      ShapeLinearLayout addSkuAttribute, LinearLayout attributeContainer,
      CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.addSkuAttribute = addSkuAttribute;
    this.attributeContainer = attributeContainer;
    this.titleBar = titleBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ProductSkuAttributeFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProductSkuAttributeFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes parent supply layout params only; attachToParent true then adds the
    // view explicitly and requires a non-null parent.
    View root = inflater.inflate(R.layout.product_sku_attribute_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Three lookups in order, with id set before each so that a break out of the labeled block names
   * the first missing view. A root of another type than LinearLayout makes the final cast throw
   * ClassCastException.
   */
  public static ProductSkuAttributeFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.add_sku_attribute;
      ShapeLinearLayout addSkuAttribute =
          (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, R.id.add_sku_attribute);
      if (addSkuAttribute == null) {
        break missingId;
      }

      id = R.id.attribute_container;
      LinearLayout attributeContainer =
          (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.attribute_container);
      if (attributeContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      return new ProductSkuAttributeFragmentBinding((LinearLayout) rootView, addSkuAttribute,
          attributeContainer, titleBar);
    }
    // Example: if add_sku_attribute and attribute_container exist but title_bar does not, id is
    // R.id.title_bar, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
