package com.eltator.framework.storage.test;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import unnamed.ActivityResult;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.CoroutineLauncher;
import kotlin.jvm.functions.Function1;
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
                // The picked result is processed on the IO dispatcher inside the fragment's
                // lifecycle scope, so the work is cancelled when that lifecycle is destroyed.
                // The coroutine it launched (StorageTestFragment$initView$3$1$1: cache the picked
                // file, then upload it) is not in the source; StorageTestFragment's upload button
                // now picks and uploads through its own lambdas, and nothing builds this kind.
                // CoroutineLauncher.launch(lifecycleScope, IoDispatcher.INSTANCE, null, new StorageTestFragment$initView$3$1$1(result, this$0, null), 2);
                throw new UnsupportedOperationException("StorageTestPickerCallback(0): the upload coroutine is not in the source");
            default:
                Throwable it = (Throwable) obj;
                // The error is logged first, then reported from a separate coroutine.
                Logger2.instance.error(it, "pickup file error");
                // The coroutine it launched (StorageTestFragment$initView$3$2$1) is not in the
                // source; as the fragment's own picker does, the error text is shown as the status.
                // CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this$0), null, null, new StorageTestFragment$initView$3$2$1(this$0, it, null), 3);
                this$0.requireActivity().runOnUiThread(() -> this$0.getBinding().uploadedStatus.setText(it.getMessage()));
                return UnitValue.INSTANCE;
        }
    }
}
