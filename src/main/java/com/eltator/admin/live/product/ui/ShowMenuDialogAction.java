/*
 * Action that, when invoked, puts the add fragment, a label and the fragment's view binding into a
 * new LiveProductAddFragment$showMenu$1$1$2$1. It passes that object, with the fragment's
 * lifecycle scope and me0.a, to a24.A and returns k24.a.
 */
package com.eltator.admin.live.product.ui;

import androidx.lifecycle.LifecycleOwnerKt;

import com.eltator.admin.live.product.databinding.LiveProductAddFragmentBinding;

import unnamed.a24;
import unnamed.c41;
import unnamed.hf0;
import unnamed.k24;
import unnamed.me0;
import unnamed.ol0;

public final class ShowMenuDialogAction implements c41 {
    public final LiveProductAddFragment fragment;
    public final String label;
    public final LiveProductAddFragmentBinding binding;

    public ShowMenuDialogAction(LiveProductAddFragment fragment,
                                String label,
                                LiveProductAddFragmentBinding binding) {
        this.fragment = fragment;
        this.label = label;
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        LiveProductAddFragment with = fragment;
        // 读取此字段会初始化调度器所在的类
        hf0 dispatcher = ol0.a;
        // Unlike ShowMenuTipAction, this call passes me0.a as the second argument and 2 as the
        // last one. The label and binding go to the body exactly as they were given to the
        // constructor.
        a24.A(
                LifecycleOwnerKt.getLifecycleScope(with),
                me0.a,
                null,
                new LiveProductAddFragment$showMenu$1$1$2$1(
                        with,
                        this.label,
                        this.binding,
                        null
                ), 2
        );
        return k24.a;
    }
}
