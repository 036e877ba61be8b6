/*
 * Binds an address-detail layout whose ConstraintLayout root holds a LinearLayout form container
 * and a CommonTitleBar. inflate builds order_dialog_draft_address_detail and calls bind, which
 * finds form_ll and then title_bar and constructs the holder only when both are present.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonTitleBar;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderDialogDraftAddressDetailBinding implements ViewBinding {
  
  private final ConstraintLayout rootView;
  
  public final LinearLayout formLl;
  
  public final CommonTitleBar titleBar;
  
  private OrderDialogDraftAddressDetailBinding(ConstraintLayout rootView, LinearLayout formLl,
      CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.formLl = formLl;
    this.titleBar = titleBar;
  }
  
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
  
  public static OrderDialogDraftAddressDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives it directly; when attachToParent is true it
    // is then added to the parent.
    View root = inflater.inflate(R.layout.order_dialog_draft_address_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static OrderDialogDraftAddressDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static OrderDialogDraftAddressDetailBinding bind(View rootView) {
    int id;
    // A missing form_ll breaks before title_bar is searched, so only the first missing id is ever
    // reported.
    missingId: {
      id = R.id.form_ll;
      LinearLayout formLl = ViewBindings.findChildViewById(rootView, id);
      if (formLl == null) {
        break missingId;
      }
      
      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      
      // Requires the layout root to be a ConstraintLayout; any other type throws here.
      return new OrderDialogDraftAddressDetailBinding((ConstraintLayout) rootView, formLl, titleBar);
    }
    // The id still set at the break is turned into its resource name for the message; null is
    // returned only if Preconditions.throwNullPointer returns.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
