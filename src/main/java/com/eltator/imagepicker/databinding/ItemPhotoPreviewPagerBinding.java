/*
 * Binds the photo preview pager item layout. It holds the FrameLayout root and three required
 * children: a zoomable subsampling image view, a plain ImageView and a progress bar. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order. The binding is only
 * built when all three are found; otherwise an error is raised that names the first missing id.
 */
package com.eltator.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemPhotoPreviewPagerBinding implements ViewBinding {
    /**
     * bind casts the given root to FrameLayout, so the layout's top element must be one.
     */
    private final FrameLayout rootView;

    public final SubsamplingScaleImageView ivPager;

    public final ImageView ivPagerNoScale;

    public final ProgressBar pbLoading;

    private ItemPhotoPreviewPagerBinding(FrameLayout frameLayout, SubsamplingScaleImageView subsamplingScaleImageView, ImageView imageView, ProgressBar progressBar) {
        this.rootView = frameLayout;
        this.ivPager = subsamplingScaleImageView;
        this.ivPagerNoScale = imageView;
        this.pbLoading = progressBar;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ItemPhotoPreviewPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attach set to false. The parent still supplies layout
     * params, and addView attaches it only on request. A null parent with attachToParent true
     * fails at addView.
     */
    public static ItemPhotoPreviewPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_photo_preview_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPhotoPreviewPagerBinding bind(View rootView) {
        // id is reassigned before each lookup, so after a failed lookup it still holds the id of
        // the missing child.
        int id = R.id.iv_pager;
        SubsamplingScaleImageView ivPager = (SubsamplingScaleImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivPager != null) {
            id = R.id.iv_pager_no_scale;
            ImageView ivPagerNoScale = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPagerNoScale != null) {
                id = R.id.pb_loading;
                ProgressBar pbLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                if (pbLoading != null) {
                    return new ItemPhotoPreviewPagerBinding((FrameLayout) rootView, ivPager, ivPagerNoScale, pbLoading);
                }
            }
        }
        // Reached only when a lookup returned null. The message uses the resource name of that
        // child's id.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
