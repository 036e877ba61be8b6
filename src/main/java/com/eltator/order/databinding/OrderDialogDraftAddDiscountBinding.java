/*
 * Gives typed access to a discount-entry layout rooted at a ShapeConstraintLayout: two
 * OrderKeywordsEditView inputs, a MaterialCheckBox and four AppCompatTextViews. Callers obtain an
 * instance through inflate, which builds views from order_dialog_draft_add_discount and defers to
 * bind, or through bind on an existing tree. bind resolves seven ids one after another and stops
 * at the first one that is absent. All fields are final and set once in the private constructor,
 * so a holder always refers to the views found when it was bound.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;
import com.eltator.order.ui.view.OrderKeywordsEditView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderDialogDraftAddDiscountBinding implements ViewBinding {
  
  /**
   * Kept private and exposed through getRoot, which returns the ShapeConstraintLayout type so
   * callers need no cast.
   */
  private final ShapeConstraintLayout rootView;
  
  public final OrderKeywordsEditView edtAmount;
  
  public final OrderKeywordsEditView edtAmountDesc;
  
  public final MaterialCheckBox enableOverlay;
  
  public final AppCompatTextView tvAmount;
  
  public final AppCompatTextView tvAmountDesc;
  
  public final AppCompatTextView tvComplete;
  
  public final AppCompatTextView tvLeft;
  
  private OrderDialogDraftAddDiscountBinding(ShapeConstraintLayout rootView,
      OrderKeywordsEditView edtAmount, OrderKeywordsEditView edtAmountDesc,
      MaterialCheckBox enableOverlay, AppCompatTextView tvAmount, AppCompatTextView tvAmountDesc,
      AppCompatTextView tvComplete, AppCompatTextView tvLeft) {
    this.rootView = rootView;
    this.edtAmount = edtAmount;
    this.edtAmountDesc = edtAmountDesc;
    this.enableOverlay = enableOverlay;
    this.tvAmount = tvAmount;
    this.tvAmountDesc = tvAmountDesc;
    this.tvComplete = tvComplete;
    this.tvLeft = tvLeft;
  }
  
  @Override
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }
  
  public static OrderDialogDraftAddDiscountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets it size the root's layout params; attachment
    // happens in a separate step so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.order_dialog_draft_add_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static OrderDialogDraftAddDiscountBinding inflate(LayoutInflater inflater) {
    // With a null parent, no parent layout params are applied and nothing is attached; the caller
    // must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }
  
  public static OrderDialogDraftAddDiscountBinding bind(View rootView) {
    int id;
    // The labeled block sends any failed lookup straight to the error path with id still set;
    // lookups follow field order, so if both tv_amount and tv_left are absent the message names
    // tv_amount.
    missingId: {
      id = R.id.edt_amount;
      // ViewBindings.findChildViewById searches the root's descendants, and the result is assigned
      // to the declared type, so a view with this id must be an OrderKeywordsEditView.
      OrderKeywordsEditView edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }
      
      id = R.id.edt_amount_desc;
      OrderKeywordsEditView edtAmountDesc = ViewBindings.findChildViewById(rootView, id);
      if (edtAmountDesc == null) {
        break missingId;
      }
      
      id = R.id.enable_overlay;
      MaterialCheckBox enableOverlay = ViewBindings.findChildViewById(rootView, id);
      if (enableOverlay == null) {
        break missingId;
      }
      
      id = R.id.tv_amount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }
      
      id = R.id.tv_amount_desc;
      AppCompatTextView tvAmountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDesc == null) {
        break missingId;
      }
      
      id = R.id.tv_complete;
      AppCompatTextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }
      
      id = R.id.tv_left;
      AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }
      
      // Reached only when all seven views were found; the root itself must be a
      // ShapeConstraintLayout or the cast throws.
      return new OrderDialogDraftAddDiscountBinding((ShapeConstraintLayout) rootView, edtAmount,
          edtAmountDesc, enableOverlay, tvAmount, tvAmountDesc, tvComplete, tvLeft);
    }
    // The message joins a fixed prefix with the resource name of the missing id; null is returned
    // only if Preconditions.throwNullPointer returns normally.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
