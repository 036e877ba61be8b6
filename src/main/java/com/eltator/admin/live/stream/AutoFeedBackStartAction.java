/*
 * Callback that returns the result of RtcLiveCore$autoFeedBack$1$1.onFeedbackSuccess each time it
 * is invoked.
 */
package com.eltator.admin.live.stream;

import unnamed.c41;

public final class AutoFeedBackStartAction implements c41 {
    @Override
    public final Object invoke() {
        return RtcLiveCore$autoFeedBack$1$1.onFeedbackSuccess();
    }
}
