package com.eltator.framework.risk

/** Closed set of risk failure codes. */
enum class RiskFailureCode {
    /**
     * Failures travel by name as intent extras, so renaming a constant changes the value sent.
     */
    NOT_INITIALIZED,
    NETWORK_ERROR,
    TIMEOUT,
    PAGE_LOAD_FAILED,
    EMPTY_TOKEN,
    SERIAL_NO_MISMATCH,
    BRIDGE_ERROR,
    HOST_DESTROYED,
    UNKNOWN,
}
