/*
 * Binds the product_sku_attribute_layout to nineteen typed child fields. Its views are inflated
 * straight into a caller's parent instead of under a root of their own, so inflate requires a
 * parent, inflates into it, and binds the parent itself. The binding's root is therefore the
 * caller's ViewGroup. bind resolves every child in a fixed order and constructs the instance only
 * when all are found; otherwise it reports the first missing ID.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.product.api.widget.AutoFixedTagsView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ProductSkuAttributeLayoutBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever view was passed to bind, usually the caller's parent, not
   * a view this layout creates.
   */
  private final View rootView;

  public final TextView addValueTv;

  public final ImageView arrowIv;

  public final ConstraintLayout attributeContent;

  public final EditText attributeNameEdit;

  public final LinearLayout attributeNameLayout;

  public final TextView attributeNameTv;

  public final RecyclerView attributeUsualItemRcy;

  public final EditText attributeValueEdit;

  public final LinearLayout attributeValueEditLayout;

  public final ImageView deleteIv;

  public final ImageView errorIv;

  public final TextView itemWarnTv;

  public final View nameLine;

  public final TextView nameWarnTv;

  public final View optionItemEditLine;

  public final LinearLayout titleLayout;

  public final LinearLayout usualLayout;

  /**
   * AutoFixedTagsView is a project widget; bind only checks that the view is present and, through
   * its cast, of this type.
   */
  public final AutoFixedTagsView valuesFlow;

  public final TextView warnTv;

  /**
   * The assignment order differs from the parameter order; each final field is set exactly once
   * before the constructor returns, so the order has no effect.
   */
  private ProductSkuAttributeLayoutBinding(View rootView, TextView addValueTv,
      ImageView arrowIv, ConstraintLayout attributeContent,
      EditText attributeNameEdit, LinearLayout attributeNameLayout,
      TextView attributeNameTv, RecyclerView attributeUsualItemRcy,
      EditText attributeValueEdit, LinearLayout attributeValueEditLayout,
      ImageView deleteIv, ImageView errorIv, TextView itemWarnTv,
      View nameLine, TextView nameWarnTv, View optionItemEditLine,
      LinearLayout titleLayout, LinearLayout usualLayout,
      AutoFixedTagsView valuesFlow, TextView warnTv) {
    this.warnTv = warnTv;
    this.rootView = rootView;
    this.addValueTv = addValueTv;
    this.arrowIv = arrowIv;
    this.attributeContent = attributeContent;
    this.attributeNameEdit = attributeNameEdit;
    this.attributeNameLayout = attributeNameLayout;
    this.attributeNameTv = attributeNameTv;
    this.attributeUsualItemRcy = attributeUsualItemRcy;
    this.attributeValueEdit = attributeValueEdit;
    this.attributeValueEditLayout = attributeValueEditLayout;
    this.deleteIv = deleteIv;
    this.errorIv = errorIv;
    this.itemWarnTv = itemWarnTv;
    this.nameLine = nameLine;
    this.nameWarnTv = nameWarnTv;
    this.optionItemEditLine = optionItemEditLine;
    this.titleLayout = titleLayout;
    this.usualLayout = usualLayout;
    this.valuesFlow = valuesFlow;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Takes a parent instead of an attach flag, because this layout's views always go into that
   * parent.
   */
  public static ProductSkuAttributeLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent is reported through Preconditions.fail before any inflation; null is returned
    // only if that call returns.
    if (parent == null) {
      Preconditions.fail("parent");
      return null;
    }
    // The two-argument inflate attaches the new views to parent, and bind then searches parent. If
    // parent already holds views with these IDs, for example from an earlier call, a lookup may
    // return one of those instead of the new copy.
    inflater.inflate(R.layout.product_sku_attribute_layout, parent);
    return bind(parent);
  }

  /**
   * Walks nineteen lookups inside a labeled block; id is set to the ID about to be searched, so
   * any break leaves the first missing ID in id. Views found before a failure are discarded.
   */
  public static ProductSkuAttributeLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.add_value_tv;
      TextView addValueTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.add_value_tv);
      if (addValueTv == null) {
        break missingId;
      }

      id = R.id.arrow_iv;
      // Each cast assumes the view with that ID has the named type; a view of another type throws
      // ClassCastException here instead of reaching the missing-ID message.
      ImageView arrowIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.arrow_iv);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.attribute_content;
      ConstraintLayout attributeContent =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.attribute_content);
      if (attributeContent == null) {
        break missingId;
      }

      id = R.id.attribute_name_edit;
      EditText attributeNameEdit = (EditText) ViewBindings.findChildViewById(rootView, R.id.attribute_name_edit);
      if (attributeNameEdit == null) {
        break missingId;
      }

      id = R.id.attribute_name_layout;
      LinearLayout attributeNameLayout =
          (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.attribute_name_layout);
      if (attributeNameLayout == null) {
        break missingId;
      }

      id = R.id.attribute_name_tv;
      TextView attributeNameTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.attribute_name_tv);
      if (attributeNameTv == null) {
        break missingId;
      }

      id = R.id.attribute_usual_item_rcy;
      RecyclerView attributeUsualItemRcy =
          (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.attribute_usual_item_rcy);
      if (attributeUsualItemRcy == null) {
        break missingId;
      }

      id = R.id.attribute_value_edit;
      EditText attributeValueEdit = (EditText) ViewBindings.findChildViewById(rootView, R.id.attribute_value_edit);
      if (attributeValueEdit == null) {
        break missingId;
      }

      id = R.id.attribute_value_edit_layout;
      LinearLayout attributeValueEditLayout =
          (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.attribute_value_edit_layout);
      if (attributeValueEditLayout == null) {
        break missingId;
      }

      id = R.id.delete_iv;
      ImageView deleteIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.delete_iv);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.error_iv;
      ImageView errorIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.error_iv);
      if (errorIv == null) {
        break missingId;
      }

      id = R.id.item_warn_tv;
      TextView itemWarnTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_warn_tv);
      if (itemWarnTv == null) {
        break missingId;
      }

      id = R.id.name_line;
      View nameLine = ViewBindings.findChildViewById(rootView, R.id.name_line);
      if (nameLine == null) {
        break missingId;
      }

      id = R.id.name_warn_tv;
      TextView nameWarnTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.name_warn_tv);
      if (nameWarnTv == null) {
        break missingId;
      }

      id = R.id.option_item_edit_line;
      View optionItemEditLine = ViewBindings.findChildViewById(rootView, R.id.option_item_edit_line);
      if (optionItemEditLine == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.usual_layout;
      LinearLayout usualLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.usual_layout);
      if (usualLayout == null) {
        break missingId;
      }

      id = R.id.values_flow;
      AutoFixedTagsView valuesFlow = (AutoFixedTagsView) ViewBindings.findChildViewById(rootView, R.id.values_flow);
      if (valuesFlow == null) {
        break missingId;
      }

      id = R.id.warn_tv;
      TextView warnTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.warn_tv);
      if (warnTv == null) {
        break missingId;
      }


      // Reached only when all nineteen lookups succeed; rootView is passed uncast, so any View
      // works as the root.
      return new ProductSkuAttributeLayoutBinding(rootView, addValueTv, arrowIv, attributeContent,
          attributeNameEdit, attributeNameLayout, attributeNameTv, attributeUsualItemRcy,
          attributeValueEdit, attributeValueEditLayout, deleteIv, errorIv, itemWarnTv, nameLine,
          nameWarnTv, optionItemEditLine, titleLayout, usualLayout, valuesFlow, warnTv);
    }
    // Example: if every view up to error_iv is found but item_warn_tv is absent, id holds
    // R.id.item_warn_tv, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
