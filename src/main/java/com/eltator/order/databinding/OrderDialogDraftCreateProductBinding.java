/*
 * Binds a product-creation layout rooted at a LinearLayout: a blank View, a finish
 * AppCompatTextView, three InputInfoView inputs with matching label TextViews, a
 * ProductPropertyView, two CommonSwitch toggles each with its own LinearLayout container, a
 * FrameLayout placeholder and a title. inflate builds order_dialog_draft_create_product and
 * forwards the root to bind. bind resolves fifteen ids in declaration order and stops at the first
 * one that is absent. Holders are created only by bind through the private constructor, and every
 * field is final.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonSwitch;
import com.eltator.order.ui.view.InputInfoView;
import com.eltator.product.api.widget.ProductPropertyView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderDialogDraftCreateProductBinding implements ViewBinding {
  
  /**
   * Private root, returned by getRoot typed as LinearLayout.
   */
  private final LinearLayout rootView;
  
  /**
   * Declared as plain View, so any view class carrying the blankView id satisfies the lookup.
   */
  public final View blankView;
  
  public final AppCompatTextView finish;
  
  public final InputInfoView inputNameContainer;
  
  public final InputInfoView inputNumberContainer;
  
  public final InputInfoView inputPriceContainer;
  
  public final TextView productNameLabel;
  
  public final TextView productNumberLabel;
  
  public final TextView productPriceLabel;
  
  public final ProductPropertyView productWeight;
  
  /**
   * The switch and its container are separate lookups with separate ids, so both requiredShipping
   * and requiredShippingContainer must exist in the layout.
   */
  public final CommonSwitch requiredShipping;
  
  public final LinearLayout requiredShippingContainer;
  
  public final FrameLayout softPlaceHolder;
  
  /**
   * As with requiredShipping, taxable and taxableContainer are resolved independently and both
   * must be present.
   */
  public final CommonSwitch taxable;
  
  public final LinearLayout taxableContainer;
  
  public final AppCompatTextView title;
  
  private OrderDialogDraftCreateProductBinding(LinearLayout rootView, View blankView,
      AppCompatTextView finish, InputInfoView inputNameContainer,
      InputInfoView inputNumberContainer, InputInfoView inputPriceContainer,
      TextView productNameLabel, TextView productNumberLabel, TextView productPriceLabel,
      ProductPropertyView productWeight, CommonSwitch requiredShipping,
      LinearLayout requiredShippingContainer, FrameLayout softPlaceHolder, CommonSwitch taxable,
      LinearLayout taxableContainer, AppCompatTextView title) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.finish = finish;
    this.inputNameContainer = inputNameContainer;
    this.inputNumberContainer = inputNumberContainer;
    this.inputPriceContainer = inputPriceContainer;
    this.productNameLabel = productNameLabel;
    this.productNumberLabel = productNumberLabel;
    this.productPriceLabel = productPriceLabel;
    this.productWeight = productWeight;
    this.requiredShipping = requiredShipping;
    this.requiredShippingContainer = requiredShippingContainer;
    this.softPlaceHolder = softPlaceHolder;
    this.taxable = taxable;
    this.taxableContainer = taxableContainer;
    this.title = title;
  }
  
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
  
  public static OrderDialogDraftCreateProductBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives it directly; parent is used only for layout
    // params and, when attachToParent is true, for the later addView.
    View root = inflater.inflate(R.layout.order_dialog_draft_create_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static OrderDialogDraftCreateProductBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }
  
  public static OrderDialogDraftCreateProductBinding bind(View rootView) {
    int id;
    // The labeled block carries id out on failure; lookups run from blankView through title, so if
    // productWeight and title are both absent the message names productWeight and title is never
    // searched.
    missingId: {
      id = R.id.blankView;
      // ViewBindings.findChildViewById searches the root's descendants; the assignment type sets
      // what class each found view must be.
      View blankView = ViewBindings.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }
      
      id = R.id.finish;
      AppCompatTextView finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }
      
      id = R.id.inputNameContainer;
      InputInfoView inputNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputNameContainer == null) {
        break missingId;
      }
      
      id = R.id.inputNumberContainer;
      InputInfoView inputNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputNumberContainer == null) {
        break missingId;
      }
      
      id = R.id.inputPriceContainer;
      InputInfoView inputPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputPriceContainer == null) {
        break missingId;
      }
      
      id = R.id.productNameLabel;
      TextView productNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (productNameLabel == null) {
        break missingId;
      }
      
      id = R.id.productNumberLabel;
      TextView productNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (productNumberLabel == null) {
        break missingId;
      }
      
      id = R.id.productPriceLabel;
      TextView productPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (productPriceLabel == null) {
        break missingId;
      }
      
      id = R.id.productWeight;
      // productWeight must be a ProductPropertyView; a view of another class with this id does not
      // match the declared type.
      ProductPropertyView productWeight = ViewBindings.findChildViewById(rootView, id);
      if (productWeight == null) {
        break missingId;
      }
      
      id = R.id.requiredShipping;
      CommonSwitch requiredShipping = ViewBindings.findChildViewById(rootView, id);
      if (requiredShipping == null) {
        break missingId;
      }
      
      id = R.id.requiredShippingContainer;
      LinearLayout requiredShippingContainer = ViewBindings.findChildViewById(rootView, id);
      if (requiredShippingContainer == null) {
        break missingId;
      }
      
      id = R.id.softPlaceHolder;
      // softPlaceHolder is typed as FrameLayout, so the layout must use FrameLayout or a subclass
      // for this id.
      FrameLayout softPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (softPlaceHolder == null) {
        break missingId;
      }
      
      id = R.id.taxable;
      CommonSwitch taxable = ViewBindings.findChildViewById(rootView, id);
      if (taxable == null) {
        break missingId;
      }
      
      id = R.id.taxableContainer;
      LinearLayout taxableContainer = ViewBindings.findChildViewById(rootView, id);
      if (taxableContainer == null) {
        break missingId;
      }
      
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      
      // Reached only when all fifteen views are found; the layout root must be a LinearLayout or
      // the cast throws ClassCastException.
      return new OrderDialogDraftCreateProductBinding((LinearLayout) rootView, blankView, finish,
          inputNameContainer, inputNumberContainer, inputPriceContainer, productNameLabel,
          productNumberLabel, productPriceLabel, productWeight, requiredShipping,
          requiredShippingContainer, softPlaceHolder, taxable, taxableContainer, title);
    }
    // getResourceName converts the failing id into its resource name for the message; the null
    // return below runs only if Preconditions.throwNullPointer returns.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
