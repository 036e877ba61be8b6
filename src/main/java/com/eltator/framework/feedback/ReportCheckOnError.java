/*
 * Adapts a one-argument function call: it casts the argument to Throwable and passes it to
 * FeedbackManager$checkNeedNeedReportWhenOpenApp$1$1.a.
 */
package com.eltator.framework.feedback;

import kotlin.jvm.functions.Function1;

public final class ReportCheckOnError implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return FeedbackManager$checkNeedNeedReportWhenOpenApp$1$1.a((Throwable) obj);
    }
}
