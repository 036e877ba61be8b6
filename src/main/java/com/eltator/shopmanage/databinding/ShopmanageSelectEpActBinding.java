/*
 * Binds the shopmanage_select_ep_act layout, which nests two included layouts next to a plain
 * FrameLayout container. The view under error gets its own CommonLayoutNetErrorBinding and the
 * view under ll_title its own ShopmanageSelectShopTitleBinding. bind finds each included view,
 * binds it at once and then moves on; a missing id at this level is reported through
 * Preconditions.fail.
 */
package com.eltator.shopmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.common.databinding.CommonLayoutNetErrorBinding;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShopmanageSelectEpActBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * A nested binding built on the view found under R.id.error, not a view itself.
     */
    public final CommonLayoutNetErrorBinding error;

    public final ShopmanageSelectShopTitleBinding llTitle;

    public final FrameLayout rootContainer;

    private ShopmanageSelectEpActBinding(ConstraintLayout rootView, CommonLayoutNetErrorBinding error,
            ShopmanageSelectShopTitleBinding llTitle, FrameLayout rootContainer) {
        this.rootView = rootView;
        this.error = error;
        this.llTitle = llTitle;
        this.rootContainer = rootContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ShopmanageSelectEpActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShopmanageSelectEpActBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.shopmanage_select_ep_act, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShopmanageSelectEpActBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.error;
            View error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }
            // Bound right away, before ll_title is searched, with the included view handed over as
            // the argument to the nested bind.
            CommonLayoutNetErrorBinding binding_error = CommonLayoutNetErrorBinding.bind(error);

            id = R.id.ll_title;
            View llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }
            // The view found under ll_title goes to ShopmanageSelectShopTitleBinding.bind;
            // root_container is searched only after that.
            ShopmanageSelectShopTitleBinding binding_llTitle = ShopmanageSelectShopTitleBinding.bind(llTitle);

            id = R.id.root_container;
            FrameLayout rootContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (rootContainer == null) {
                break missingId;
            }

            // The fields hold the nested bindings rather than the raw error and ll_title views.
            return new ShopmanageSelectEpActBinding((ConstraintLayout) rootView, binding_error,
                    binding_llTitle, rootContainer);
        }
        // Here id names whichever of error, ll_title or root_container was found missing first;
        // this line reports only those three ids.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
