/*
 * Holds typed references to the views of the product_sku_fragment layout, whose root is a
 * LinearLayout. Either inflate overload inflates that layout and hands the root to bind. bind
 * looks up nineteen required child views by ID in a fixed order, casts each one to its declared
 * type, and passes them with the root to the private constructor. Callers may also call bind
 * directly on a view that is already inflated. An instance keeps no state beyond the references it
 * was given.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;
import com.eltator.common.ui.CommonSwitch;
import com.eltator.common.ui.CommonTitleBar;
import com.eltator.common.view.CommonInputBar;
import com.eltator.framework.ui.shapeview.ShapeFrameLayout;
import com.eltator.product.api.widget.ProductPropertyView;
import com.eltator.product.ui.stock.detail.StockInfoView;
import com.eltator.product.ui.stock.detail.StockLocationInfo;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor, so a binding cannot be re-pointed at a
 * newly inflated tree. Binding another root means calling bind again to get a new instance.
 */
public final class ProductSkuFragmentBinding implements ViewBinding {
  /**
   * This is the root view passed to bind, cast to LinearLayout. getRoot returns it, and it is
   * never one of the looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView attributeRcy;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final ShapeFrameLayout deleteFl;

  /**
   * Despite the name, this is declared as a TextView, so the cast in bind needs the edt_img view
   * to be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView edtImg;

  @NonNull
  public final TextView edtTitleTv;

  @NonNull
  public final LinearLayout hsInfo;

  /**
   * locationInfo and mainInfo use the same StockLocationInfo and StockInfoView classes, under the
   * same IDs, that ProductStockDetailFragmentBinding binds.
   */
  @NonNull
  public final StockLocationInfo locationInfo;

  @NonNull
  public final StockInfoView mainInfo;

  @NonNull
  public final ProductPropertyView originalPriceView;

  /**
   * This view is a CommonInputBar, while the neighbouring HS country and weight views are
   * ProductPropertyView. Each ID must carry its own class in the layout, or its cast in bind
   * fails.
   */
  @NonNull
  public final CommonInputBar productHsCode;

  @NonNull
  public final ProductPropertyView productHsCountry;

  @NonNull
  public final ProductPropertyView productWeight;

  @NonNull
  public final CommonSwitch requiredShipping;

  @NonNull
  public final ProductPropertyView sellingPriceView;

  @NonNull
  public final ShapeableImageView skuImg;

  @NonNull
  public final TextView skuNameTv;

  @NonNull
  public final TextView spuTitleTv;

  @NonNull
  public final CommonSwitch taxable;

