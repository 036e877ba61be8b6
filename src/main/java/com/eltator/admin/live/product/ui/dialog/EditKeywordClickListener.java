/*
 * Click listener for the keyword edit dialog. Each click shows a loading indicator built from the
 * stored view's context, then starts a coroutine on the main dispatcher that calls
 * saveEditedProduct with the dialog, that indicator and the binding. The view passed to onClick is
 * ignored, and the context comes from the view given at construction.
 */
package com.eltator.admin.live.product.ui.dialog;

import android.view.View;

import com.eltator.admin.live.product.databinding.LiveProductDialogEditKeywordBinding;

import java.util.Objects;

import unnamed.LoadingHelper;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class EditKeywordClickListener implements View.OnClickListener {

    public final View view;
    public final LiveProductEditKeywordDialog dialog;
    public final LiveProductDialogEditKeywordBinding binding;

    public EditKeywordClickListener(View view,
                                    LiveProductEditKeywordDialog dialog,
                                    LiveProductDialogEditKeywordBinding binding) {
        this.view = view;
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public final void onClick(View it) {
        // 显示加载状态
        LoadingHelper loading = new LoadingHelper(Objects.requireNonNull(view.getContext()));
        loading.showLoading("");

        // 读取此字段会初始化调度器所在的类
        CoroutineDispatcher dispatcher = Dispatchers.getIO();

        // 启动协程
        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),  // 创建独立协程作用域
                EmptyCoroutineContext.INSTANCE,                 // 执行上下文（默认）
                CoroutineStart.DEFAULT,
                (scope, cont) -> LiveProductEditKeywordDialogSubmitKt.saveEditedProduct(  // 业务逻辑
                        dialog,
                        loading,
                        binding, cont
                )
        );
    }
}
