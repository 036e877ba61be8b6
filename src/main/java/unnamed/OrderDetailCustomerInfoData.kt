/*
 * Immutable customer record holding an id, gender, login flags and nullable contact fields.
 */
package unnamed

data class OrderDetailCustomerInfoData(
    val id: String,

    val nick: String?,
    val gender: Int,

    val registered: Boolean,
    val email: String?,

    val phone: String?,

    val isLogin: Boolean,

    val historyOrderNum: Int?,
) : Initializer
