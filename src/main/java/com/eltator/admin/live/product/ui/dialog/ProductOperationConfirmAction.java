/*
 * Confirm action for the product operation dialog. When invoked it shows a loading indicator from
 * the stored view's context, then passes a scope built from me0.a to a24.A. Along with it goes a
 * new LiveProductProductOperationDialog$onViewCreated$1$2$confirmDialog$1$1 holding the dialog and
 * that indicator, and the action returns k24.a.
 */
package com.eltator.admin.live.product.ui.dialog;

import android.view.View;

import java.util.Objects;

import unnamed.LoadingHelper;
import unnamed.a24;
import unnamed.c41;
import unnamed.hf0;
import unnamed.k24;
import unnamed.me0;
import unnamed.ol0;

public final class ProductOperationConfirmAction implements c41 {

    public final View view;
    public final LiveProductProductOperationDialog dialog;

    public ProductOperationConfirmAction(View view,
                                    LiveProductProductOperationDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        // 显示加载状态
        LoadingHelper loading = new LoadingHelper(Objects.requireNonNull(view.getContext()));
        loading.showLoading("");

        // 读取此字段会初始化调度器所在的类
        hf0 dispatcher = ol0.a;

        // 启动协程
        a24.A(
                kotlinx.coroutines.e.a(me0.a),  // 创建独立协程作用域
                null,                                           // 执行上下文（默认）
                null,
                new LiveProductProductOperationDialog$onViewCreated$1$2$confirmDialog$1$1(  // 业务逻辑
                        dialog,
                        loading, null
                ),3
        );
        return k24.a;
    }
}
