/*
 * Gives typed access to the views of R.layout.mc2_product_add_fragment: name and count inputs, a
 * name label, a name warning, two line views, a price warning, a ProductImageModule and a
 * ProductPropertyView. inflate builds the tree, which has a LinearLayout at the top, and passes it
 * to bind. bind looks up all nine children by id in a fixed order; a missing one stops the binding
 * and is reported by its resource name.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltator.admin.R;
import com.eltator.messagecenter2.view.ProductImageModule;
import com.eltator.product.api.widget.ProductPropertyView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class Mc2ProductAddFragmentBinding implements ViewBinding {
    /**
     * Top LinearLayout of the tree and the value returned by getRoot. bind casts its argument to
     * this type.
     */
    private final LinearLayout rootView;

    public final EditText countEdt;

    /**
     * Cast in bind from the view with id image_module; a view of another class there fails with
     * ClassCastException.
     */
    public final ProductImageModule imageModule;

    public final EditText nameEdt;

    public final View nameLine;

    public final TextView nameTv;

    public final TextView nameWarnTv;

    public final View priceLine;

    public final TextView priceWarnTv;

    /**
     * Cast in bind from the view with id product_price, so the layout must use ProductPropertyView
     * at that id.
     */
    public final ProductPropertyView productPrice;

    private Mc2ProductAddFragmentBinding(LinearLayout rootView, EditText countEdt,
                                         ProductImageModule imageModule, EditText nameEdt, View nameLine,
                                         TextView nameTv, TextView nameWarnTv, View priceLine,
                                         TextView priceWarnTv, ProductPropertyView productPrice) {
        this.rootView = rootView;
        this.countEdt = countEdt;
        this.imageModule = imageModule;
        this.nameEdt = nameEdt;
        this.nameLine = nameLine;
        this.nameTv = nameTv;
        this.nameWarnTv = nameWarnTv;
        this.priceLine = priceLine;
        this.priceWarnTv = priceWarnTv;
        this.productPrice = productPrice;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static Mc2ProductAddFragmentBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the root stays detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    public static Mc2ProductAddFragmentBinding inflate(LayoutInflater inflater,
                                                       ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root. Attaching happens
        // through addView, which needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.mc2_product_add_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in the order countEdt, image_module, nameEdt, nameLine, nameTv, nameWarnTv,
     * priceLine, priceWarnTv, product_price. id always holds the current one, so the first absent
     * id in that order is the one reported.
     */
    public static Mc2ProductAddFragmentBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.countEdt;
            EditText countEdt = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (countEdt == null) {
                break missingId;
            }

            // The resource id is image_module while the field is imageModule; a renamed id in the
            // layout must be matched here.
            id = R.id.image_module;
            ProductImageModule imageModule = (ProductImageModule) ViewBindings.findChildViewById(rootView, id);
            if (imageModule == null) {
                break missingId;
            }

            id = R.id.nameEdt;
            EditText nameEdt = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (nameEdt == null) {
                break missingId;
            }

            id = R.id.nameLine;
            // Plain View with no cast, so any view type with this id is accepted; priceLine below
            // works the same way.
            View nameLine = ViewBindings.findChildViewById(rootView, id);
            if (nameLine == null) {
                break missingId;
            }

            id = R.id.nameTv;
            TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.nameWarnTv;
            TextView nameWarnTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameWarnTv == null) {
                break missingId;
            }

            id = R.id.priceLine;
            View priceLine = ViewBindings.findChildViewById(rootView, id);
            if (priceLine == null) {
                break missingId;
            }

            id = R.id.priceWarnTv;
            TextView priceWarnTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceWarnTv == null) {
                break missingId;
            }

            id = R.id.product_price;
            ProductPropertyView productPrice = (ProductPropertyView) ViewBindings.findChildViewById(rootView, id);
            if (productPrice == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout only after every child is found. A different top
            // view type throws ClassCastException at this point.
            return new Mc2ProductAddFragmentBinding((LinearLayout) rootView, countEdt, imageModule, nameEdt,
                    nameLine, nameTv, nameWarnTv, priceLine, priceWarnTv, productPrice);
        }
        // The full resource name of the missing id goes into the throwNullPointer message. If that
        // call returns, bind returns null.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
