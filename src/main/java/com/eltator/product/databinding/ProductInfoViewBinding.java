/*
 * Wraps an inflated product_info_view layout and exposes its LinearLayout root plus twenty-three
 * named children as final fields, one of which is a nested ProductBasicInfoLayoutBinding rather
 * than a view. Both inflate overloads inflate the layout and hand the result to bind. bind looks
 * each child up by resource id in a fixed order and passes them all to the private constructor.
 * Inside a labeled block it breaks out at the first absent view, and the id variable carries that
 * view's id to the error path after the block. Once built, an instance just holds the references
 * and never reads or changes the views itself.
 */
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
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding so callers can use it through getRoot like any other binding; every field
 * is final and set once by the private constructor, so each inflated or bound tree needs its own
 * instance.
 */
public final class ProductInfoViewBinding implements ViewBinding {
    /**
     * Root of the layout; bind casts the view it receives to LinearLayout, so the layout root must
     * be of that type or the cast throws ClassCastException.
     */
    private final LinearLayout rootView;

    public final ShapeLinearLayout addMultiAttributesEntrance;

    public final LinearLayout addMultiAttributesHeader;

    /**
     * A nested binding built from the view with id basicInfo, giving access to that included
     * layout's own children instead of to a single view.
     */
    public final ProductBasicInfoLayoutBinding basicInfo;

    public final LinearLayout hsInfo;

    /**
     * Held as ProductImageModule because bind casts the image_module view to that type; the layout
     * element must be that class or a subclass.
     */
    public final ProductImageModule imageModule;

    public final StockLocationInfo locationInfo;

    public final StockInfoView mainInfo;

    public final TextView multiAttributesEdit;

    public final ShapeLinearLayout otherInfo;

    public final ShapeLinearLayout priceInfo;

    /**
     * Typed as CommonInputBar, unlike the neighbouring ProductPropertyView fields, so the
     * product_hs_code element must be that class for the cast in bind to succeed.
     */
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

    /**
     * Private so instances come from bind; bind checks each child view for null before calling it,
     * and the arguments arrive in the order bind looked them up.
     */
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

    /**
     * Returns the LinearLayout bind received, typed narrowly so callers need no cast; this is the
     * view to add to a hierarchy or set as content.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attaching, so the root gets no layout params from a parent and
     * is left detached until the caller adds getRoot() somewhere.
     */
    public static ProductInfoViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since attaching calls parent.addView
     * on it directly.
     */
    public static ProductInfoViewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false lets the inflater build layout params for
        // parent without adding the view; inflating with attach true would return parent instead
        // of this layout's root, which bind needs.
        View root = inflater.inflate(R.layout.product_info_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every child under rootView by id and returns a binding holding them all, or stops
     * at the first missing one. rootView must be the root of a product_info_view tree, or another
     * tree with the same ids and view types, because each result is cast to its field type.
     */
    public static ProductInfoViewBinding bind(View rootView) {
        // Set just before each lookup so that, after a break, it still holds the id of the view
        // that was not found.
        int id;
        // The labeled block lets each missing view jump past the return at the end straight to the
        // shared error path after the block.
        missingId: {
            id = R.id.add_multi_attributes_entrance;
            ShapeLinearLayout addMultiAttributesEntrance = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, R.id.add_multi_attributes_entrance);
            if (addMultiAttributesEntrance == null) {
                break missingId;
            }

            id = R.id.add_multi_attributes_header;
            LinearLayout addMultiAttributesHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.add_multi_attributes_header);
            if (addMultiAttributesHeader == null) {
                break missingId;
            }

            id = R.id.basicInfo;
            // Fetched as a plain View because its children are reached through its own binding
            // class rather than through a field of this one.
            View basicInfo = ViewBindings.findChildViewById(rootView, R.id.basicInfo);
            if (basicInfo == null) {
                break missingId;
            }
            // Bound straight away, before the remaining lookups; if a later view turns out to be
            // missing, this nested binding is discarded along with everything else.
            ProductBasicInfoLayoutBinding bindingBasicInfo = ProductBasicInfoLayoutBinding.bind(basicInfo);

            id = R.id.hs_info;
            LinearLayout hsInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.hs_info);
            if (hsInfo == null) {
                break missingId;
            }

            id = R.id.image_module;
            ProductImageModule imageModule = (ProductImageModule) ViewBindings.findChildViewById(rootView, R.id.image_module);
            if (imageModule == null) {
                break missingId;
            }

            id = R.id.location_info;
            StockLocationInfo locationInfo = (StockLocationInfo) ViewBindings.findChildViewById(rootView, R.id.location_info);
            if (locationInfo == null) {
                break missingId;
            }

