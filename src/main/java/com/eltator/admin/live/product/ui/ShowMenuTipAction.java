/*
 * Action that, when invoked, builds a LiveProductAddFragment$showMenu$1$1$4$1 from the add
 * fragment and its binding. It passes that object with the fragment's lifecycle scope to a24.A and
 * returns k24.a, and unlike ShowMenuDialogAction it carries no label.
 */
package com.eltator.admin.live.product.ui;

import androidx.lifecycle.LifecycleOwnerKt;

import com.eltator.admin.live.product.databinding.LiveProductAddFragmentBinding;

import unnamed.a24;
import unnamed.c41;
import unnamed.k24;

public final class ShowMenuTipAction implements c41 {
    public final LiveProductAddFragment fragment;
    public final LiveProductAddFragmentBinding binding;

    /**
     * Takes the binding before the fragment, the reverse of the field order, so callers must pass
     * the arguments in this order.
     */
    public ShowMenuTipAction(LiveProductAddFragmentBinding binding,LiveProductAddFragment fragment) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        // 绑定作用域到当前 Fragment 的生命周期
        LiveProductAddFragment with = fragment;
        a24.A(
                LifecycleOwnerKt.getLifecycleScope(with), // 获取生命周期作用域
                null,                                           // 未指定执行上下文
                null,
                new LiveProductAddFragment$showMenu$1$1$4$1(
                        with,       // 关联 Fragment 实例
                        this.binding, // 关联视图绑定
                        null
                ),
                3
        );
        return k24.a;
    }
}
