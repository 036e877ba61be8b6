/*
 * Binds the shop filter dialog layout: ten check boxes, nine divider views, a save text view and a
 * title text view, all under a ShapeConstraintLayout root. inflate creates the view tree and
 * passes its root to bind. bind resolves all twenty-one children by ID in declaration order and
 * stops at the first lookup that returns null. A returned binding therefore has every option and
 * divider available at once for whatever code reads or sets the check states.
 */
package com.eltator.shopmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ShopmanageSelectShopFillterDiaBinding implements ViewBinding {
  /**
   * Typed as ShapeConstraintLayout rather than a plain ConstraintLayout, and getRoot returns it
   * with that type.
   */
  private final ShapeConstraintLayout rootView;

  /**
   * The ten check boxes are stored in alphabetical order of their field names, and bind looks them
   * up in the same order.
   */
  public final CheckBox cbExpireBill;

  public final CheckBox cbFrozen;

  public final CheckBox cbFrozenDash;

  public final CheckBox cbFrozenRisk;

  public final CheckBox cbOpen;

  public final CheckBox cbRest;

  public final CheckBox cbShopEpIllegal;

  public final CheckBox cbShopIllegal;

  public final CheckBox cbShopLogoff;

  public final CheckBox cbShopStoped;

  /**
   * Nine divider views follow, each kept as a plain View because only its presence and position
   * are bound.
   */
  public final View dividerExpireBill;

  public final View dividerFrozen;

  public final View dividerFrozenDash;

  public final View dividerFrozenRisk;

  public final View dividerOpen;

  public final View dividerRest;

  public final View dividerShopEpIllegal;

  public final View dividerShopIllegal;

  public final View dividerShopStoped;

  /**
   * These two text views are the last IDs resolved, so they are reported only when every check box
   * and divider lookup has succeeded.
   */
  public final TextView tvSave;

  public final TextView tvTitle;

  /**
   * Parameter order must match the argument order in bind. Many parameters share the types
   * CheckBox or View, so swapping two of them would still compile but would wire the wrong views
   * to the fields.
   */
  private ShopmanageSelectShopFillterDiaBinding(ShapeConstraintLayout rootView,
      CheckBox cbExpireBill, CheckBox cbFrozen, CheckBox cbFrozenDash,
      CheckBox cbFrozenRisk, CheckBox cbOpen, CheckBox cbRest,
      CheckBox cbShopEpIllegal, CheckBox cbShopIllegal,
      CheckBox cbShopLogoff, CheckBox cbShopStoped,
      View dividerExpireBill, View dividerFrozen, View dividerFrozenDash,
      View dividerFrozenRisk, View dividerOpen, View dividerRest,
      View dividerShopEpIllegal, View dividerShopIllegal,
      View dividerShopStoped, TextView tvSave, TextView tvTitle) {
    this.rootView = rootView;
    this.cbExpireBill = cbExpireBill;
    this.cbFrozen = cbFrozen;
    this.cbFrozenDash = cbFrozenDash;
    this.cbFrozenRisk = cbFrozenRisk;
    this.cbOpen = cbOpen;
    this.cbRest = cbRest;
    this.cbShopEpIllegal = cbShopEpIllegal;
    this.cbShopIllegal = cbShopIllegal;
    this.cbShopLogoff = cbShopLogoff;
    this.cbShopStoped = cbShopStoped;
    this.dividerExpireBill = dividerExpireBill;
    this.dividerFrozen = dividerFrozen;
    this.dividerFrozenDash = dividerFrozenDash;
    this.dividerFrozenRisk = dividerFrozenRisk;
    this.dividerOpen = dividerOpen;
    this.dividerRest = dividerRest;
    this.dividerShopEpIllegal = dividerShopEpIllegal;
    this.dividerShopIllegal = dividerShopIllegal;
    this.dividerShopStoped = dividerShopStoped;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  /**
   * Callers get the root as ShapeConstraintLayout without casting.
   */
  @Override
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root has no layout params from a container until it is attached
   * elsewhere.
   */
  public static ShopmanageSelectShopFillterDiaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShopmanageSelectShopFillterDiaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. When attachToParent is true, the next lines add the root to
    // parent, so parent must be non-null.
    View root = inflater.inflate(R.layout.shopmanage_select_shop_fillter_dia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs twenty-one lookups. A failure at any step skips the rest, so if cb_open and tv_save
   * are both missing, only cb_open is reported.
   */
  public static ShopmanageSelectShopFillterDiaBinding bind(View rootView) {
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so that after any break id names the view
      // that was not found.
      id = R.id.cb_expire_bill;
      CheckBox cbExpireBill = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbExpireBill == null) {
        break missingId;
      }

      id = R.id.cb_frozen;
      CheckBox cbFrozen = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbFrozen == null) {
        break missingId;
      }

      id = R.id.cb_frozen_dash;
      CheckBox cbFrozenDash = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbFrozenDash == null) {
        break missingId;
      }

      id = R.id.cb_frozen_risk;
      CheckBox cbFrozenRisk = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbFrozenRisk == null) {
        break missingId;
      }

      id = R.id.cb_open;
      CheckBox cbOpen = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbOpen == null) {
        break missingId;
      }

      id = R.id.cb_rest;
      CheckBox cbRest = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbRest == null) {
        break missingId;
      }

      id = R.id.cb_shop_ep_illegal;
      CheckBox cbShopEpIllegal = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbShopEpIllegal == null) {
        break missingId;
      }

      id = R.id.cb_shop_illegal;
      CheckBox cbShopIllegal = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbShopIllegal == null) {
        break missingId;
      }

      id = R.id.cb_shop_logoff;
      CheckBox cbShopLogoff = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbShopLogoff == null) {
        break missingId;
      }

      id = R.id.cb_shop_stoped;
      CheckBox cbShopStoped = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbShopStoped == null) {
        break missingId;
      }

      // Divider lookups use no cast, so any view type with these IDs is accepted.
      id = R.id.divider_expire_bill;
      View dividerExpireBill = ViewBindings.findChildViewById(rootView, id);
      if (dividerExpireBill == null) {
        break missingId;
      }

      id = R.id.divider_frozen;
      View dividerFrozen = ViewBindings.findChildViewById(rootView, id);
      if (dividerFrozen == null) {
        break missingId;
      }

      id = R.id.divider_frozen_dash;
      View dividerFrozenDash = ViewBindings.findChildViewById(rootView, id);
      if (dividerFrozenDash == null) {
        break missingId;
      }

      id = R.id.divider_frozen_risk;
      View dividerFrozenRisk = ViewBindings.findChildViewById(rootView, id);
      if (dividerFrozenRisk == null) {
        break missingId;
      }

      id = R.id.divider_open;
      View dividerOpen = ViewBindings.findChildViewById(rootView, id);
      if (dividerOpen == null) {
        break missingId;
      }

      id = R.id.divider_rest;
      View dividerRest = ViewBindings.findChildViewById(rootView, id);
      if (dividerRest == null) {
        break missingId;
      }

      id = R.id.divider_shop_ep_illegal;
      View dividerShopEpIllegal = ViewBindings.findChildViewById(rootView, id);
      if (dividerShopEpIllegal == null) {
        break missingId;
      }

      id = R.id.divider_shop_illegal;
      View dividerShopIllegal = ViewBindings.findChildViewById(rootView, id);
      if (dividerShopIllegal == null) {
        break missingId;
      }

      id = R.id.divider_shop_stoped;
      View dividerShopStoped = ViewBindings.findChildViewById(rootView, id);
      if (dividerShopStoped == null) {
        break missingId;
      }

      // A view with this ID that is not a TextView causes a ClassCastException here rather than
      // the missing-ID message.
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

      // The root must be a ShapeConstraintLayout, or this cast throws ClassCastException.
      return new ShopmanageSelectShopFillterDiaBinding((ShapeConstraintLayout) rootView,
          cbExpireBill, cbFrozen, cbFrozenDash, cbFrozenRisk, cbOpen, cbRest, cbShopEpIllegal,
          cbShopIllegal, cbShopLogoff, cbShopStoped, dividerExpireBill, dividerFrozen,
          dividerFrozenDash, dividerFrozenRisk, dividerOpen, dividerRest, dividerShopEpIllegal,
          dividerShopIllegal, dividerShopStoped, tvSave, tvTitle);
    }
    // For example, a missing divider_rest yields "Missing required view with ID:
    // <package>:id/divider_rest".
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if Preconditions.fail returns without throwing.
    return null;
  }
}
