/*
 * Binds the customer_dialog_customer_add_tag layout: a ShapeConstraintLayout root with two
 * ShapeButtons, an EditText, a ConstraintFlowLayout, a MaxHeightRecyclerView, a plain View and
 * three TextViews. inflate builds the tree and passes the root to bind, which resolves the nine
 * children in field order and constructs the instance only once all are found. The first child
 * that is absent ends the search, and its resource name goes to Preconditions.fail. The cancel,
 * confirm and title ids are shared with the add-remark binding, so bind for either layout finds
 * them the same way.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.eltator.admin.R;
import com.eltator.baseui.rv.MaxHeightRecyclerView;
import com.eltator.common.ui.constraint.ConstraintFlowLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CustomerDialogCustomerAddTagBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ShapeConstraintLayout type.
   */
  private final com.eltator.framework.ui.shapeview.ShapeConstraintLayout rootView;

  public final com.eltator.framework.ui.shapeview.ShapeButton customerDialogCancelBtn;

  public final com.eltator.framework.ui.shapeview.ShapeButton customerDialogConfirmBtn;

  public final ConstraintFlowLayout customerDialogTagColorsFl;

  public final EditText customerDialogTagEt;

  /**
   * Typed as plain View, so any view class may sit at this id.
   */
  public final View customerDialogTagEtLikeMask;

  public final MaxHeightRecyclerView customerDialogTagEtLikePanel;

  public final TextView customerDialogTagTv;

  public final TextView customerDialogTitle;

  public final TextView tv1;

  private CustomerDialogCustomerAddTagBinding(
      com.eltator.framework.ui.shapeview.ShapeConstraintLayout rootView,
      com.eltator.framework.ui.shapeview.ShapeButton customerDialogCancelBtn,
      com.eltator.framework.ui.shapeview.ShapeButton customerDialogConfirmBtn,
      ConstraintFlowLayout customerDialogTagColorsFl, EditText customerDialogTagEt,
      View customerDialogTagEtLikeMask,
      MaxHeightRecyclerView customerDialogTagEtLikePanel,
      TextView customerDialogTagTv, TextView customerDialogTitle,
      TextView tv1) {
    this.rootView = rootView;
    this.customerDialogCancelBtn = customerDialogCancelBtn;
    this.customerDialogConfirmBtn = customerDialogConfirmBtn;
    this.customerDialogTagColorsFl = customerDialogTagColorsFl;
    this.customerDialogTagEt = customerDialogTagEt;
    this.customerDialogTagEtLikeMask = customerDialogTagEtLikeMask;
    this.customerDialogTagEtLikePanel = customerDialogTagEtLikePanel;
    this.customerDialogTagTv = customerDialogTagTv;
    this.customerDialogTitle = customerDialogTitle;
    this.tv1 = tv1;
  }

  @Override
  public com.eltator.framework.ui.shapeview.ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  public static CustomerDialogCustomerAddTagBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomerDialogCustomerAddTagBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root comes back for bind. When attachToParent is true, the
    // root is added to parent below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.customer_dialog_customer_add_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomerDialogCustomerAddTagBinding bind(View rootView) {
    // Looks up every required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.customer_dialog_cancel_btn;
      com.eltator.framework.ui.shapeview.ShapeButton customerDialogCancelBtn = (com.eltator.framework.ui.shapeview.ShapeButton) ViewBindings.findChildViewById(rootView, id);
      if (customerDialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.customer_dialog_confirm_btn;
      com.eltator.framework.ui.shapeview.ShapeButton customerDialogConfirmBtn = (com.eltator.framework.ui.shapeview.ShapeButton) ViewBindings.findChildViewById(rootView, id);
      if (customerDialogConfirmBtn == null) {
        break missingId;
      }

      id = R.id.customer_dialog_tag_colors_fl;
      ConstraintFlowLayout customerDialogTagColorsFl = (ConstraintFlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (customerDialogTagColorsFl == null) {
        break missingId;
      }

      id = R.id.customer_dialog_tag_et;
      EditText customerDialogTagEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (customerDialogTagEt == null) {
        break missingId;
      }

      id = R.id.customer_dialog_tag_et_like_mask;
      // No cast here: the field's type is View, so only a missing view, not its class, can stop
      // bind at this step.
      View customerDialogTagEtLikeMask = ViewBindings.findChildViewById(rootView, id);
      if (customerDialogTagEtLikeMask == null) {
        break missingId;
      }

      id = R.id.customer_dialog_tag_et_like_panel;
      // A plain RecyclerView at this id would fail this cast with ClassCastException.
      MaxHeightRecyclerView customerDialogTagEtLikePanel = (MaxHeightRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (customerDialogTagEtLikePanel == null) {
        break missingId;
      }

      id = R.id.customer_dialog_tag_tv;
      TextView customerDialogTagTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customerDialogTagTv == null) {
        break missingId;
      }

      id = R.id.customer_dialog_title;
      TextView customerDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customerDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; the root cast throws if the layout root is not a
      // ShapeConstraintLayout.
      return new CustomerDialogCustomerAddTagBinding((com.eltator.framework.ui.shapeview.ShapeConstraintLayout) rootView,
          customerDialogCancelBtn, customerDialogConfirmBtn, customerDialogTagColorsFl,
          customerDialogTagEt, customerDialogTagEtLikeMask, customerDialogTagEtLikePanel,
          customerDialogTagTv, customerDialogTitle, tv1);
    }
    // id is the lookup that returned null. For example, if both the tag field and tv1 are absent,
    // only R.id.customer_dialog_tag_et is reported, because it is searched first.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    // Returned only when Preconditions.fail does not throw.
    return null;
  }
}
