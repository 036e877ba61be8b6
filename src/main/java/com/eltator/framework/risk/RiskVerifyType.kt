package com.eltator.framework.risk

/** Verification categories that participate in the risk checkpoint lifecycle. */
enum class RiskVerifyType { BEHAVIOR, AUTHN, TWO_FACTOR }
