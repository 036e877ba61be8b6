/*
 * A no-argument function that returns whatever
 * FeedbackManager$checkNeedNeedReportWhenOpenApp$1$1.e() returns.
 */
package com.eltator.framework.feedback;

import kotlin.jvm.functions.Function0;

public final class ReportCheckSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return FeedbackManager$checkNeedNeedReportWhenOpenApp$1$1.e();
    }
}
