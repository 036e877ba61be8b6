/*
 * Describes an address form template for one country: which fields it shows, in what order and
 * with which labels. Gson fills it from JSON and reads the "country" key into countryCode. Every
 * constructor parameter has a default, so Kotlin emits a no-arg constructor, and keys missing from
 * the JSON keep those defaults instead of becoming null. Each Prop is one field of the form,
 * identified by its propKey string.
 */
package com.eltator.common.model

import com.google.gson.annotations.SerializedName

data class EcAddrTmplInfoDTO(
    @field:SerializedName("country") val countryCode: String = "",
    val nameType: Int = 0,
    val props: List<Prop>? = null) {


    /**
     * 地址的一个字段
     */
    data class Prop(
        val propKey: String = "",
        val priority: Int = 0,
        val interactionType: Int = 0,
        val display: Boolean = false,
        val required: Boolean = false,
        val displayOrder: Int = 0,
        val title: String = "",
        val placeholder: String = "",
        val remindCopywriter: String = ""
    ) {
        /**
         * Known propKey values. Since propKey is a plain String, a prop with any other key still
         * deserializes, and none of these values is enforced.
         */
        companion object {
            /**
             * ECAddrTmplInfoDTO 常量 ------ START ------
             */
            /**
             * 名
             */
            const val KEY_PROP_FIRST_NAME = "firstName"
            /**
             * 姓
             */
            const val KEY_PROP_LAST_NAME = "lastName"
            /**
             * 公司
             */
            const val KEY_PROP_COMPANY = "company"
            /**
             * 国家
             */
            const val KEY_PROP_COUNTRY = "country"
            /**
             * 省份
             */
            const val KEY_PROP_PROVINCE = "province"
            /**
             * 市
             */
            const val KEY_PROP_CITY = "city"
            /**
             * 区
             */
            const val KEY_PROP_DISTRICT = "district"
            /**
             * 地址1
             */
            const val KEY_PROP_ADDRESS_1 = "address1"
            /**
             * 地址2
             */
            const val KEY_PROP_ADDRESS_2 = "address2"
            /**
             * 邮编
             */
            const val KEY_PROP_POST_CODE = "postcode"
            /**
             * 手机号
             */
            const val KEY_PROP_MOBILE = "mobile"
            /**
             * 全名 ,在 nameType字段为0时 全名 代表收件人的名 ；为1时代表收件人的姓名
             */
            const val KEY_PROP_NAME = "name"
        }
    }
}
