/*
 * Immutable pair of a countdown time and a can-send flag, with equality and hashing taken from
 * both fields.
 */
package unnamed

class CanSendCodeStatus(
    val countDownTime: Int,
    val canSend: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CanSendCodeStatus) return false
        return canSend == other.canSend && countDownTime == other.countDownTime
    }

    /**
     * Uses Boolean's hash values 1231 and 1237; e.g. canSend true and countDownTime 5 give 1231 *
     * 31 + 5 = 38166.
     */
    override fun hashCode(): Int = (if (canSend) 1231 else 1237) * 31 + countDownTime

    override fun toString(): String = "CanSendCodeStatus(canSend=$canSend, cuntDownTime=$countDownTime)"
}
