/*
 * A Kotlin Function0 callback that holds a fragment and a fixed action code. Action 0 asks the
 * fragment to confirm cancelling its edit and passes a new action-1 instance as the follow-up.
 * Action 1 calls Q on the fragment's g0 result. Any other code calls the fragment's result
 * listener if one is set.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import com.eltator.admin.live.product.ui.LiveProductSelectEditFragment;

public final class LiveProductSelectAction implements Function0 {

    public final int action;

    public final LiveProductSelectEditFragment fragment;

    public LiveProductSelectAction(LiveProductSelectEditFragment liveProductSelectEditFragment, int i) {
        this.action = i;
        this.fragment = liveProductSelectEditFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                // The follow-up shares the same fragment, so confirming runs case 1 against it.
                this.fragment.confirmCancelEdit(new LiveProductSelectAction(this.fragment, 1));
                break;
            case 1:
                this.fragment.g0().Q();
                break;
            default:
                // Reading the field once into a local keeps the null check and the call on the
                // same reference.
                ResultListener resultListener = this.fragment.resultListener;
                if (resultListener != null) {
                    resultListener.invoke();
                    break;
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
