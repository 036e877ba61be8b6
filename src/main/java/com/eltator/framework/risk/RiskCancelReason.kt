package com.eltator.framework.risk

/** Why a risk verification was cancelled. */
enum class RiskCancelReason {
    /**
     * Reported when the dialog is dismissed before any other result was sent.
     */
    USER_CLOSE,
    SYSTEM_BACK,
    H5_CANCEL,
}
