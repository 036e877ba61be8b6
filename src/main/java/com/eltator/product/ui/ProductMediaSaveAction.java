/*
 * Zero-argument action of type c41 that branches on label. Label 0 hands the activity and a
 * ProductEditFragment to that fragment's permission-check lambda and returns its result. Any other
 * label saves the currently previewed media of a ProductMediaPreviewActivity to the gallery, then
 * hides the confirm layout. It uses a cached placeholder drawable when one exists, and otherwise a
 * Glide request built from the media path.
 */
package com.eltator.product.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.eltator.common.ui.CommonConfirmLayout;

import unnamed.a53;
import unnamed.c41;
import unnamed.k24;

public final class ProductMediaSaveAction implements c41 {
    public final int label;
    public final FragmentActivity activity;
    public final Object target;

    public ProductMediaSaveAction(FragmentActivity fragmentActivity, Object obj, int i) {
        this.label = i;
        this.activity = fragmentActivity;
        this.target = obj;
    }

    @Override // unnamed.c41
    public final Object invoke() {
        int i = this.label;
        FragmentActivity fragmentActivity = this.activity;
        switch (i) {
            case 0:
                return ProductEditFragment$checkPermissions$1$1.invoke(fragmentActivity, (ProductEditFragment) this.target);
            default:
                ProductMediaPreviewActivity productMediaPreviewActivity = (ProductMediaPreviewActivity) fragmentActivity;
                CommonConfirmLayout commonConfirmLayout = (CommonConfirmLayout) this.target;
                // A drawable that is already held is passed straight to the save2Gallery
                // coroutine. launchWhenCreated runs it only while the activity is at least
                // CREATED.
                if (productMediaPreviewActivity.placeholderDrawable != null) {
                    Context context = commonConfirmLayout.getContext();
                    Drawable drawable = productMediaPreviewActivity.placeholderDrawable;
                    LifecycleOwnerKt.getLifecycleScope(productMediaPreviewActivity).launchWhenCreated(new ProductMediaPreviewActivity$save2Gallery$1(productMediaPreviewActivity, drawable, context, null));
                } else {
                    // Without a cached drawable, a Glide request is built from the confirm
                    // layout's context and the path of the item at pendingIndex. MediaSaveCallback
                    // is attached to it along with the activity and the layout.
                    a53 request = com.bumptech.glide.a.d(commonConfirmLayout.getContext()).k(Drawable.class).Q(productMediaPreviewActivity.mediaItems.get(productMediaPreviewActivity.pendingIndex).getPath());
                    request.N(new MediaSaveCallback(productMediaPreviewActivity, commonConfirmLayout), request);
                }
                // The confirm layout is hidden in both branches as soon as the save has been
                // started, without waiting for it to finish, and the activity's binding root is
                // passed to the animation.
                ConstraintLayout constraintLayout = productMediaPreviewActivity.getBinding().getRoot();
                commonConfirmLayout.setVisibleAnimated(false, constraintLayout);
                return k24.a;
        }
    }
}
