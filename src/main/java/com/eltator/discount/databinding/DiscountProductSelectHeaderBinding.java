/*
 * Binds the discount_product_select_header layout: a LinearLayout root with 37 named child views.
 * These include ConstraintLayout and ShapeLinearLayout containers, text and image views, a
 * CommonSwitch, a ThousandNumberEditView and two plain views. inflate builds the layout and passes
 * its root to bind. bind looks up the 37 views one by one in field order, casting each, and calls
 * the private constructor only when all are present. If any is missing, bind stops at the first
 * gap and reports that view's resource name.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonSwitch;
import com.eltator.common.view.ThousandNumberEditView;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DiscountProductSelectHeaderBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the view it receives to LinearLayout, so the layout's
   * root element must be a LinearLayout or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout all;

  @NonNull
  public final ImageView allIv;

  @NonNull
  public final TextView allTv;

  /**
   * Field names are the ids in camelCase. This one is found under R.id.cl_get_num, just as etNum,
   * llOnlyOnce, tvGetNumTitle, tvItem and viewMask come from et_num, ll_only_once,
   * tv_get_num_title, tv_item and view_mask.
   */
  @NonNull
  public final ConstraintLayout clGetNum;

  /**
   * Typed as ThousandNumberEditView, so the view with id et_num must be of that class for bind to
   * succeed.
   */
  @NonNull
  public final ThousandNumberEditView etNum;

  @NonNull
  public final LinearLayout llOnlyOnce;

  /**
   * onceLayout, selectProduct, selectProductSortation, selectSku and selectSkuEdit are
   * ShapeLinearLayout, so the layout must declare those views with that class or bind's casts
   * throw.
   */
  @NonNull
  public final ShapeLinearLayout onceLayout;

  /**
   * Typed as CommonSwitch; bind throws ClassCastException if the view with id onceSwitch is
   * declared as another class.
   */
  @NonNull
  public final CommonSwitch onceSwitch;

  @NonNull
  public final ConstraintLayout product;

  @NonNull
  public final ConstraintLayout product2;

  @NonNull
  public final TextView product2Tv;

  @NonNull
  public final TextView productCountTv;

  @NonNull
  public final TextView productEditTv;

  @NonNull
  public final ImageView productIv;

  @NonNull
  public final ImageView productIv2;

  @NonNull
  public final TextView productTv;

  @NonNull
  public final ShapeLinearLayout selectProduct;

  @NonNull
  public final LinearLayout selectProductEdit;

  @NonNull
  public final ShapeLinearLayout selectProductSortation;

  @NonNull
  public final TextView selectProductSortationTv;

  @NonNull
  public final TextView selectProductTv;

  @NonNull
  public final ShapeLinearLayout selectSku;

  @NonNull
  public final ShapeLinearLayout selectSkuEdit;

  @NonNull
  public final LinearLayout selectSortationEdit;

  @NonNull
  public final ConstraintLayout sku;

  @NonNull
  public final TextView skuCountTv;

  @NonNull
  public final ImageView skuIv;

  @NonNull
  public final TextView skuTv;

  @NonNull
  public final ConstraintLayout sortation;

  @NonNull
  public final TextView sortationCountTv;

  @NonNull
  public final TextView sortationEditTv;

  @NonNull
  public final ImageView sortationIv;

  /**
   * Kept as a plain View with no cast, so any view class with id sortationLine is accepted;
   * viewMask is handled the same way.
   */
  @NonNull
  public final View sortationLine;

  @NonNull
  public final TextView sortationTv;

  @NonNull
  public final TextView tvGetNumTitle;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final View viewMask;

  /**
   * Takes the root plus all 37 views in field order and only assigns them. Being private, it is
   * reached through bind, which has already checked each view for null.
   */
  private DiscountProductSelectHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout all, @NonNull ImageView allIv, @NonNull TextView allTv,
      @NonNull ConstraintLayout clGetNum, @NonNull ThousandNumberEditView etNum,
      @NonNull LinearLayout llOnlyOnce, @NonNull ShapeLinearLayout onceLayout,
      @NonNull CommonSwitch onceSwitch, @NonNull ConstraintLayout product,
      @NonNull ConstraintLayout product2, @NonNull TextView product2Tv,
      @NonNull TextView productCountTv, @NonNull TextView productEditTv,
      @NonNull ImageView productIv, @NonNull ImageView productIv2, @NonNull TextView productTv,
      @NonNull ShapeLinearLayout selectProduct, @NonNull LinearLayout selectProductEdit,
      @NonNull ShapeLinearLayout selectProductSortation,
      @NonNull TextView selectProductSortationTv, @NonNull TextView selectProductTv,
      @NonNull ShapeLinearLayout selectSku, @NonNull ShapeLinearLayout selectSkuEdit,
      @NonNull LinearLayout selectSortationEdit, @NonNull ConstraintLayout sku,
      @NonNull TextView skuCountTv, @NonNull ImageView skuIv, @NonNull TextView skuTv,
      @NonNull ConstraintLayout sortation, @NonNull TextView sortationCountTv,
      @NonNull TextView sortationEditTv, @NonNull ImageView sortationIv,
      @NonNull View sortationLine, @NonNull TextView sortationTv, @NonNull TextView tvGetNumTitle,
      @NonNull TextView tvItem, @NonNull View viewMask) {
    this.rootView = rootView;
    this.all = all;
    this.allIv = allIv;
    this.allTv = allTv;
    this.clGetNum = clGetNum;
    this.etNum = etNum;
    this.llOnlyOnce = llOnlyOnce;
    this.onceLayout = onceLayout;
    this.onceSwitch = onceSwitch;
    this.product = product;
    this.product2 = product2;
    this.product2Tv = product2Tv;
    this.productCountTv = productCountTv;
    this.productEditTv = productEditTv;
    this.productIv = productIv;
    this.productIv2 = productIv2;
    this.productTv = productTv;
    this.selectProduct = selectProduct;
    this.selectProductEdit = selectProductEdit;
    this.selectProductSortation = selectProductSortation;
    this.selectProductSortationTv = selectProductSortationTv;
    this.selectProductTv = selectProductTv;
    this.selectSku = selectSku;
    this.selectSkuEdit = selectSkuEdit;
    this.selectSortationEdit = selectSortationEdit;
    this.sku = sku;
    this.skuCountTv = skuCountTv;
    this.skuIv = skuIv;
    this.skuTv = skuTv;
    this.sortation = sortation;
    this.sortationCountTv = sortationCountTv;
    this.sortationEditTv = sortationEditTv;
    this.sortationIv = sortationIv;
    this.sortationLine = sortationLine;
    this.sortationTv = sortationTv;
    this.tvGetNumTitle = tvGetNumTitle;
    this.tvItem = tvItem;
    this.viewMask = viewMask;
  }

  /**
   * Exposes the LinearLayout root that bind received, unchanged.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountProductSelectHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent gives the root no container layout params and leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountProductSelectHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because with true the inflater returns
    // the parent and bind would search from the wrong view. The parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.discount_product_select_header, parent, false);
    // addView is called on parent, so attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountProductSelectHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each of the 37 lookups sets id first and breaks out on null, so the first absent view ends
    // the search and later views are never looked up. Lookups follow field order, from all to
    // view_mask.
    missingId: {
      id = R.id.all;
      // findChildViewById searches below rootView only, and the cast requires the found view to be
      // a ConstraintLayout. A view of the wrong type throws ClassCastException instead of reaching
      // the missing-id path.
      ConstraintLayout all = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.all);
      if (all == null) {
        break missingId;
      }

      id = R.id.allIv;
      ImageView allIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.allIv);
      if (allIv == null) {
        break missingId;
      }

      id = R.id.allTv;
      TextView allTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.allTv);
      if (allTv == null) {
        break missingId;
      }

      id = R.id.cl_get_num;
      // Looked up under the snake_case id cl_get_num while stored as clGetNum; the field name
      // comes from this id.
      ConstraintLayout clGetNum = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_get_num);
      if (clGetNum == null) {
        break missingId;
      }

      id = R.id.et_num;
      ThousandNumberEditView etNum = (ThousandNumberEditView) ViewBindings.findChildViewById(rootView, R.id.et_num);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.ll_only_once;
      LinearLayout llOnlyOnce = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_only_once);
      if (llOnlyOnce == null) {
        break missingId;
      }

      id = R.id.onceLayout;
      ShapeLinearLayout onceLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, R.id.onceLayout);
      if (onceLayout == null) {
        break missingId;
      }

      id = R.id.onceSwitch;
      CommonSwitch onceSwitch = (CommonSwitch) ViewBindings.findChildViewById(rootView, R.id.onceSwitch);
      if (onceSwitch == null) {
        break missingId;
      }

      id = R.id.product;
      ConstraintLayout product = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.product);
      if (product == null) {
        break missingId;
      }

      id = R.id.product2;
      ConstraintLayout product2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.product2);
      if (product2 == null) {
        break missingId;
      }

      id = R.id.product2Tv;
      TextView product2Tv = (TextView) ViewBindings.findChildViewById(rootView, R.id.product2Tv);
      if (product2Tv == null) {
        break missingId;
      }

      id = R.id.productCountTv;
      TextView productCountTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.productCountTv);
      if (productCountTv == null) {
        break missingId;
      }

      id = R.id.productEditTv;
      TextView productEditTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.productEditTv);
      if (productEditTv == null) {
        break missingId;
      }

      id = R.id.productIv;
      ImageView productIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.productIv);
      if (productIv == null) {
        break missingId;
      }

      id = R.id.productIv2;
      ImageView productIv2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.productIv2);
      if (productIv2 == null) {
        break missingId;
      }

      id = R.id.productTv;
      TextView productTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.productTv);
      if (productTv == null) {
        break missingId;
      }

      id = R.id.selectProduct;
      ShapeLinearLayout selectProduct = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, R.id.selectProduct);
      if (selectProduct == null) {
        break missingId;
      }

      id = R.id.selectProductEdit;
      LinearLayout selectProductEdit = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.selectProductEdit);
      if (selectProductEdit == null) {
        break missingId;
      }

      id = R.id.selectProductSortation;
      ShapeLinearLayout selectProductSortation = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, R.id.selectProductSortation);
      if (selectProductSortation == null) {
        break missingId;
      }

      id = R.id.selectProductSortationTv;
      TextView selectProductSortationTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.selectProductSortationTv);
      if (selectProductSortationTv == null) {
        break missingId;
      }

      id = R.id.selectProductTv;
      TextView selectProductTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.selectProductTv);
      if (selectProductTv == null) {
        break missingId;
      }

      id = R.id.selectSku;
      ShapeLinearLayout selectSku = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, R.id.selectSku);
      if (selectSku == null) {
        break missingId;
      }

      id = R.id.selectSkuEdit;
      ShapeLinearLayout selectSkuEdit = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, R.id.selectSkuEdit);
      if (selectSkuEdit == null) {
        break missingId;
      }

      id = R.id.selectSortationEdit;
      LinearLayout selectSortationEdit = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.selectSortationEdit);
      if (selectSortationEdit == null) {
        break missingId;
      }

      id = R.id.sku;
      ConstraintLayout sku = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.sku);
      if (sku == null) {
        break missingId;
      }

      id = R.id.skuCountTv;
      TextView skuCountTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.skuCountTv);
      if (skuCountTv == null) {
        break missingId;
      }

      id = R.id.skuIv;
      ImageView skuIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.skuIv);
      if (skuIv == null) {
        break missingId;
      }

      id = R.id.skuTv;
      TextView skuTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.skuTv);
      if (skuTv == null) {
        break missingId;
      }

      id = R.id.sortation;
      ConstraintLayout sortation = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.sortation);
      if (sortation == null) {
        break missingId;
      }

      id = R.id.sortationCountTv;
      TextView sortationCountTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.sortationCountTv);
      if (sortationCountTv == null) {
        break missingId;
      }

      id = R.id.sortationEditTv;
      TextView sortationEditTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.sortationEditTv);
      if (sortationEditTv == null) {
        break missingId;
      }

      id = R.id.sortationIv;
      ImageView sortationIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.sortationIv);
      if (sortationIv == null) {
        break missingId;
      }

      id = R.id.sortationLine;
      // With no cast, this lookup fails only when no view with id sortationLine exists below
      // rootView.
      View sortationLine = ViewBindings.findChildViewById(rootView, R.id.sortationLine);
      if (sortationLine == null) {
        break missingId;
      }

      id = R.id.sortationTv;
      TextView sortationTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.sortationTv);
      if (sortationTv == null) {
        break missingId;
      }

      id = R.id.tv_get_num_title;
      TextView tvGetNumTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_get_num_title);
      if (tvGetNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_item);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.view_mask;
      // Last lookup. Getting past it means every view was found, and control falls through to the
      // constructor call.
      View viewMask = ViewBindings.findChildViewById(rootView, R.id.view_mask);
      if (viewMask == null) {
        break missingId;
      }

      // Reached only after all 37 lookups returned non-null. The root is cast to LinearLayout
      // here, after the children were found.
      return new DiscountProductSelectHeaderBinding((LinearLayout) rootView, all, allIv, allTv,
          clGetNum, etNum, llOnlyOnce, onceLayout, onceSwitch, product, product2, product2Tv,
          productCountTv, productEditTv, productIv, productIv2, productTv, selectProduct,
          selectProductEdit, selectProductSortation, selectProductSortationTv, selectProductTv,
          selectSku, selectSkuEdit, selectSortationEdit, sku, skuCountTv, skuIv, skuTv, sortation,
          sortationCountTv, sortationEditTv, sortationIv, sortationLine, sortationTv, tvGetNumTitle,
          tvItem, viewMask);
    }
    // For example, if every view up to onceSwitch is found but product is missing, id holds
    // R.id.product when the block is left, and the message names that resource in
    // package:id/product form.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // A return is required on this path after the call to Preconditions.throwNullPointer.
    return null;
  }
}
