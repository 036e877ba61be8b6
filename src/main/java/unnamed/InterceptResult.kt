package unnamed

/**
 * 判定结果
 */
sealed interface InterceptResult {
    /** 放行 */
    data object Pass : InterceptResult

    /** 直接拦截 */
    data class Intercept(val businessTags: List<String>) : InterceptResult

    /** 触发挑战 */
    data class Challenge(val request: ChallengeRequest) : InterceptResult

}
