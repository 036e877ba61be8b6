/*
 * Click listener shared by two screens, with type choosing the action. Type 0 launches a block
 * bound to the message fragment, and any other type launches one bound to the message settings
 * activity, each in that screen's lifecycle scope.
 */
package com.eltator.messagecenter2.ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import unnamed.CoroutineLauncher;

public final class MessageClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * The target must match the type: a MessageFragment for 0 and a MessageSettingsActivity for
     * any other value, or the cast in onClick fails.
     */
    public MessageClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                {
                    MessageFragment fragment = (MessageFragment) this.target;
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, null,
                            new MessageFragment$initView$2$3$1(fragment, null), 3);
                    return;
                }
            default:
                {
                    MessageSettingsActivity activity = (MessageSettingsActivity) this.target;
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null,
                            new MessageSettingsActivity$initView$1$1$1(activity, null), 3);
                    return;
                }
        }
    }
}
