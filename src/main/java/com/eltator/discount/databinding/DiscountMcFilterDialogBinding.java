/*
 * Holds typed references to the views of the discount_mc_filter_dialog layout: four check boxes,
 * three dividers and two text views under a ShapeConstraintLayout root. Callers either use an
 * inflate overload, both of which end in bind, or pass an already inflated view straight to bind.
 * bind looks up each view by id in a fixed order and builds the holder only when all nine are
 * found; otherwise it reports the first missing id. The fields are final and set once in the
 * private constructor, so a holder keeps pointing at the same views for its whole life.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiscountMcFilterDialogBinding implements ViewBinding {
  private final ShapeConstraintLayout rootView;

  public final CheckBox cbAmount;

  public final CheckBox cbBuyXGiveY;

  public final CheckBox cbFreeSend;

  public final CheckBox cbPercent;

  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final TextView tvSave;

  public final TextView tvTitle;

  private DiscountMcFilterDialogBinding(ShapeConstraintLayout rootView,
      CheckBox cbAmount, CheckBox cbBuyXGiveY, CheckBox cbFreeSend,
      CheckBox cbPercent, View divider1, View divider2,
      View divider3, TextView tvSave, TextView tvTitle) {
    this.rootView = rootView;
    this.cbAmount = cbAmount;
    this.cbBuyXGiveY = cbBuyXGiveY;
    this.cbFreeSend = cbFreeSend;
    this.cbPercent = cbPercent;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  public static DiscountMcFilterDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DiscountMcFilterDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params, and attaching is done
    // separately with addView so that bind receives the inflated root rather than the parent. A
    // true attachToParent requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.discount_mc_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step assigns id before searching, so when a lookup returns null the shared id already
   * names that view; for example, a layout lacking cb_free_send stops after the two earlier check
   * boxes are found, with id holding R.id.cb_free_send.
   */
  public static DiscountMcFilterDialogBinding bind(View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cb_amount;
      CheckBox cbAmount = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbAmount == null) {
        break missingId;
      }

      id = R.id.cb_buy_x_give_y;
      CheckBox cbBuyXGiveY = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbBuyXGiveY == null) {
        break missingId;
      }

      id = R.id.cb_free_send;
      CheckBox cbFreeSend = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbFreeSend == null) {
        break missingId;
      }

      id = R.id.cb_percent;
      CheckBox cbPercent = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbPercent == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ShapeConstraintLayout; any other
      // root type fails here with a ClassCastException rather than taking the missing-view path.
      return new DiscountMcFilterDialogBinding((ShapeConstraintLayout) rootView, cbAmount,
          cbBuyXGiveY, cbFreeSend, cbPercent, divider1, divider2, divider3, tvSave, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message; if
    // Preconditions.fail returns, the caller gets null.
    Preconditions.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
