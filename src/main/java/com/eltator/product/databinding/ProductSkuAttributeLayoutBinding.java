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
import unnamed.ViewFinder;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for product_sku_attribute_layout, whose views are inflated straight into a
 * caller-supplied parent. The root is that parent itself, so getRoot returns the caller's own view
 * rather than a new one. It is typed View and never cast.
 */
public final class ProductSkuAttributeLayoutBinding implements ViewBinding {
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

  public final AutoFixedTagsView valuesFlow;

  public final TextView warnTv;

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
   * There is no overload without a parent. This layout always needs an existing container to
   * receive its views.
   */
  public static ProductSkuAttributeLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent is rejected before anything is inflated. If fail returns, null comes back and
    // parent is left untouched.
    if (parent == null) {
      Preconditions.fail("parent");
      return null;
    }
    // With a non-null root and no attach flag, the inflated views are added to parent. That is why
    // bind searches parent rather than a returned view.
    inflater.inflate(R.layout.product_sku_attribute_layout, parent);
    return bind(parent);
  }

  /**
   * rootView must be the container holding this layout's views, not one of those views. It is
   * stored as is.
   */
  public static ProductSkuAttributeLayoutBinding bind(View rootView) {
    int id;
    // There are eighteen lookups in alphabetical id order, and they stop at the first miss. id
    // tracks the current one so the error names it. For example, if arrow_iv and error_iv were
    // both missing, only arrow_iv is reported.
    missingId: {
      id = R.id.add_value_tv;
      TextView addValueTv = (TextView) ViewFinder.findRequiredView(R.id.add_value_tv, rootView);
      if (addValueTv == null) {
        break missingId;
      }

      id = R.id.arrow_iv;
      ImageView arrowIv = (ImageView) ViewFinder.findRequiredView(R.id.arrow_iv, rootView);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.attribute_content;
      ConstraintLayout attributeContent =
          (ConstraintLayout) ViewFinder.findRequiredView(R.id.attribute_content, rootView);
      if (attributeContent == null) {
        break missingId;
      }

      id = R.id.attribute_name_edit;
      EditText attributeNameEdit = (EditText) ViewFinder.findRequiredView(R.id.attribute_name_edit, rootView);
      if (attributeNameEdit == null) {
        break missingId;
      }

      id = R.id.attribute_name_layout;
      LinearLayout attributeNameLayout =
          (LinearLayout) ViewFinder.findRequiredView(R.id.attribute_name_layout, rootView);
      if (attributeNameLayout == null) {
        break missingId;
      }

      id = R.id.attribute_name_tv;
      TextView attributeNameTv = (TextView) ViewFinder.findRequiredView(R.id.attribute_name_tv, rootView);
      if (attributeNameTv == null) {
        break missingId;
      }

      id = R.id.attribute_usual_item_rcy;
      RecyclerView attributeUsualItemRcy =
          (RecyclerView) ViewFinder.findRequiredView(R.id.attribute_usual_item_rcy, rootView);
      if (attributeUsualItemRcy == null) {
        break missingId;
      }

      id = R.id.attribute_value_edit;
      EditText attributeValueEdit = (EditText) ViewFinder.findRequiredView(R.id.attribute_value_edit, rootView);
      if (attributeValueEdit == null) {
        break missingId;
      }

      id = R.id.attribute_value_edit_layout;
      LinearLayout attributeValueEditLayout =
          (LinearLayout) ViewFinder.findRequiredView(R.id.attribute_value_edit_layout, rootView);
      if (attributeValueEditLayout == null) {
        break missingId;
      }

      id = R.id.delete_iv;
      ImageView deleteIv = (ImageView) ViewFinder.findRequiredView(R.id.delete_iv, rootView);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.error_iv;
      ImageView errorIv = (ImageView) ViewFinder.findRequiredView(R.id.error_iv, rootView);
      if (errorIv == null) {
        break missingId;
      }

      id = R.id.item_warn_tv;
      TextView itemWarnTv = (TextView) ViewFinder.findRequiredView(R.id.item_warn_tv, rootView);
      if (itemWarnTv == null) {
        break missingId;
      }

      // name_line and option_item_edit_line are taken as plain View. Any view type under these ids
      // is accepted without a cast.
      id = R.id.name_line;
      View nameLine = ViewFinder.findRequiredView(R.id.name_line, rootView);
      if (nameLine == null) {
        break missingId;
      }

      id = R.id.name_warn_tv;
      TextView nameWarnTv = (TextView) ViewFinder.findRequiredView(R.id.name_warn_tv, rootView);
      if (nameWarnTv == null) {
        break missingId;
      }

      id = R.id.option_item_edit_line;
      View optionItemEditLine = ViewFinder.findRequiredView(R.id.option_item_edit_line, rootView);
      if (optionItemEditLine == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = (LinearLayout) ViewFinder.findRequiredView(R.id.title_layout, rootView);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.usual_layout;
      LinearLayout usualLayout = (LinearLayout) ViewFinder.findRequiredView(R.id.usual_layout, rootView);
      if (usualLayout == null) {
        break missingId;
      }

      id = R.id.values_flow;
      AutoFixedTagsView valuesFlow = (AutoFixedTagsView) ViewFinder.findRequiredView(R.id.values_flow, rootView);
      if (valuesFlow == null) {
        break missingId;
      }

      id = R.id.warn_tv;
      TextView warnTv = (TextView) ViewFinder.findViewById(R.id.warn_tv, rootView);
      if (warnTv == null) {
        break missingId;
      }


      // Arguments must follow the constructor's parameter order. Neighbours share types: three
      // ImageViews, two EditTexts and four LinearLayouts. A swapped pair would still compile and
      // bind the wrong view.
      return new ProductSkuAttributeLayoutBinding(rootView, addValueTv, arrowIv, attributeContent,
          attributeNameEdit, attributeNameLayout, attributeNameTv, attributeUsualItemRcy,
          attributeValueEdit, attributeValueEditLayout, deleteIv, errorIv, itemWarnTv, nameLine,
          nameWarnTv, optionItemEditLine, titleLayout, usualLayout, valuesFlow, warnTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    // If fail returns, bind returns null.
    return null;
  }
}
