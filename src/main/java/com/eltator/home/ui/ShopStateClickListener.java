/*
 * Sends the host activity of the frozen-shop fragment to the shop-change routine on click.
 */
package com.eltator.home.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;


public final class ShopStateClickListener implements View.OnClickListener {
    public final int clickType;
    public final ShopFrozenStateFragment fragment;

    public ShopStateClickListener(ShopFrozenStateFragment shopFrozenStateFragment, int i) {
        this.clickType = i;
        this.fragment = shopFrozenStateFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Case 0 and the default branch run the same code, so every clickType value leads to the
        // same changeShop call. A detached fragment passes a null activity.
        switch (this.clickType) {
            case 0:
                ShopFrozenStateFragment frozenFragment = this.fragment;
                FragmentActivity activity = frozenFragment.getActivity();
                ShopFrozenStateFragment.Companion.changeShop(activity);
                return;
            default:
                ShopFrozenStateFragment otherFragment = this.fragment;
                FragmentActivity activity2 = otherFragment.getActivity();
                ShopFrozenStateFragment.Companion.changeShop(activity2);
                return;
        }
    }
}
