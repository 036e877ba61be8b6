/*
 * Binds the giftcard_item_select_customer layout beneath a ShapeConstraintLayout root. It resolves
 * nine required children, among them the clUserinfo ConstraintLayout, several text views and
 * viewMask. inflate produces the view tree and delegates to bind, which fails on the first missing
 * ID and otherwise hands all views to the private constructor. The fields are final, so a binding
 * always refers to the views found when it was created.
 */
package com.eltator.giftcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GiftcardItemSelectCustomerBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * bind casts this view, so the view with ID cl_userinfo must be a ConstraintLayout or a subclass
   * of it.
   */
  @NonNull
  public final ConstraintLayout clUserinfo;

  @NonNull
  public final TextView tvAddCustomer;

  @NonNull
  public final TextView tvAssignCunstomer;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so bind applies no cast and accepts any widget type with ID view_mask.
   */
  @NonNull
  public final View viewMask;

  private GiftcardItemSelectCustomerBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ConstraintLayout clUserinfo, @NonNull TextView tvAddCustomer,
      @NonNull TextView tvAssignCunstomer, @NonNull TextView tvDelete, @NonNull TextView tvEmail,
      @NonNull TextView tvName, @NonNull TextView tvResend, @NonNull TextView tvTitle,
      @NonNull View viewMask) {
    this.rootView = rootView;
    this.clUserinfo = clUserinfo;
    this.tvAddCustomer = tvAddCustomer;
    this.tvAssignCunstomer = tvAssignCunstomer;
    this.tvDelete = tvDelete;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvResend = tvResend;
    this.tvTitle = tvTitle;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftcardItemSelectCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftcardItemSelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind sees the same tree whether or not a parent is given.
    // With attachToParent true the root is added to parent afterward, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.giftcard_item_select_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftcardItemSelectCustomerBinding bind(@NonNull View rootView) {
    // Nine lookups run in declaration order, each storing its ID in id before searching; the first
    // null breaks out with id still naming that view. For example, if tv_resend is absent, the six
    // earlier lookups succeed and the report names tv_resend without checking tv_title or
    // view_mask.
    int id;
    missingId: {
      id = R.id.cl_userinfo;
      ConstraintLayout clUserinfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clUserinfo == null) {
        break missingId;
      }

      id = R.id.tv_add_customer;
      TextView tvAddCustomer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddCustomer == null) {
        break missingId;
      }

      id = R.id.tv_assign_cunstomer;
      TextView tvAssignCunstomer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAssignCunstomer == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      return new GiftcardItemSelectCustomerBinding((ShapeConstraintLayout) rootView, clUserinfo,
          tvAddCustomer, tvAssignCunstomer, tvDelete, tvEmail, tvName, tvResend, tvTitle, viewMask);
    }
    // Builds the message from the resource name of the missing ID. The null return is reached only
    // if Preconditions.fail returns normally.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
