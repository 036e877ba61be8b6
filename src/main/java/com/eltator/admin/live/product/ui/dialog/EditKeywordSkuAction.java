/*
 * Four-argument callback for per-SKU keyword edits in the keyword dialog. It unpacks a position, a
 * SKU, a key string and a KeywordsEdit, and shows a loading indicator from the stored view's
 * context. It then starts a main-dispatcher coroutine that calls submitSkuKeyword with the dialog,
 * that indicator, the RecyclerView, its SkuKeywordAdapter and the four values.
 */
package com.eltator.admin.live.product.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.live.product.ui.widget.KeywordsEdit;
import com.eltator.live.product.api.model.LiveProductModel;

import java.util.Objects;

import unnamed.LoadingHelper;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;


public final class EditKeywordSkuAction implements kotlin.jvm.functions.Function4 {

    public final View view;
    public final LiveProductEditKeywordDialog dialog;
    public final RecyclerView recyclerView;
    public final LiveProductEditKeywordDialog.SkuKeywordAdapter listener;

    public EditKeywordSkuAction(View view,
                                LiveProductEditKeywordDialog dialog,
                                RecyclerView recyclerView,
                                LiveProductEditKeywordDialog.SkuKeywordAdapter listener) {
        this.view = view;
        this.dialog = dialog;
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object position, Object sku, Object keywordCounts, Object keywords) {
        // Unboxing a null position throws NullPointerException, while the other three arguments
        // may be null and are passed on as they are.
        final int pos = (Integer) position;
        final LiveProductModel.Sku s = (LiveProductModel.Sku) sku;
        final String  key = (String) keywordCounts;
        final KeywordsEdit k = (KeywordsEdit) keywords;
        // 显示加载状态
        LoadingHelper loading = new LoadingHelper(Objects.requireNonNull(view.getContext()));
        loading.showLoading("");

        // 读取此字段会初始化调度器所在的类
        CoroutineDispatcher dispatcher = Dispatchers.getIO();

        // 启动协程处理业务逻辑
        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),    // 协程作用域
                EmptyCoroutineContext.INSTANCE,                   // 使用默认上下文
                CoroutineStart.DEFAULT,
                (scope, cont) -> LiveProductEditKeywordDialogSkuSubmitKt.submitSkuKeyword(  // 业务逻辑
                        dialog, loading, recyclerView, listener, s,
                        k, pos, key, cont
                )
        );

        // The result does not wait for the submission; it returns as soon as the coroutine has
        // been started.
        return Unit.INSTANCE;
    }
}
