package com.eltator.framework.risk

/** Risk environment selector for production, preview, and staging flows. */
enum class RiskEnvironment(internal val origin: String) {
    /**
     * Every origin keeps its trailing slash.
     */
    PRODUCTION("https://admin.merchant-platform.example/"),
    PREVIEW("https://admin-preview.merchant-platform.example/"),
    STAGING("https://admin.merchant-platform-staging.example/"),
}
