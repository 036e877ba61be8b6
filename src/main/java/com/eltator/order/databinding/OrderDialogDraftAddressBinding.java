/*
 * Wraps an address-list layout: a ShapeLinearLayout root containing a RecyclerView and a title
 * TextView. inflate creates order_dialog_draft_address and passes the root to bind, which looks up
 * both children by id and builds the holder only if both exist.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderDialogDraftAddressBinding implements ViewBinding {
  
  private final ShapeLinearLayout rootView;
  
  public final RecyclerView addressList;
  
  public final TextView titleName;
  
  private OrderDialogDraftAddressBinding(ShapeLinearLayout rootView, RecyclerView addressList,
      TextView titleName) {
    this.rootView = rootView;
    this.addressList = addressList;
    this.titleName = titleName;
  }
  
  @Override
  public ShapeLinearLayout getRoot() {
    return rootView;
  }
  
  public static OrderDialogDraftAddressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so that bind receives the new root; addView attaches it only on
    // request.
    View root = inflater.inflate(R.layout.order_dialog_draft_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static OrderDialogDraftAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static OrderDialogDraftAddressBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so when addressList is present but titleName is missing,
    // the break leaves id at titleName and the message names it.
    missingId: {
      id = R.id.addressList;
      RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }
      
      id = R.id.titleName;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }
      
      // The layout root must be a ShapeLinearLayout for this cast to succeed.
      return new OrderDialogDraftAddressBinding((ShapeLinearLayout) rootView, addressList, titleName);
    }
    // Formats the missing id's resource name into the message; null is returned only if
    // Preconditions.throwNullPointer returns.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
