package com.eltator.framework.storage.test;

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
                // The uploaded image is loaded from its download URL, on the main thread.
                String awsUrl = this$0.getAwsUrl("ExampleKey_android.jpg");
                this$0.getBinding().imgAmplify.post(() -> com.bumptech.glide.Glide.with(this$0.getBinding().imgAmplify)
                        .load(awsUrl)
                        .into(this$0.getBinding().imgAmplify));
                return;
            default:
                final Exception ex = (Exception) obj;
                // A failed upload is only logged.
                unnamed.AppLogger.INSTANCE.error(ex, "upload file error!");
                return;
        }
    }
}
