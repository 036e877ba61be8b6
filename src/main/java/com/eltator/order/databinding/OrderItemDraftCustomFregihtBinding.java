/*
 * Binds R.layout.order_item_draft_custom_fregiht: a MaterialCheckBox, two OrderKeywordsEditView
 * fields, a nested ConstraintLayout, four text views and the ConstraintLayout root. Both inflate
 * overloads hand the new tree to bind, which checks eight ids in the order of the fields. bind
 * calls the private constructor only after every id is found. Instances hold no other state, so
 * each inflate or bind gives an independent wrapper over its own tree.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.eltator.admin.R;
import com.eltator.order.ui.view.OrderKeywordsEditView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OrderItemDraftCustomFregihtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final OrderKeywordsEditView edtAmount;

  @NonNull
  public final OrderKeywordsEditView edtName;

  /**
   * A ConstraintLayout inside the root, distinct from rootView. Both have the same type, so only
   * the argument order in bind keeps them apart.
   */
  @NonNull
  public final ConstraintLayout edtRoot;

  @NonNull
  public final AppCompatTextView tvLogisticsAmount;

  @NonNull
  public final AppCompatTextView tvLogisticsName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Nine positional arguments, several sharing a type: two OrderKeywordsEditView, three
   * AppCompatTextView and two ConstraintLayout. Their order must match the call in bind, or fields
   * would silently point at the wrong views.
   */
  private OrderItemDraftCustomFregihtBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkBox, @NonNull OrderKeywordsEditView edtAmount,
      @NonNull OrderKeywordsEditView edtName, @NonNull ConstraintLayout edtRoot,
      @NonNull AppCompatTextView tvLogisticsAmount, @NonNull AppCompatTextView tvLogisticsName,
      @NonNull TextView tvName, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.edtAmount = edtAmount;
    this.edtName = edtName;
    this.edtRoot = edtRoot;
    this.tvLogisticsAmount = tvLogisticsAmount;
    this.tvLogisticsName = tvLogisticsName;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemDraftCustomFregihtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemDraftCustomFregihtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets this layout's root even when parent is given.
    View root = inflater.inflate(R.layout.order_item_draft_custom_fregiht, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemDraftCustomFregihtBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // R.id.check_box and R.id.tv_name are also looked up by OrderItemCommonSelectBinding. The
      // search covers only the views under rootView, so ids shared between layouts do not
      // interfere.
      id = R.id.check_box;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // edt_amount and edt_name are both OrderKeywordsEditView, so the id, not the type, decides
      // which field each view lands in.
      id = R.id.edt_amount;
      OrderKeywordsEditView edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edt_name;
      OrderKeywordsEditView edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_root;
      ConstraintLayout edtRoot = ViewBindings.findChildViewById(rootView, id);
      if (edtRoot == null) {
        break missingId;
      }

      id = R.id.tv_logistics_amount;
      AppCompatTextView tvLogisticsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsAmount == null) {
        break missingId;
      }

      id = R.id.tv_logistics_name;
      AppCompatTextView tvLogisticsName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups.
      return new OrderItemDraftCustomFregihtBinding((ConstraintLayout) rootView, checkBox, edtAmount,
          edtName, edtRoot, tvLogisticsAmount, tvLogisticsName, tvName, tvTitle);
    }
    // The message carries the package:type/entry name of the first id that was not found, for
    // example the one for edt_root when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
