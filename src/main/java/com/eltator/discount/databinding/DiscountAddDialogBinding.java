/*
 * Binds the discount_add_dialog layout: a ShapeLinearLayout root with a title text, seven
 * LinearLayout rows and three plain divider views. Each inflate path inflates the tree unattached,
 * optionally adds it to the parent, and calls bind. bind resolves all eleven children in a fixed
 * order, each through ViewBindings.findChildViewById, and leaves the labeled block at the first
 * one absent. The resource name of that id is then passed to Preconditions.throwNullPointer. Every
 * field is final and public, so callers read the views directly and cannot swap them after bind.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiscountAddDialogBinding implements ViewBinding {

  private final ShapeLinearLayout rootView;


  /**
   * Each LinearLayout field maps to one R.id lookup in bind. For example, R.id.buy_m_discount
   * becomes buyMDiscount, while R.id.buyXFreeY keeps its spelling. Renaming an id in the layout
   * means changing its lookup here too.
   */
  public final LinearLayout buyMDiscount;

  /**
   * The three divider fields are plain View, so bind does no cast for them and any view type under
   * those ids is accepted.
   */
  public final View buyMDiscountDivider;

  public final LinearLayout buyMFreeN;

  public final View buyMFreeNDivider;

  public final LinearLayout buyXFreeY;

  public final LinearLayout fixedAmount;

  public final LinearLayout free;

  public final LinearLayout freeMinPrice;

  public final View freeMinPriceDivider;

  public final LinearLayout percentage;

  /**
   * The only TextView in the dialog binding; it is cast like the rows and must be a TextView in
   * the layout.
   */
  public final TextView tvTitle;

  private DiscountAddDialogBinding(

  ShapeLinearLayout rootView,

  LinearLayout buyMDiscount,

  View buyMDiscountDivider,

  LinearLayout buyMFreeN,

  View buyMFreeNDivider,

  LinearLayout buyXFreeY,

  LinearLayout fixedAmount,

  LinearLayout free,

  LinearLayout freeMinPrice,

  View freeMinPriceDivider,

  LinearLayout percentage,

  TextView tvTitle

  ) {
    this.rootView = rootView;


    this.buyMDiscount = buyMDiscount;

    this.buyMDiscountDivider = buyMDiscountDivider;

    this.buyMFreeN = buyMFreeN;

    this.buyMFreeNDivider = buyMFreeNDivider;

    this.buyXFreeY = buyXFreeY;

    this.fixedAmount = fixedAmount;

    this.free = free;

    this.freeMinPrice = freeMinPrice;

    this.freeMinPriceDivider = freeMinPriceDivider;

    this.percentage = percentage;

    this.tvTitle = tvTitle;

  }


  public static DiscountAddDialogBinding bind(View rootView) {

    int id;
    // Checks run in the order of the eleven lookups below. If every view up to freeMinPrice exists
    // but R.id.free_min_price_divider does not, the block breaks with id set to that divider's id.
    // Percentage and tv_title are then never looked up, so only the first missing view appears in
    // the error.
    missingId:
    {

      id = R.id.buy_m_discount;
      LinearLayout buyMDiscount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buyMDiscount == null) {
        break missingId;
      }


      id = R.id.buy_m_discount_divider;
      View buyMDiscountDivider = ViewBindings.findChildViewById(rootView, id);
      if (buyMDiscountDivider == null) {
        break missingId;
      }


      id = R.id.buy_m_free_n;
      LinearLayout buyMFreeN = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buyMFreeN == null) {
        break missingId;
      }


      id = R.id.buy_m_free_n_divider;
      View buyMFreeNDivider = ViewBindings.findChildViewById(rootView, id);
      if (buyMFreeNDivider == null) {
        break missingId;
      }


      // This id is camel case while its neighbours are snake case. The lookup must use exactly the
      // name declared in the layout.
      id = R.id.buyXFreeY;
      LinearLayout buyXFreeY = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buyXFreeY == null) {
        break missingId;
      }


      id = R.id.fixedAmount;
      LinearLayout fixedAmount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fixedAmount == null) {
        break missingId;
      }


      id = R.id.free;
      LinearLayout free = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (free == null) {
        break missingId;
      }


      id = R.id.free_min_price;
      LinearLayout freeMinPrice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (freeMinPrice == null) {
        break missingId;
      }


      id = R.id.free_min_price_divider;
      View freeMinPriceDivider = ViewBindings.findChildViewById(rootView, id);
      if (freeMinPriceDivider == null) {
        break missingId;
      }


      id = R.id.percentage;
      LinearLayout percentage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }


      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }


      // At this point all eleven children are non-null. Only the root cast can still fail, with
      // ClassCastException if the root is not a ShapeLinearLayout.
      return new DiscountAddDialogBinding((ShapeLinearLayout) rootView,

      buyMDiscount,

      buyMDiscountDivider,

      buyMFreeN,

      buyMFreeNDivider,

      buyXFreeY,

      fixedAmount,

      free,

      freeMinPrice,

      freeMinPriceDivider,

      percentage,

      tvTitle

      );
    }
    // getResourceName yields the package:type/name string for the failing id, which makes the
    // message point to the layout entry. If throwNullPointer returns, bind returns null.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }


  public static DiscountAddDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. The explicit addView
    // attaches the root once, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.discount_add_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  public static DiscountAddDialogBinding inflate(LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }


  @Override
  public ShapeLinearLayout getRoot() {
    return rootView;
  }


}
