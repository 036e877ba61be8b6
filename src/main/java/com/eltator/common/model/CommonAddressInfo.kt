/*
 * Holds every field of the address component: the recipient's names, street lines, postcode,
 * mobile and company, plus country, province, city and district, each as a code and a name.
 * addressSequence is declared outside the constructor, so equals, hashCode and copy ignore it, and
 * a copy resets it to null. isEmpty reports whether the form holds any constructor data.
 */
package com.eltator.common.model

import java.io.Serializable

/**
 * Address component模型，包含组件中所有信息
 */
data class CommonAddressInfo(
    val name: String? = null,

    val firstName: String? = null,
    var lastName: String? = null,

    /**
     * 街道门牌信息
     */
    val address1: String? = null,
    val address2: String? = null,
    val postcode: String? = null,

    val mobile: String? = null,

    val countryCodeStr: String? = null,
    val country: String? = null,
    val provinceCode: String? = null,
    val province: String? = null,
    val cityCode: String? = null,
    val city: String? = null,
    val districtCode: String? = null,
    val district: String? = null,
    val company: String? = null,
) : Serializable {

    /**
     * Lists all constructor fields in declaration order, matching the default data-class form;
     * addressSequence is left out.
     */
    override fun toString(): String {
        return "CommonAddressInfo(" +
                "name=$name, " +
                "firstName=$firstName, " +
                "lastName=$lastName, " +
                "address1=$address1, " +
                "address2=$address2, " +
                "postcode=$postcode, " +
                "mobile=$mobile, " +
                "countryCodeStr=$countryCodeStr, " +
                "country=$country, " +
                "provinceCode=$provinceCode, " +
                "province=$province, " +
                "cityCode=$cityCode, " +
                "city=$city, " +
                "districtCode=$districtCode, " +
                "district=$district, " +
                "company=$company)"
    }

    /** Sequence of the stored address this info edits; null for a new address. */
    var addressSequence: String? = null

    /**
     * True only when all 16 constructor fields are null or empty; addressSequence is not checked,
     * so an info that only has a sequence counts as empty, while a field holding just a space does
     * not.
     */
    fun isEmpty() = (name.isNullOrEmpty() &&
            firstName.isNullOrEmpty() &&
            lastName.isNullOrEmpty() &&
            address1.isNullOrEmpty() &&
            address2.isNullOrEmpty() &&
            postcode.isNullOrEmpty() &&
            mobile.isNullOrEmpty() &&
            countryCodeStr.isNullOrEmpty() &&
            country.isNullOrEmpty() &&
            provinceCode.isNullOrEmpty() &&
            province.isNullOrEmpty() &&
            cityCode.isNullOrEmpty() &&
            city.isNullOrEmpty() &&
            districtCode.isNullOrEmpty() &&
            district.isNullOrEmpty() &&
            company.isNullOrEmpty())
}
