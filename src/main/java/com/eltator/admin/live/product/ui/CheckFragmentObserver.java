/*
 * Observer for CheckState values. On each change it checks the value, then hands the check
 * fragment's lifecycle scope and a new LiveProductCheckFragment$initView$2$1 built from that
 * fragment to a24.A. The state itself is not passed on.
 */
package com.eltator.admin.live.product.ui;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import unnamed.CheckState;
import unnamed.a24;

public final class CheckFragmentObserver implements Observer {
    public final LiveProductCheckFragment fragment;

    public CheckFragmentObserver(LiveProductCheckFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The cast throws ClassCastException for any value that is not a CheckState, and this happens
     * before anything is handed to a24.A.
     */
    @Override
    public final void onChanged(Object state) {
        // 值不能为空
        ((CheckState) state).getClass();

        // 启动协程的核心逻辑
        LiveProductCheckFragment scopeSource = fragment;
        a24.A(
                LifecycleOwnerKt.getLifecycleScope(scopeSource), // 生命周期作用域
                null,                                             // 执行上下文
                null,
                new LiveProductCheckFragment$initView$2$1(        // 协程体
                        scopeSource,
                        null
                ), 3
        );
    }
}
