package unnamed

/**
 * 风险验证输入参数
 */
data class RiskChallengeInput(
    val sessionId: String,
    val url: String,
    val serialNo: String
)
