/*
 * Holds typed references to the three views of an address-detail edit layout: an EditText, an
 * error-tips TextView and a title TextView under a ConstraintLayout root. Both inflate overloads
 * build the view tree from order_dialog_address_detail_edit and pass its root to bind. bind looks
 * up each child by id in a fixed order and constructs the holder only when every lookup succeeds.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderDialogAddressDetailEditBinding implements ViewBinding {
  
  private final ConstraintLayout rootView;
  
  public final EditText editText;
  
  public final TextView errorTips;
  
  public final TextView title;
  
  private OrderDialogAddressDetailEditBinding(ConstraintLayout rootView, EditText editText,
      TextView errorTips, TextView title) {
    this.rootView = rootView;
    this.editText = editText;
    this.errorTips = errorTips;
    this.title = title;
  }
  
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
  
  public static OrderDialogAddressDetailEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated with attachToRoot false, so the parent can still supply layout params,
    // and it is attached by addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.order_dialog_address_detail_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static OrderDialogAddressDetailEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static OrderDialogAddressDetailEditBinding bind(View rootView) {
    int id;
    // id always holds the id being looked up, so after a break it names the first missing view; if
    // editText is found but errorTips is not, the message carries the errorTips resource name and
    // title is never searched.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }
      
      id = R.id.errorTips;
      TextView errorTips = ViewBindings.findChildViewById(rootView, id);
      if (errorTips == null) {
        break missingId;
      }
      
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      
      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new OrderDialogAddressDetailEditBinding((ConstraintLayout) rootView, editText, errorTips, title);
    }
    // getResourceName turns the int id into its full resource name for the message; the return of
    // null below is reached only if Preconditions.throwNullPointer returns.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
