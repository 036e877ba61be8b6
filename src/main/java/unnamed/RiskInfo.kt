/*
 * Holds optional risk-hit fields, each defaulting to null when absent.
 */
package unnamed

data class RiskInfo(
    val hitBusinessTags: List<String>? = null,
    val hitPunishType: String? = null,
    val hitPunish: String? = null,
    val serialNo: String? = null
)
