/*
 * Error callback that casts its argument to Throwable and returns whatever
 * RtcLiveCore$autoFeedBack$1$1.onFeedbackFailure gives for it.
 */
package com.eltator.admin.live.stream;

import unnamed.e41;

public final class AutoFeedBackErrorHandler implements e41 {
    @Override
    public final Object invoke(Object throwable) {
        return RtcLiveCore$autoFeedBack$1$1.onFeedbackFailure((Throwable) throwable);
    }
}
