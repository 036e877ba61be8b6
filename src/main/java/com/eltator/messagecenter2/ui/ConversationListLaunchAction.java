/*
 * Zero-argument action that starts a block bound to the fragment in the fragment's lifecycle scope
 * through launchWhenResumed, so the block runs only while that lifecycle is at least resumed and
 * is suspended otherwise.
 */
package com.eltator.messagecenter2.ui;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function0;
import unnamed.UnitValue;

public final class ConversationListLaunchAction implements Function0 {
    public final ConversationListFragment fragment;

    public ConversationListLaunchAction(ConversationListFragment conversationListFragment) {
        this.fragment = conversationListFragment;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        ConversationListFragment fragment = this.fragment;
        LifecycleOwnerKt.getLifecycleScope(fragment.lifecycleOwner())
                .launchWhenResumed(new ConversationListFragment$listAdapter$1$1(fragment, null));
        return UnitValue.INSTANCE;
    }
}
