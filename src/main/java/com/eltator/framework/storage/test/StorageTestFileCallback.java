package com.eltator.framework.storage.test;

import androidx.lifecycle.LifecycleOwnerKt;

import unnamed.CoroutineLauncher;
import unnamed.UploadResult;
import unnamed.ValueConsumer;

/**
 * One class serves two callbacks, chosen by kind: 0 handles an UploadResult, and any other value
 * handles an Exception.
 */
public final  class StorageTestFileCallback implements ValueConsumer {
    public final int kind;
    public final StorageTestFragment fragment;

    public StorageTestFileCallback(StorageTestFragment storageTestFragment,  int i) {
        this.kind = i;
        this.fragment = storageTestFragment;
    }

    @Override
    public final void accept( Object obj) {
        final StorageTestFragment this$0 = this.fragment;
        switch (this.kind) {
            case 0:
                final UploadResult it = (UploadResult) obj;
                // The upload result is not read; the follow-up coroutine always uses this fixed
                // key.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this$0), null, null, new StorageTestFragment$initView$2$1$1(this$0, "ExampleKey_android.jpg", null), 3);
                return;
            default:
                final Exception ex = (Exception) obj;
                StorageTestFragment$initView$3$1$1.reportUploadError$invoke$lambda$0(this$0, ex);
                return;
        }
    }
}
