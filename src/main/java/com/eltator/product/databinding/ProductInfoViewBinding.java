package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonSwitch;
import com.eltator.common.view.CommonInputBar;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;
import com.eltator.product.api.widget.ProductPropertyView;
import com.eltator.product.ui.stock.detail.StockInfoView;
import com.eltator.product.ui.stock.detail.StockLocationInfo;
import com.eltator.product.ui.view.ProductImageModule;

import unnamed.a9;
import unnamed.kh5;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the product_info_view layout. It holds the root LinearLayout and one final reference
 * for each required child view. Instances are created only by bind, which returns one only after
 * every lookup has come back non-null, so no public field of a binding is null.
 */
public final class ProductInfoViewBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ShapeLinearLayout addMultiAttributesEntrance;

    public final LinearLayout addMultiAttributesHeader;

    public final ProductBasicInfoLayoutBinding basicInfo;

    public final LinearLayout hsInfo;

    public final ProductImageModule imageModule;

    public final StockLocationInfo locationInfo;

    public final StockInfoView mainInfo;

    public final TextView multiAttributesEdit;

    public final ShapeLinearLayout otherInfo;

    public final ShapeLinearLayout priceInfo;

    public final CommonInputBar productHsCode;

    public final ProductPropertyView productHsCountry;

    public final ProductPropertyView productOriginalPrice;

    public final ProductPropertyView productSellingPrice;

    public final ProductPropertyView productWeight;

    public final CommonSwitch requiredShipping;

    public final ShapeLinearLayout salesScopeLayout;

    public final ShapeConstraintLayout shelvesLayout;

    public final CommonSwitch shelvesSwitch;

    public final CommonSwitch taxable;

    public final TextView tvSalesScope;

    public final TextView tvShelvesDesc;

    public final TextView tvShelvesTitle;

    private ProductInfoViewBinding(LinearLayout rootView,
            ShapeLinearLayout addMultiAttributesEntrance,
            LinearLayout addMultiAttributesHeader,
            ProductBasicInfoLayoutBinding basicInfo, LinearLayout hsInfo,
            ProductImageModule imageModule, StockLocationInfo locationInfo,
            StockInfoView mainInfo, TextView multiAttributesEdit,
            ShapeLinearLayout otherInfo, ShapeLinearLayout priceInfo,
            CommonInputBar productHsCode, ProductPropertyView productHsCountry,
            ProductPropertyView productOriginalPrice,
            ProductPropertyView productSellingPrice,
            ProductPropertyView productWeight, CommonSwitch requiredShipping,
            ShapeLinearLayout salesScopeLayout,
            ShapeConstraintLayout shelvesLayout, CommonSwitch shelvesSwitch,
            CommonSwitch taxable, TextView tvSalesScope,
            TextView tvShelvesDesc, TextView tvShelvesTitle) {
        this.rootView = rootView;
        this.addMultiAttributesEntrance = addMultiAttributesEntrance;
        this.addMultiAttributesHeader = addMultiAttributesHeader;
        this.basicInfo = basicInfo;
        this.hsInfo = hsInfo;
        this.imageModule = imageModule;
        this.locationInfo = locationInfo;
        this.mainInfo = mainInfo;
        this.multiAttributesEdit = multiAttributesEdit;
        this.otherInfo = otherInfo;
        this.priceInfo = priceInfo;
        this.productHsCode = productHsCode;
        this.productHsCountry = productHsCountry;
        this.productOriginalPrice = productOriginalPrice;
        this.productSellingPrice = productSellingPrice;
        this.productWeight = productWeight;
        this.requiredShipping = requiredShipping;
        this.salesScopeLayout = salesScopeLayout;
        this.shelvesLayout = shelvesLayout;
        this.shelvesSwitch = shelvesSwitch;
        this.taxable = taxable;
        this.tvSalesScope = tvSalesScope;
        this.tvShelvesDesc = tvShelvesDesc;
        this.tvShelvesTitle = tvShelvesTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container until some
     * caller adds it to one.
     */
    public static ProductInfoViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it receives the addView call.
     */
    public static ProductInfoViewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the parent supply layout params for the
        // root. Attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.product_info_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every required child of rootView in field order. rootView must be a LinearLayout,
     * or the final cast throws ClassCastException. Each per-view cast also throws if the layout
     * declares a different view type under that ID.
     */
    public static ProductInfoViewBinding bind(View rootView) {
        int id;
        missingId: {
            // id is set before each lookup, so after a break it names the first view that came
            // back null rather than a later one.
            id = R.id.add_multi_attributes_entrance;
            ShapeLinearLayout addMultiAttributesEntrance = (ShapeLinearLayout) kh5.t(R.id.add_multi_attributes_entrance, rootView);
            if (addMultiAttributesEntrance == null) {
                break missingId;
            }

            id = R.id.add_multi_attributes_header;
            LinearLayout addMultiAttributesHeader = (LinearLayout) kh5.t(R.id.add_multi_attributes_header, rootView);
            if (addMultiAttributesHeader == null) {
                break missingId;
            }

            id = R.id.basicInfo;
            View basicInfo = kh5.t(R.id.basicInfo, rootView);
            if (basicInfo == null) {
                break missingId;
            }
            // The nested binding is built only after basicInfo is found. Its own missing-view
            // handling is done in ProductBasicInfoLayoutBinding.bind.
            ProductBasicInfoLayoutBinding bindingBasicInfo = ProductBasicInfoLayoutBinding.bind(basicInfo);

            id = R.id.hs_info;
            LinearLayout hsInfo = (LinearLayout) kh5.t(R.id.hs_info, rootView);
            if (hsInfo == null) {
                break missingId;
            }

            id = R.id.image_module;
            ProductImageModule imageModule = (ProductImageModule) kh5.t(R.id.image_module, rootView);
            if (imageModule == null) {
                break missingId;
            }

            id = R.id.location_info;
            StockLocationInfo locationInfo = (StockLocationInfo) kh5.t(R.id.location_info, rootView);
            if (locationInfo == null) {
                break missingId;
            }

            id = R.id.main_info;
            StockInfoView mainInfo = (StockInfoView) kh5.t(R.id.main_info, rootView);
            if (mainInfo == null) {
                break missingId;
            }

            id = R.id.multi_attributes_edit;
            TextView multiAttributesEdit = (TextView) kh5.t(R.id.multi_attributes_edit, rootView);
            if (multiAttributesEdit == null) {
                break missingId;
            }

            id = R.id.other_info;
            ShapeLinearLayout otherInfo = (ShapeLinearLayout) kh5.t(R.id.other_info, rootView);
            if (otherInfo == null) {
                break missingId;
            }

            id = R.id.price_info;
            ShapeLinearLayout priceInfo = (ShapeLinearLayout) kh5.t(R.id.price_info, rootView);
            if (priceInfo == null) {
                break missingId;
            }

            id = R.id.product_hs_code;
            CommonInputBar productHsCode = (CommonInputBar) kh5.t(R.id.product_hs_code, rootView);
            if (productHsCode == null) {
                break missingId;
            }

            id = R.id.product_hs_country;
            ProductPropertyView productHsCountry = (ProductPropertyView) kh5.t(R.id.product_hs_country, rootView);
            if (productHsCountry == null) {
                break missingId;
            }

            id = R.id.product_original_price;
            ProductPropertyView productOriginalPrice = (ProductPropertyView) kh5.t(R.id.product_original_price, rootView);
            if (productOriginalPrice == null) {
                break missingId;
            }

            id = R.id.product_selling_price;
            ProductPropertyView productSellingPrice = (ProductPropertyView) kh5.t(R.id.product_selling_price, rootView);
            if (productSellingPrice == null) {
                break missingId;
            }

            id = R.id.product_weight;
            ProductPropertyView productWeight = (ProductPropertyView) kh5.t(R.id.product_weight, rootView);
            if (productWeight == null) {
                break missingId;
            }

            id = R.id.required_shipping;
            CommonSwitch requiredShipping = (CommonSwitch) kh5.t(R.id.required_shipping, rootView);
            if (requiredShipping == null) {
                break missingId;
            }

            id = R.id.sales_scope_layout;
            ShapeLinearLayout salesScopeLayout = (ShapeLinearLayout) kh5.t(R.id.sales_scope_layout, rootView);
            if (salesScopeLayout == null) {
                break missingId;
            }

            id = R.id.shelves_layout;
            ShapeConstraintLayout shelvesLayout = (ShapeConstraintLayout) kh5.t(R.id.shelves_layout, rootView);
            if (shelvesLayout == null) {
                break missingId;
            }

            id = R.id.shelves_switch;
            CommonSwitch shelvesSwitch = (CommonSwitch) kh5.t(R.id.shelves_switch, rootView);
            if (shelvesSwitch == null) {
                break missingId;
            }

            id = R.id.taxable;
            CommonSwitch taxable = (CommonSwitch) kh5.t(R.id.taxable, rootView);
            if (taxable == null) {
                break missingId;
            }

            id = R.id.tv_sales_scope;
            TextView tvSalesScope = (TextView) kh5.t(R.id.tv_sales_scope, rootView);
            if (tvSalesScope == null) {
                break missingId;
            }

            id = R.id.tv_shelves_desc;
            TextView tvShelvesDesc = (TextView) kh5.t(R.id.tv_shelves_desc, rootView);
            if (tvShelvesDesc == null) {
                break missingId;
            }

            id = R.id.tv_shelves_title;
            TextView tvShelvesTitle = (TextView) kh5.t(R.id.tv_shelves_title, rootView);
            if (tvShelvesTitle == null) {
                break missingId;
            }

            return new ProductInfoViewBinding((LinearLayout) rootView, addMultiAttributesEntrance,
                    addMultiAttributesHeader, bindingBasicInfo, hsInfo, imageModule, locationInfo,
                    mainInfo, multiAttributesEdit, otherInfo, priceInfo, productHsCode,
                    productHsCountry, productOriginalPrice, productSellingPrice, productWeight,
                    requiredShipping, salesScopeLayout, shelvesLayout, shelvesSwitch, taxable,
                    tvSalesScope, tvShelvesDesc, tvShelvesTitle);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        a9.B("Missing required view with ID: ".concat(missingId));
        // This return runs only if a9.B returns normally.
        return null;
    }
}
