/*
 * Zero-argument function returning one of four LogInfo actions built from the stored logInfo:
 * which 0 and 1 give the product edit tap and click actions, 2 the order detail tap action, and
 * any other value the order detail click action.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.eltator.customer.api.model.EventDataResponse;

public final class LogInfoSupplier implements Function0 {
    public final int which;
    public final EventDataResponse.LogInfo logInfo;

    public LogInfoSupplier(final EventDataResponse.LogInfo logInfo, final int which) {
        this.which = which;
        this.logInfo = logInfo;
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0:
                return EventDataResponse.LogInfo.productEditTapAction(this.logInfo);
            case 1:
                return EventDataResponse.LogInfo.productEditClickAction(this.logInfo);
            case 2:
                return EventDataResponse.LogInfo.orderDetailTapAction(this.logInfo);
            default:
                return EventDataResponse.LogInfo.orderDetailClickAction(this.logInfo);
        }
    }
}
