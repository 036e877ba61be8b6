/*
 * Binds the draft payment selection layout, whose ShapeConstraintLayout root holds a RecyclerView,
 * a SimpleStateLayout and an AppCompatTextView. inflate builds the tree and passes it to bind.
 * bind looks up the three children by ID in order and returns a holder only when all of them are
 * present. Otherwise it reports the first missing ID by its resource name.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderDialogDraftPaymentSelectBinding implements ViewBinding {
  private final ShapeConstraintLayout rootView;

  public final RecyclerView rv;

  public final SimpleStateLayout ssl;

  public final AppCompatTextView tvLeft;

  private OrderDialogDraftPaymentSelectBinding(ShapeConstraintLayout rootView,
      RecyclerView rv, SimpleStateLayout ssl, AppCompatTextView tvLeft) {
    this.rootView = rootView;
    this.rv = rv;
    this.ssl = ssl;
    this.tvLeft = tvLeft;
  }

  @Override
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  public static OrderDialogDraftPaymentSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches through addView instead of through the inflater, so parent is required when
   * attachToParent is true.
   */
  public static OrderDialogDraftPaymentSelectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_dialog_draft_payment_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderDialogDraftPaymentSelectBinding bind(View rootView) {
    int id;
    // On a break, id holds whichever of rv, ssl or tv_left was the first to come back null.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.ssl;
      SimpleStateLayout ssl = (SimpleStateLayout) ViewBindings.findChildViewById(rootView, id);
      if (ssl == null) {
        break missingId;
      }

      id = R.id.tv_left;
      AppCompatTextView tvLeft = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ShapeConstraintLayout.
      return new OrderDialogDraftPaymentSelectBinding((ShapeConstraintLayout) rootView, rv, ssl, tvLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
