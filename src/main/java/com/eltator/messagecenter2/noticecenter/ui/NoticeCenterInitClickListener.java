/*
 * Click handler for the notice center screen that, on each click, hands CommonExt.launch a new
 * block bound to the held activity.
 */
package com.eltator.messagecenter2.noticecenter.ui;

import android.view.View;

import com.eltator.framework.common.ext.CommonExt;

public final class NoticeCenterInitClickListener implements View.OnClickListener {
    /**
     * Held only so it can be bound into the launched block.
     */
    public final NoticeCenterActivity activity;

    public NoticeCenterInitClickListener(NoticeCenterActivity noticeCenterActivity) {
        this.activity = noticeCenterActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CommonExt.launch(null, new NoticeCenterActivity$initView$2$1(activity, null), 3);
    }
}
