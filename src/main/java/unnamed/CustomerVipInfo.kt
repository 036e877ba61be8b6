/*
 * Holds the VIP part of a customer's profile. Its toString labels the object CustomerInfoVipVBData
 * and the vip field isVip.
 */
package unnamed

/**
 * 用户信息VIP部分vb数据
 */
data class CustomerVipInfo(
    val uid: String?,
    val vip: Boolean,
    val phoneCode: String?,
    val phone: String?,
    val email: String?,
    val birthday: String?
) {
    override fun toString(): String {
        return "CustomerInfoVipVBData(uid=$uid, isVip=$vip, phoneCode=$phoneCode, phone=$phone, email=$email, birthday=$birthday)"
    }
}
