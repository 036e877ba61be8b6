package com.eltator.framework.risk

/** The host's callback of one risk checkpoint: receives the checkpoint's [RiskResult] once. */
fun interface BooleanCallback {
    operator fun invoke(result: RiskResult)
}
