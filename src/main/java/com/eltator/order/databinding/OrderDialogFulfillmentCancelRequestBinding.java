/*
 * Wraps the fulfillment cancel-request dialog layout, whose root is a LinearLayout. inflate builds
 * the tree from R.layout.order_dialog_fulfillment_cancel_request and passes the root to bind. bind
 * resolves eleven children in a fixed order, from the blank view through the placeholder view, and
 * builds the instance only once every one is present. The fields cover an EditText with its line
 * view, several TextViews, a ConstraintLayout content area and two plain views. Each is final and
 * set once.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OrderDialogFulfillmentCancelRequestBinding implements ViewBinding {
  /**
   * Private root, returned as a LinearLayout by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, like orderFulfillmentCancelEtLine and viewPlaceHolder, so the lookup
   * accepts any widget class that carries this id.
   */
  @NonNull
  public final View orderFulfillmentCancelBlankView;

  /**
   * The view under this id must be a ConstraintLayout or a subclass of it, or bind fails at the
   * assignment with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout orderFulfillmentCancelContent;

  @NonNull
  public final TextView orderFulfillmentCancelCount;

  @NonNull
  public final TextView orderFulfillmentCancelDesc;

  @NonNull
  public final TextView orderFulfillmentCancelErrorTip;

  /**
   * The view under this id must be an EditText or a subclass of it; a plain TextView with this id
   * would fail at the assignment in bind.
   */
  @NonNull
  public final EditText orderFulfillmentCancelEt;

  @NonNull
  public final View orderFulfillmentCancelEtLine;

  @NonNull
  public final TextView orderFulfillmentCancelLeft;

  @NonNull
  public final TextView orderFulfillmentCancelSubmitText;

  @NonNull
  public final TextView orderFulfillmentCancelTitle;

  @NonNull
  public final View viewPlaceHolder;

  /**
   * Only bind calls this, after all eleven lookups succeed. The parameter order matches the lookup
   * order, so a new view must be added to the field list, this signature, the bind sequence and
   * the final call together.
   */
  private OrderDialogFulfillmentCancelRequestBinding(@NonNull LinearLayout rootView,
      @NonNull View orderFulfillmentCancelBlankView,
      @NonNull ConstraintLayout orderFulfillmentCancelContent,
      @NonNull TextView orderFulfillmentCancelCount, @NonNull TextView orderFulfillmentCancelDesc,
      @NonNull TextView orderFulfillmentCancelErrorTip, @NonNull EditText orderFulfillmentCancelEt,
      @NonNull View orderFulfillmentCancelEtLine, @NonNull TextView orderFulfillmentCancelLeft,
      @NonNull TextView orderFulfillmentCancelSubmitText,
      @NonNull TextView orderFulfillmentCancelTitle, @NonNull View viewPlaceHolder) {
    this.rootView = rootView;
    this.orderFulfillmentCancelBlankView = orderFulfillmentCancelBlankView;
    this.orderFulfillmentCancelContent = orderFulfillmentCancelContent;
    this.orderFulfillmentCancelCount = orderFulfillmentCancelCount;
    this.orderFulfillmentCancelDesc = orderFulfillmentCancelDesc;
    this.orderFulfillmentCancelErrorTip = orderFulfillmentCancelErrorTip;
    this.orderFulfillmentCancelEt = orderFulfillmentCancelEt;
    this.orderFulfillmentCancelEtLine = orderFulfillmentCancelEtLine;
    this.orderFulfillmentCancelLeft = orderFulfillmentCancelLeft;
    this.orderFulfillmentCancelSubmitText = orderFulfillmentCancelSubmitText;
    this.orderFulfillmentCancelTitle = orderFulfillmentCancelTitle;
    this.viewPlaceHolder = viewPlaceHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDialogFulfillmentCancelRequestBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDialogFulfillmentCancelRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent's layout params apply while still
    // returning the layout root. The manual addView below then attaches that same root, and bind
    // reads from it.
    View root = inflater.inflate(R.layout.order_dialog_fulfillment_cancel_request, parent, false);
    // attachToParent set to true is only valid with a non-null parent, because addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDialogFulfillmentCancelRequestBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // This is the first of eleven checks. Each check overwrites id before its lookup, so the
      // code after the block can name the one that failed.
      id = R.id.order_fulfillment_cancel_blank_view;
      View orderFulfillmentCancelBlankView = ViewBindings.findChildViewById(rootView, id);
      if (orderFulfillmentCancelBlankView == null) {
        break missingId;
      }

      id = R.id.order_fulfillment_cancel_content;
      ConstraintLayout orderFulfillmentCancelContent = ViewBindings.findChildViewById(rootView, id);
      if (orderFulfillmentCancelContent == null) {
        break missingId;
      }

      id = R.id.order_fulfillment_cancel_count;
      TextView orderFulfillmentCancelCount = ViewBindings.findChildViewById(rootView, id);
      if (orderFulfillmentCancelCount == null) {
        break missingId;
      }

      id = R.id.order_fulfillment_cancel_desc;
      TextView orderFulfillmentCancelDesc = ViewBindings.findChildViewById(rootView, id);
      if (orderFulfillmentCancelDesc == null) {
        break missingId;
      }

      id = R.id.order_fulfillment_cancel_error_tip;
      TextView orderFulfillmentCancelErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (orderFulfillmentCancelErrorTip == null) {
        break missingId;
      }

      id = R.id.order_fulfillment_cancel_et;
      EditText orderFulfillmentCancelEt = ViewBindings.findChildViewById(rootView, id);
      if (orderFulfillmentCancelEt == null) {
        break missingId;
      }

      id = R.id.order_fulfillment_cancel_et_line;
      View orderFulfillmentCancelEtLine = ViewBindings.findChildViewById(rootView, id);
      if (orderFulfillmentCancelEtLine == null) {
        break missingId;
      }

      id = R.id.order_fulfillment_cancel_left;
      TextView orderFulfillmentCancelLeft = ViewBindings.findChildViewById(rootView, id);
      if (orderFulfillmentCancelLeft == null) {
        break missingId;
      }

      id = R.id.order_fulfillment_cancel_submit_text;
      TextView orderFulfillmentCancelSubmitText = ViewBindings.findChildViewById(rootView, id);
      if (orderFulfillmentCancelSubmitText == null) {
        break missingId;
      }

      id = R.id.order_fulfillment_cancel_title;
      TextView orderFulfillmentCancelTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderFulfillmentCancelTitle == null) {
        break missingId;
      }

      id = R.id.view_place_holder;
      View viewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceHolder == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root class fails here
      // even when every child was found.
      return new OrderDialogFulfillmentCancelRequestBinding((LinearLayout) rootView,
          orderFulfillmentCancelBlankView, orderFulfillmentCancelContent,
          orderFulfillmentCancelCount, orderFulfillmentCancelDesc, orderFulfillmentCancelErrorTip,
          orderFulfillmentCancelEt, orderFulfillmentCancelEtLine, orderFulfillmentCancelLeft,
          orderFulfillmentCancelSubmitText, orderFulfillmentCancelTitle, viewPlaceHolder);
    }
    // Suppose order_fulfillment_cancel_et is missing. The five lookups before it succeed, id
    // equals R.id.order_fulfillment_cancel_et, and the message passed on names that entry. The
    // five lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
