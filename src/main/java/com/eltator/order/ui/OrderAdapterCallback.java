package com.eltator.order.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;

import unnamed.CoroutineLauncher;
import unnamed.DraftOrderAdapter;
import kotlin.jvm.functions.Function1;
import unnamed.UnitValue;

/**
 * Adapter event callback that handles each event in a coroutine on the fragment's lifecycle scope.
 */
public final class OrderAdapterCallback implements Function1 {

    public final OrderDraftMainFragment fragment;

    public OrderAdapterCallback(OrderDraftMainFragment orderDraftMainFragment) {
        this.fragment = orderDraftMainFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A ClassCastException is thrown for anything that is not a DraftOrderAdapter.Event.
        // DraftOrderAdapter.Event and the coroutine launched for it
        // (OrderDraftMainFragment$orderAdapter$2$1$1) are not in the source: OrderDraftMainFragment's
        // orderAdapter handles a row tap with its own lambda, and nothing builds this callback.
        // DraftOrderAdapter.Event event = (DraftOrderAdapter.Event) obj;
        // OrderDraftMainFragment fragment = this.fragment;
        // Lifecycle lifecycle = fragment.getLifecycle();
        // CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(lifecycle), null, null,
        //         new OrderDraftMainFragment$orderAdapter$2$1$1(fragment, event, null), 3);
        // Always returns Unit without waiting for the launched work.
        throw new UnsupportedOperationException("OrderAdapterCallback: DraftOrderAdapter.Event is not in the source");
    }
}
