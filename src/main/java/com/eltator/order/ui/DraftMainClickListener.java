/*
 * Turns a click into a coroutine: each tap launches OrderDraftMainFragment$initView$1$1$1 with the
 * tapped view and the fragment, in the fragment's lifecycle scope.
 */
package com.eltator.order.ui;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;

import unnamed.CoroutineLauncher;

public final class DraftMainClickListener implements View.OnClickListener {

    public final OrderDraftMainFragment fragment;

    public DraftMainClickListener(OrderDraftMainFragment orderDraftMainFragment) {
        this.fragment = orderDraftMainFragment;
    }

    @Override
    public final void onClick(View view) {
        OrderDraftMainFragment fragment = this.fragment;
        Lifecycle lifecycle = fragment.getLifecycle();
        // The lifecycle's coroutine scope cancels this work once the lifecycle is destroyed, and
        // onClick returns without waiting for it.
        CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(lifecycle), null, null,
                new OrderDraftMainFragment$initView$1$1$1(view, fragment, null), 3);
    }
}
