/*
 * Holds typed references to the views of the draft customer detail layout, so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree from the layout
 * resource and passes it to bind. bind looks up each required child by ID in a fixed order, casts
 * it, and builds the holder only when every lookup succeeds. The first lookup that returns null
 * ends the search, and that view's resource name is reported. All fields are final and set once in
 * the private constructor, so a holder always matches the tree it was bound to.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Exposes twenty-five child views as public final fields, and the root through getRoot.
 */
public final class OrderDialogDraftCustomerDetailBinding implements ViewBinding {
  /**
   * Top of the bound tree. It is private, so outside code reaches it only through getRoot, and it
   * is typed LinearLayout because bind casts the given root to that type.
   */
  private final LinearLayout rootView;

  public final ImageView addReceive;

  public final ImageView back;

  public final ImageView billAdd;

  public final TextView billEdit;

  public final TextView billOtherAddress;

  public final ShapeLinearLayout clearUser;

  public final TextView createPayBtn;

  public final TextView createReceiveAddress;

  public final TextView customerEmail;

  public final TextView customerName;

  public final LinearLayout editPayAddressContainer;

  public final TextView editReceive;

  public final LinearLayout editReceiveAddress;

  public final TextView nameTitle;

  public final TextView orderNum;

  public final TextView orderPhone;

  public final TextView payCustomerInfo;

  public final TextView payLabel;

  public final TextView reAddressInfo;

  public final TextView reAddressLabel;

  public final TextView reCustomerInfo;

  public final TextView receiveOtherAddress;

  public final TextView save;

  public final TextView showPayAddress;

  public final RelativeLayout titleContainer;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   * The argument order must match the call in bind: most parameters share the type TextView, so a
   * swapped pair would still compile but bind the wrong views.
   */
  private OrderDialogDraftCustomerDetailBinding(LinearLayout rootView,
      ImageView addReceive, ImageView back, ImageView billAdd,
      TextView billEdit, TextView billOtherAddress,
      ShapeLinearLayout clearUser, TextView createPayBtn,
      TextView createReceiveAddress, TextView customerEmail,
      TextView customerName, LinearLayout editPayAddressContainer,
      TextView editReceive, LinearLayout editReceiveAddress,
      TextView nameTitle, TextView orderNum, TextView orderPhone,
      TextView payCustomerInfo, TextView payLabel,
      TextView reAddressInfo, TextView reAddressLabel,
      TextView reCustomerInfo, TextView receiveOtherAddress,
      TextView save, TextView showPayAddress,
      RelativeLayout titleContainer) {
    this.rootView = rootView;
    this.addReceive = addReceive;
    this.back = back;
    this.billAdd = billAdd;
    this.billEdit = billEdit;
    this.billOtherAddress = billOtherAddress;
    this.clearUser = clearUser;
    this.createPayBtn = createPayBtn;
    this.createReceiveAddress = createReceiveAddress;
    this.customerEmail = customerEmail;
    this.customerName = customerName;
    this.editPayAddressContainer = editPayAddressContainer;
    this.editReceive = editReceive;
    this.editReceiveAddress = editReceiveAddress;
    this.nameTitle = nameTitle;
    this.orderNum = orderNum;
    this.orderPhone = orderPhone;
    this.payCustomerInfo = payCustomerInfo;
    this.payLabel = payLabel;
    this.reAddressInfo = reAddressInfo;
    this.reAddressLabel = reAddressLabel;
    this.reCustomerInfo = reCustomerInfo;
    this.receiveOtherAddress = receiveOtherAddress;
    this.save = save;
    this.showPayAddress = showPayAddress;
    this.titleContainer = titleContainer;
  }

  /**
   * Returns the same LinearLayout that bind received, narrowing the ViewBinding return type so
   * callers need no cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no layout params from a container and is not attached
   * anywhere.
   */
  public static OrderDialogDraftCustomerDetailBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false, then adds the root itself only when attachToParent is
   * true. Passing parent still lets the inflater build layout params for the root. With
   * attachToParent true, parent must be non-null, or addView throws NullPointerException.
   */
  public static OrderDialogDraftCustomerDetailBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_dialog_draft_customer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView in field order, so a view missing from the layout
   * makes binding fail instead of leaving a null field. A view found under the expected ID but of
   * another class makes its cast throw ClassCastException.
   */
  public static OrderDialogDraftCustomerDetailBinding bind(View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it still holds the ID of the first view
    // not found. For example, if back is absent, id equals R.id.back and the search stops after
    // addReceive was found.
    missingId: {
      id = R.id.addReceive;
      ImageView addReceive = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addReceive == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.billAdd;
      ImageView billAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (billAdd == null) {
        break missingId;
      }

      id = R.id.billEdit;
      TextView billEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (billEdit == null) {
        break missingId;
      }

      id = R.id.billOtherAddress;
      TextView billOtherAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (billOtherAddress == null) {
        break missingId;
      }

      id = R.id.clearUser;
      ShapeLinearLayout clearUser = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clearUser == null) {
        break missingId;
      }

      id = R.id.createPayBtn;
      TextView createPayBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (createPayBtn == null) {
        break missingId;
      }

      id = R.id.createReceiveAddress;
      TextView createReceiveAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (createReceiveAddress == null) {
        break missingId;
      }

      id = R.id.customerEmail;
      TextView customerEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customerEmail == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.editPayAddressContainer;
      LinearLayout editPayAddressContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (editPayAddressContainer == null) {
        break missingId;
      }

      id = R.id.editReceive;
      TextView editReceive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editReceive == null) {
        break missingId;
      }

      id = R.id.editReceiveAddress;
      LinearLayout editReceiveAddress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (editReceiveAddress == null) {
        break missingId;
      }

      id = R.id.nameTitle;
      TextView nameTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.orderNum;
      TextView orderNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.orderPhone;
      TextView orderPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderPhone == null) {
        break missingId;
      }

      id = R.id.payCustomerInfo;
      TextView payCustomerInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payCustomerInfo == null) {
        break missingId;
      }

      id = R.id.payLabel;
      TextView payLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payLabel == null) {
        break missingId;
      }

      id = R.id.reAddressInfo;
      TextView reAddressInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reAddressInfo == null) {
        break missingId;
      }

      id = R.id.reAddressLabel;
      TextView reAddressLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reAddressLabel == null) {
        break missingId;
      }

      id = R.id.reCustomerInfo;
      TextView reCustomerInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reCustomerInfo == null) {
        break missingId;
      }

      id = R.id.receiveOtherAddress;
      TextView receiveOtherAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiveOtherAddress == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.showPayAddress;
      TextView showPayAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (showPayAddress == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      RelativeLayout titleContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null. The root cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new OrderDialogDraftCustomerDetailBinding((LinearLayout) rootView, addReceive, back,
          billAdd, billEdit, billOtherAddress, clearUser, createPayBtn, createReceiveAddress,
          customerEmail, customerName, editPayAddressContainer, editReceive, editReceiveAddress,
          nameTitle, orderNum, orderPhone, payCustomerInfo, payLabel, reAddressInfo, reAddressLabel,
          reCustomerInfo, receiveOtherAddress, save, showPayAddress, titleContainer);
    }
    // Turns the numeric ID into its resource name in the package:type/entry form that Resources
    // returns, so the message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if the call above returns, in which case the caller receives null instead of a
    // binding.
    return null;
  }
}
