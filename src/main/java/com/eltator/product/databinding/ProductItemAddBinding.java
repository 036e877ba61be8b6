/*
 * Binds the product_item_add layout, whose ShapeConstraintLayout root holds one required TextView,
 * tvAddContent; inflate creates the tree and bind finds that text view by id, naming it in the
 * a9.B message if it is absent.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.a9;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ProductItemAddBinding implements ViewBinding {
    private final ShapeConstraintLayout rootView;

    public final TextView tvAddContent;

    private ProductItemAddBinding(ShapeConstraintLayout rootView,
            TextView tvAddContent) {
        this.rootView = rootView;
        this.tvAddContent = tvAddContent;
    }

    @Override
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    public static ProductItemAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductItemAddBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated against parent with attach false so the root gets parent-based layout params,
        // then added by hand; attaching inside inflate would return parent rather than this root.
        View root = inflater.inflate(R.layout.product_item_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProductItemAddBinding bind(View rootView) {
        // Set before the lookup so the error path after the labeled block can name the missing
        // view.
        int id;
        missingId: {
            id = R.id.tv_add_content;
            TextView tvAddContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_add_content);
            if (tvAddContent == null) {
                break missingId;
            }

            // The root is cast to ShapeConstraintLayout here, so bind must receive a view of that
            // type.
            return new ProductItemAddBinding((ShapeConstraintLayout) rootView, tvAddContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        a9.B("Missing required view with ID: ".concat(missingId));
        // Reached only if a9.B returns; the caller then gets null.
        return null;
    }
}
