/*
 * Immutable holder for a customer's avatar header values; equality compares all five fields.
 */
package unnamed

import com.eltator.customer.api.model.GENDER

data class CustomerInfoAvatarVBData(
    val avatarUrl: String?,
    val nickname: String?,
    val vipLevel: String?,
    val banned: Boolean,
    val gender: GENDER
)
