package com.eltator.framework.storage.test;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import unnamed.ActivityResult;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.CoroutineLauncher;
import unnamed.DispatcherRegistry;
import kotlin.jvm.functions.Function1;
import unnamed.IoDispatcher;
import unnamed.Logger2;
import unnamed.UnitValue;

/**
 * Kind 0 handles the picker ActivityResult and any other kind a Throwable; both paths return
 * UnitValue.INSTANCE.
 */
public final  class StorageTestPickerCallback implements Function1 {
    public final int kind;
    public final StorageTestFragment fragment;

    public StorageTestPickerCallback(StorageTestFragment storageTestFragment,  int i) {
        this.kind = i;
        this.fragment = storageTestFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        final StorageTestFragment this$0 = this.fragment;
        switch (this.kind) {
            case 0:
                ActivityResult result = (ActivityResult) obj;
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this$0);
                CoroutineDispatcher dispatcher = DispatcherRegistry.dispatcher;
                // The picked result is processed on the IO dispatcher inside the fragment's
                // lifecycle scope, so the work is cancelled when that lifecycle is destroyed.
                CoroutineLauncher.launch(lifecycleScope, IoDispatcher.INSTANCE, null, new StorageTestFragment$initView$3$1$1(result, this$0, null), 2);
                return UnitValue.INSTANCE;
            default:
                Throwable it = (Throwable) obj;
                // The error is logged first, then reported from a separate coroutine.
                Logger2.instance.error(it, "pickup file error");
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this$0), null, null, new StorageTestFragment$initView$3$2$1(this$0, it, null), 3);
                return UnitValue.INSTANCE;
        }
    }
}
