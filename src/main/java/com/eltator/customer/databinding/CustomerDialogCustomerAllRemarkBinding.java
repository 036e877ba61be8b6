/*
 * Binds the views of the customer_dialog_customer_all_remark layout to typed fields on a
 * LinearLayout root. Both inflate overloads end in bind, and callers may also call bind on a root
 * they already hold. bind looks up the five required children in a fixed order and stops at the
 * first one it cannot find, reporting that view's resource name instead of building a binding.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CustomerDialogCustomerAllRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView customerDialogCustomerAllRemarkAddBtn;

  @NonNull
  public final TextView customerDialogCustomerAllRemarkAddBtn2;

  @NonNull
  public final RecyclerView customerDialogCustomerAllRemarkRv;

  @NonNull
  public final TextView customerDialogCustomerPreviewTitle;

  /**
   * Held as a plain View, so bind applies no cast and any view type under this ID is accepted.
   */
  @NonNull
  public final View ph;

  /**
   * Private, so instances only come from bind, after every child has been found.
   */
  private CustomerDialogCustomerAllRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView customerDialogCustomerAllRemarkAddBtn,
      @NonNull TextView customerDialogCustomerAllRemarkAddBtn2,
      @NonNull RecyclerView customerDialogCustomerAllRemarkRv,
      @NonNull TextView customerDialogCustomerPreviewTitle, @NonNull View ph) {
    this.rootView = rootView;
    this.customerDialogCustomerAllRemarkAddBtn = customerDialogCustomerAllRemarkAddBtn;
    this.customerDialogCustomerAllRemarkAddBtn2 = customerDialogCustomerAllRemarkAddBtn2;
    this.customerDialogCustomerAllRemarkRv = customerDialogCustomerAllRemarkRv;
    this.customerDialogCustomerPreviewTitle = customerDialogCustomerPreviewTitle;
    this.ph = ph;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerDialogCustomerAllRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root takes no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerDialogCustomerAllRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it; attaching is
    // always left false here and done separately below.
    View root = inflater.inflate(R.layout.customer_dialog_customer_all_remark, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerDialogCustomerAllRemarkBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.customer_dialog_customer_all_remark_add_btn;
      // findChildViewById searches beneath the root, not the root itself.
      ShapeTextView customerDialogCustomerAllRemarkAddBtn = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.customer_dialog_customer_all_remark_add_btn);
      if (customerDialogCustomerAllRemarkAddBtn == null) {
        break missingId;
      }

      id = R.id.customer_dialog_customer_all_remark_add_btn2;
      TextView customerDialogCustomerAllRemarkAddBtn2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.customer_dialog_customer_all_remark_add_btn2);
      if (customerDialogCustomerAllRemarkAddBtn2 == null) {
        break missingId;
      }

      id = R.id.customer_dialog_customer_all_remark_rv;
      RecyclerView customerDialogCustomerAllRemarkRv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.customer_dialog_customer_all_remark_rv);
      if (customerDialogCustomerAllRemarkRv == null) {
        break missingId;
      }

      id = R.id.customer_dialog_customer_preview_title;
      TextView customerDialogCustomerPreviewTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.customer_dialog_customer_preview_title);
      if (customerDialogCustomerPreviewTitle == null) {
        break missingId;
      }

      id = R.id.ph;
      View ph = ViewBindings.findChildViewById(rootView, R.id.ph);
      if (ph == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new CustomerDialogCustomerAllRemarkBinding((LinearLayout) rootView,
          customerDialogCustomerAllRemarkAddBtn, customerDialogCustomerAllRemarkAddBtn2,
          customerDialogCustomerAllRemarkRv, customerDialogCustomerPreviewTitle, ph);
    }
    // Example: if the RecyclerView lookup returns null, id still holds
    // R.id.customer_dialog_customer_all_remark_rv, the title and ph lookups never run, and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if Preconditions.fail returns normally.
    return null;
  }
}
