/*
 * Adapts a DraftProductHelper to a no-argument Kotlin function whose behavior is fixed by action:
 * 0 returns whether the helper's mode differs from 400, 1 runs the helper's addScope, and any
 * other value runs saveTimeScope. A null callback is skipped, and Unit is still returned.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import com.eltator.order.ui.utils.DraftProductHelper;

public final class CallbackInvoker implements Function0 {
    public final int action;
    public final DraftProductHelper helper;

    public CallbackInvoker(DraftProductHelper draftProductHelper, int i) {
        this.action = i;
        this.helper = draftProductHelper;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                return Boolean.valueOf(this.helper.mode != 400);
            case 1:
                Function0 addScope = this.helper.addScope;
                if (addScope != null) {
                    addScope.invoke();
                }
                return Unit.INSTANCE;
            default:
                Function0 saveTimeScope = this.helper.saveTimeScope;
                if (saveTimeScope != null) {
                    saveTimeScope.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
