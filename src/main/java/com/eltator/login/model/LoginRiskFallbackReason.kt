/*
 * A plain enum of three fallback causes that carries no extra data.
 */
package com.eltator.login.model

/**
 * 登录风控兜底分支的触发原因。
 */
enum class LoginRiskFallbackReason {
    EMPTY,
    MULTIPLE,
    UNKNOWN
}