  /**
   * This type is imported from com.eltator.common.ui, so the title_bar view in this layout must be
   * that class for the cast in bind to succeed.
   */
  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * The constructor is private, so instances only come from bind, and only after bind's null
   * checks have passed for all nineteen children.
   */
  private ProductSkuFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView attributeRcy, @NonNull TextView confirmTv,
      @NonNull ShapeFrameLayout deleteFl, @NonNull TextView edtImg, @NonNull TextView edtTitleTv,
      @NonNull LinearLayout hsInfo, @NonNull StockLocationInfo locationInfo,
      @NonNull StockInfoView mainInfo, @NonNull ProductPropertyView originalPriceView,
      @NonNull CommonInputBar productHsCode, @NonNull ProductPropertyView productHsCountry,
      @NonNull ProductPropertyView productWeight, @NonNull CommonSwitch requiredShipping,
      @NonNull ProductPropertyView sellingPriceView, @NonNull ShapeableImageView skuImg,
      @NonNull TextView skuNameTv, @NonNull TextView spuTitleTv, @NonNull CommonSwitch taxable,
      @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.attributeRcy = attributeRcy;
    this.confirmTv = confirmTv;
    this.deleteFl = deleteFl;
    this.edtImg = edtImg;
    this.edtTitleTv = edtTitleTv;
    this.hsInfo = hsInfo;
    this.locationInfo = locationInfo;
    this.mainInfo = mainInfo;
    this.originalPriceView = originalPriceView;
    this.productHsCode = productHsCode;
    this.productHsCountry = productHsCountry;
    this.productWeight = productWeight;
    this.requiredShipping = requiredShipping;
    this.sellingPriceView = sellingPriceView;
    this.skuImg = skuImg;
    this.skuNameTv = skuNameTv;
    this.spuTitleTv = spuTitleTv;
    this.taxable = taxable;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that was given to bind; with the inflate overloads, this is the freshly
    // inflated layout root.
    return rootView;
  }

  @NonNull
  public static ProductSkuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached;
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSkuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while inflating with attachToRoot false lets the inflater build the
    // root's layout params from the parent's type, while the root stays detached. The addView
    // below attaches it only when asked.
    View root = inflater.inflate(R.layout.product_sku_fragment, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException, so a
      // parent is required whenever attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSkuFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child view; break out to report the first missing ID.
    int id;
    missingId: {
      // Lookup order decides which ID the error reports. For example, if attribute_rcy and
      // confirm_tv exist but delete_fl does not, id still holds R.id.delete_fl at the break, and
      // no later view is checked.
      id = R.id.attribute_rcy;
      // findChildViewById searches the subtree of each child of the root. If a view has the right
      // ID but another class, the cast throws ClassCastException instead of reaching the
      // missing-ID path.
      RecyclerView attributeRcy = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (attributeRcy == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.delete_fl;
      ShapeFrameLayout deleteFl = (ShapeFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (deleteFl == null) {
        break missingId;
      }

      id = R.id.edt_img;
      TextView edtImg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (edtImg == null) {
        break missingId;
      }

      id = R.id.edt_title_tv;
      TextView edtTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (edtTitleTv == null) {
        break missingId;
      }

      id = R.id.hs_info;
      LinearLayout hsInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (hsInfo == null) {
        break missingId;
      }

      id = R.id.location_info;
      StockLocationInfo locationInfo = (StockLocationInfo) ViewBindings.findChildViewById(rootView, id);
      if (locationInfo == null) {
        break missingId;
      }

      id = R.id.main_info;
      StockInfoView mainInfo = (StockInfoView) ViewBindings.findChildViewById(rootView, id);
      if (mainInfo == null) {
        break missingId;
      }

      id = R.id.original_price_view;
      ProductPropertyView originalPriceView = (ProductPropertyView) ViewBindings.findChildViewById(rootView, id);
      if (originalPriceView == null) {
        break missingId;
      }

      id = R.id.product_hs_code;
      CommonInputBar productHsCode = (CommonInputBar) ViewBindings.findChildViewById(rootView, id);
      if (productHsCode == null) {
        break missingId;
      }

      id = R.id.product_hs_country;
      ProductPropertyView productHsCountry = (ProductPropertyView) ViewBindings.findChildViewById(rootView, id);
      if (productHsCountry == null) {
        break missingId;
      }

      id = R.id.product_weight;
      ProductPropertyView productWeight = (ProductPropertyView) ViewBindings.findChildViewById(rootView, id);
      if (productWeight == null) {
        break missingId;
      }

      id = R.id.required_shipping;
      CommonSwitch requiredShipping = (CommonSwitch) ViewBindings.findChildViewById(rootView, id);
      if (requiredShipping == null) {
        break missingId;
      }

      id = R.id.selling_price_view;
      ProductPropertyView sellingPriceView = (ProductPropertyView) ViewBindings.findChildViewById(rootView, id);
      if (sellingPriceView == null) {
        break missingId;
      }

      id = R.id.sku_img;
      ShapeableImageView skuImg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (skuImg == null) {
        break missingId;
      }

      id = R.id.sku_name_tv;
      TextView skuNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skuNameTv == null) {
        break missingId;
      }

      id = R.id.spu_title_tv;
      TextView spuTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (spuTitleTv == null) {
        break missingId;
      }

      id = R.id.taxable;
      CommonSwitch taxable = (CommonSwitch) ViewBindings.findChildViewById(rootView, id);
      if (taxable == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This line is reached only after all nineteen lookups returned a view. The root itself is
      // cast here, so binding a root that is not a LinearLayout throws ClassCastException.
      return new ProductSkuFragmentBinding((LinearLayout) rootView, attributeRcy, confirmTv,
          deleteFl, edtImg, edtTitleTv, hsInfo, locationInfo, mainInfo, originalPriceView,
          productHsCode, productHsCountry, productWeight, requiredShipping, sellingPriceView,
          skuImg, skuNameTv, spuTitleTv, taxable, titleBar);
    }
    // id holds the ID of the first view that was not found. getResourceName turns that integer
    // into its full resource name for the message; it throws Resources.NotFoundException if the ID
    // is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, so a missing sku_img is
    // reported by name rather than by its integer ID.
    BindingErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
