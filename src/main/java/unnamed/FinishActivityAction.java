/*
 * A Kotlin callback that closes a LiveProductAddActivity when invoked, either at once or after an
 * exit confirmation, as chosen by the action code.
 */
package unnamed;

import com.eltator.admin.live.product.ui.LiveProductAddActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FinishActivityAction implements Function0 {
    public final int action;
    public final LiveProductAddActivity activity;

    public FinishActivityAction(LiveProductAddActivity liveProductAddActivity, int action) {
        this.action = action;
        this.activity = liveProductAddActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                int i = LiveProductAddActivity.INVALID_ID;
                this.activity.finish();
                // Unit is returned because Function0 must yield a value.
                return Unit.INSTANCE;
            // Action 1 finishes only when confirmExit returns true; action 0 and any other code
            // finish at once.
            case 1:
                int i2 = LiveProductAddActivity.INVALID_ID;
                if (this.activity.confirmExit()) {
                    this.activity.finish();
                }
                return Unit.INSTANCE;
            default:
                int i3 = LiveProductAddActivity.INVALID_ID;
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }
}
