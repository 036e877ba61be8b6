/*
 * Wraps the views of the discount_auto_condition_percent_item layout: a ThousandNumberEditView and
 * a PriceEditView input, a delete icon, a guideline, and paired symbol, error and underline views.
 * inflate appends the layout into a required parent and binds that parent, so getRoot returns the
 * caller's container. bind checks ten ids in a fixed order, starting with dividerLine, and stops
 * at the first one not found, passing its resource name to Preconditions.fail.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.eltator.admin.R;
import com.eltator.common.view.PriceEditView;
import com.eltator.common.view.ThousandNumberEditView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiscountAutoConditionPercentItemBinding implements ViewBinding {
  /**
   * Whatever view bind received, which after inflate is the parent container itself.
   */
  private final View rootView;

  public final Guideline dividerLine;

  public final ImageView ivDelete;

  public final ThousandNumberEditView percentView;

  public final PriceEditView priceView;

  public final TextView symbolTv;

  public final TextView symbolTv2;

  public final TextView tvError;

  public final TextView tvError2;

  public final View underline1;

  public final View underline2;

  private DiscountAutoConditionPercentItemBinding(View rootView,
      Guideline dividerLine, ImageView ivDelete,
      ThousandNumberEditView percentView, PriceEditView priceView,
      TextView symbolTv, TextView symbolTv2, TextView tvError,
      TextView tvError2, View underline1, View underline2) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.ivDelete = ivDelete;
    this.percentView = percentView;
    this.priceView = priceView;
    this.symbolTv = symbolTv;
    this.symbolTv2 = symbolTv2;
    this.tvError = tvError;
    this.tvError2 = tvError2;
    this.underline1 = underline1;
    this.underline2 = underline2;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DiscountAutoConditionPercentItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent is rejected before inflating, because the layout's views need a container to
    // be added to and that container becomes the root.
    if (parent == null) {
      Preconditions.fail("parent");
      return null;
    }
    // Attaches the inflated content to parent; the returned view is not kept, since binding works
    // from parent.
    inflater.inflate(R.layout.discount_auto_condition_percent_item, parent);
    // Lookups search parent's children in order and return the first match. If parent already
    // holds another item with ids like percent_view or price_view, that earlier item's views are
    // bound instead of the ones just added.
    return bind(parent);
  }

  public static DiscountAutoConditionPercentItemBinding bind(View rootView) {
    int id;
    // Each id is recorded before its lookup, so on a break id names the view that was missing. For
    // example, if price_view is absent, dividerLine, iv_delete and percent_view pass first and the
    // message reports price_view.
    missingId: {
      id = R.id.dividerLine;
      Guideline dividerLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }
      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }
      id = R.id.percent_view;
      ThousandNumberEditView percentView = (ThousandNumberEditView) ViewBindings.findChildViewById(rootView, id);
      if (percentView == null) {
        break missingId;
      }
      id = R.id.price_view;
      // A view with this id of a type other than PriceEditView makes the cast throw
      // ClassCastException rather than reaching the missing-id message.
      PriceEditView priceView = (PriceEditView) ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }
      id = R.id.symbolTv;
      TextView symbolTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (symbolTv == null) {
        break missingId;
      }
      id = R.id.symbolTv2;
      TextView symbolTv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (symbolTv2 == null) {
        break missingId;
      }
      id = R.id.tv_error;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }
      id = R.id.tv_error2;
      TextView tvError2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError2 == null) {
        break missingId;
      }
      id = R.id.underline1;
      View underline1 = ViewBindings.findChildViewById(rootView, id);
      if (underline1 == null) {
        break missingId;
      }
      id = R.id.underline2;
      View underline2 = ViewBindings.findChildViewById(rootView, id);
      if (underline2 == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views.
      return new DiscountAutoConditionPercentItemBinding(rootView, dividerLine, ivDelete,
          percentView, priceView, symbolTv, symbolTv2, tvError, tvError2, underline1, underline2);
    }
    // Builds the message from the id's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    // Returns null only if Preconditions.fail returns normally.
    return null;
  }
}
