/*
 * Binds the three required children of the SKU images layout to typed fields. inflate creates the
 * layout and delegates to bind, which constructs the binding only after every lookup succeeds.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonTitleBar;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ProductFragmentSkuImagesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Uses the same rv_media, title_bar and tv_media_count IDs as the media binding, but each
     * binding looks them up only inside its own root.
     */
    @NonNull
    public final RecyclerView rvMedia;

    @NonNull
    public final CommonTitleBar titleBar;

    @NonNull
    public final TextView tvMediaCount;

    private ProductFragmentSkuImagesBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvMedia, @NonNull CommonTitleBar titleBar,
            @NonNull TextView tvMediaCount) {
        this.rootView = rootView;
        this.rvMedia = rvMedia;
        this.titleBar = titleBar;
        this.tvMediaCount = tvMediaCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductFragmentSkuImagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false, the returned root stays detached and the caller must add it; with
     * true, parent must be non-null for addView.
     */
    @NonNull
    public static ProductFragmentSkuImagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.product_fragment_sku_images, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductFragmentSkuImagesBinding bind(@NonNull View rootView) {
        // Looks up each required child in order; the first one missing is reported by name.
        int id;
        // id is updated before each lookup, so a break leaves the ID of the first missing child;
        // when all three are found, the return runs and the code after the block is skipped.
        missingId: {
            id = R.id.rv_media;
            RecyclerView rvMedia = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvMedia == null) {
                break missingId;
            }

            id = R.id.title_bar;
            CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_media_count;
            TextView tvMediaCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMediaCount == null) {
                break missingId;
            }

            return new ProductFragmentSkuImagesBinding((ConstraintLayout) rootView, rvMedia,
                    titleBar, tvMediaCount);
        }
        // Example: a root with rv_media and title_bar but no tv_media_count breaks on the third
        // check, and the message names the tv_media_count resource.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
