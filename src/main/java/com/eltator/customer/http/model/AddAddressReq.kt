package com.eltator.customer.http.model

/**
 * Every field is optional. Only uid can be set after construction, and def starts false.
 */
data class AddAddressReq(
    val addressSeq: String? = null,
    val def: Boolean = false,

    var uid: String? = null,

    val country: String? = null, //地區（中国, 美国）

    val countryCodeStr: String? = null,

    val province: String? = null, //省

    val provinceCode: String? = null, //省的编码

    val city: String? = null,

    val cityCode: String? = null,

    val district: String? = null, //区

    val districtCode: String? = null,

    val zipCode: String? = null, //邮编

    val addr: String? = null, //详细地址

    val addrTwo: String? = null, //详细地址Two

    val firstName: String? = null,

    val lastName: String? = null,

    val mobilePhone: String? = null,

    val company: String? = null, //公司

) {
    /** The address's id when an existing one is edited; blank or null for a new address. */
    var id: String? = null
}
