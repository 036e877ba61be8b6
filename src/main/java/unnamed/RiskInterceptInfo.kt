package unnamed

/**
 * 业务标签。
 */
data class RiskInterceptInfo(val businessTags: List<String>)