            id = R.id.main_info;
            StockInfoView mainInfo = (StockInfoView) ViewBindings.findChildViewById(rootView, R.id.main_info);
            if (mainInfo == null) {
                break missingId;
            }

            id = R.id.multi_attributes_edit;
            TextView multiAttributesEdit = (TextView) ViewBindings.findChildViewById(rootView, R.id.multi_attributes_edit);
            if (multiAttributesEdit == null) {
                break missingId;
            }

            id = R.id.other_info;
            ShapeLinearLayout otherInfo = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, R.id.other_info);
            if (otherInfo == null) {
                break missingId;
            }

            id = R.id.price_info;
            ShapeLinearLayout priceInfo = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, R.id.price_info);
            if (priceInfo == null) {
                break missingId;
            }

            id = R.id.product_hs_code;
            CommonInputBar productHsCode = (CommonInputBar) ViewBindings.findChildViewById(rootView, R.id.product_hs_code);
            if (productHsCode == null) {
                break missingId;
            }

            id = R.id.product_hs_country;
            ProductPropertyView productHsCountry = (ProductPropertyView) ViewBindings.findChildViewById(rootView, R.id.product_hs_country);
            if (productHsCountry == null) {
                break missingId;
            }

            id = R.id.product_original_price;
            ProductPropertyView productOriginalPrice = (ProductPropertyView) ViewBindings.findChildViewById(rootView, R.id.product_original_price);
            if (productOriginalPrice == null) {
                break missingId;
            }

            id = R.id.product_selling_price;
            ProductPropertyView productSellingPrice = (ProductPropertyView) ViewBindings.findChildViewById(rootView, R.id.product_selling_price);
            if (productSellingPrice == null) {
                break missingId;
            }

            id = R.id.product_weight;
            ProductPropertyView productWeight = (ProductPropertyView) ViewBindings.findChildViewById(rootView, R.id.product_weight);
            if (productWeight == null) {
                break missingId;
            }

            id = R.id.required_shipping;
            CommonSwitch requiredShipping = (CommonSwitch) ViewBindings.findChildViewById(rootView, R.id.required_shipping);
            if (requiredShipping == null) {
                break missingId;
            }

            id = R.id.sales_scope_layout;
            ShapeLinearLayout salesScopeLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, R.id.sales_scope_layout);
            if (salesScopeLayout == null) {
                break missingId;
            }

            id = R.id.shelves_layout;
            ShapeConstraintLayout shelvesLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.shelves_layout);
            if (shelvesLayout == null) {
                break missingId;
            }

            id = R.id.shelves_switch;
            CommonSwitch shelvesSwitch = (CommonSwitch) ViewBindings.findChildViewById(rootView, R.id.shelves_switch);
            if (shelvesSwitch == null) {
                break missingId;
            }

            id = R.id.taxable;
            CommonSwitch taxable = (CommonSwitch) ViewBindings.findChildViewById(rootView, R.id.taxable);
            if (taxable == null) {
                break missingId;
            }

            id = R.id.tv_sales_scope;
            TextView tvSalesScope = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_sales_scope);
            if (tvSalesScope == null) {
                break missingId;
            }

            id = R.id.tv_shelves_desc;
            TextView tvShelvesDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_shelves_desc);
            if (tvShelvesDesc == null) {
                break missingId;
            }

            id = R.id.tv_shelves_title;
            TextView tvShelvesTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_shelves_title);
            if (tvShelvesTitle == null) {
                break missingId;
            }

            // Reached only when all twenty-three lookups succeeded. The root is cast last, so a
            // missing child is reported before a root of the wrong type can cause a
            // ClassCastException.
            return new ProductInfoViewBinding((LinearLayout) rootView, addMultiAttributesEntrance,
                    addMultiAttributesHeader, bindingBasicInfo, hsInfo, imageModule, locationInfo,
                    mainInfo, multiAttributesEdit, otherInfo, priceInfo, productHsCode,
                    productHsCountry, productOriginalPrice, productSellingPrice, productWeight,
                    requiredShipping, salesScopeLayout, shelvesLayout, shelvesSwitch, taxable,
                    tvSalesScope, tvShelvesDesc, tvShelvesTitle);
        }
        // Turns the failing id into its full resource name for the message. For example, if
        // hs_info is the first absent view, id still holds R.id.hs_info here and the message ends
        // with that entry's name.
        String missingId = rootView.getResources().getResourceName(id);
        // Lookups stop at the first missing view, so one message names exactly one id even when
        // several views are absent.
        a9.B("Missing required view with ID: ".concat(missingId));
        // If a9.B returns normally, the caller receives null instead of a binding.
        return null;
    }
}
