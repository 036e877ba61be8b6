/*
 * A Function0 whose invoke result depends on the type fixed at construction. Type 0 builds a
 * LinearLayoutManager for the fragment. Types 1 and 2 report the shared view model's isEnabled
 * flag. Types 3 and 4 answer whether recording has not started. Any other type returns
 * UnitValue.INSTANCE.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltator.messagecenter2.ui.ConversationFragment;

public final class ConversationFunction implements Function0 {
    public final int type;
    public final ConversationFragment fragment;

    public ConversationFunction(ConversationFragment conversationFragment, int i) {
        this.type = i;
        this.fragment = conversationFragment;
    }

    @Override // Function0
    public final Object invoke() {
        boolean z;
        switch (this.type) {
            case 0:
                // requireContext throws if the fragment is not attached, so only invoke type 0
                // while the fragment has a context.
                return new LinearLayoutManager(this.fragment.requireContext());
            case 1:
                z = this.fragment.getSharedViewModel().isEnabled();
                break;
            case 2:
                z = this.fragment.getSharedViewModel().isEnabled();
                break;
            case 3:
                // inputController is read when invoke runs, not when this object is built, so it
                // only has to be set by then.
                ConversationInputController inputController = this.fragment.inputController;
                if (inputController != null) {
                    return Boolean.valueOf(!inputController.getArguments().getRecordStarted());
                }
                // A null controller goes to throwUninitialized. The throw after it ends the branch
                // for the compiler, so case 3 never falls into case 4.
                ObjectUtils.throwUninitialized("inputController");
                throw null;
            case 4:
                ConversationInputController inputController2 = this.fragment.inputController;
                if (inputController2 != null) {
                    return Boolean.valueOf(!inputController2.getArguments().getRecordStarted());
                }
                ObjectUtils.throwUninitialized("inputController");
                throw null;
            default:
                Context context = this.fragment.getContext();
                if (context != null) {
                    // not in the source: MessageListVM.getNavigator(); nothing constructs kind 0 or 5+
                    // this.fragment.getViewModel().getNavigator().navigate(context);
                }
                return UnitValue.INSTANCE;
        }
        // Cases 1 and 2 share this exit, which boxes the flag they read.
        return Boolean.valueOf(z);
    }
}
