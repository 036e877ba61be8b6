/*
 * Turns a customer's saved addresses into display rows: each address becomes an AddressItem with a
 * title built from the name and phone, and a content line built from company and location fields.
 * obtainAddressItems looks up a country address template for each address. If that template has
 * props, they decide which fields appear, sorted by a fixed rank. Otherwise a fixed field list is
 * used. Codes for country, province, city and district go through resolve, which prefers
 * CountryAddressRepo's cached name. The outer class carries both lists together with the paging
 * and loading flags the adapter reads.
 */
package com.eltator.customer.ui.adapter.vb.data

import com.eltator.common.model.EcAddrTmplInfoDTO
import com.eltator.common.util.CountryAddressRepo
import com.eltator.customer.api.model.UserProfileResponse.UserAddressDTO

/**
 * isLoadingMore and hasAIView are var so they can be toggled on an existing instance. Being
 * constructor properties, they still count in equals and hashCode.
 */
data class CustomerInfoAddressVBData(
    val allAddresses: List<UserAddressDTO>,
    val addresses: List<AddressItem>,
    val hasMore: Boolean,
    var isLoadingMore: Boolean = false,
    var hasAIView: Boolean,
) {
    /**
     * Keeps the source DTO next to the two preformatted strings, so a row can act on the full
     * address.
     */
    data class AddressItem(
        val data: UserAddressDTO,
        val title: String,
        val content: String,
    )

    companion object {
        /**
         * Maps one to one and keeps input order, so an empty list gives an empty list. Being
         * suspend, it must run inside a coroutine.
         */
        suspend fun obtainAddressItems(addresses: List<UserAddressDTO>): List<AddressItem> {
            return addresses.map { addr ->
                val countryCodeStr = addr.countryCodeStr
                // A null country code skips the lookup. A template whose props are null is treated
                // as no template, so the fixed-order branch runs.
                val ecAddrTmplInfoDTO: EcAddrTmplInfoDTO? = if (countryCodeStr != null) {
                    CountryAddressRepo.getAddressTemplate(countryCodeStr)
                        ?.takeIf { it.props != null }
                } else {
                    null
                }
                // With a country template, content follows the template's props; otherwise a fixed field order.
                ecAddrTmplInfoDTO?.let { template ->
                    val propsOrdered = template.props?.sortedWith { o1, o2 ->
                        val rank1 = when (o1.propKey) {
                            "firstName",
                            "lastName",
                            "mobilePhone",
                            "phone",
                            -> 1
                            "company",
                            -> 2
                            "address1",
                            -> 3
                            "address2",
                            -> 4
                            "city",
                            -> 5
                            "district",
                            -> 6
                            "province",
                            -> 7
                            "country",
                            -> 8
                            "postcode",
                            -> 9
                            else -> 10
                        }
                        // Uses the same ranking as rank1. Both tables must be changed together.
                        val rank2 = when (o2.propKey) {
                            "firstName",
                            "lastName",
                            "mobilePhone",
                            "phone",
                            -> 1
                            "company",
                            -> 2
                            "address1",
                            -> 3
                            "address2",
                            -> 4
                            "city",
                            -> 5
                            "district",
                            -> 6
                            "province",
                            -> 7
                            "country",
                            -> 8
                            "postcode",
                            -> 9
                            else -> 10
                        }
                        // Rank gaps are small, so subtraction cannot overflow. sortedWith is
                        // stable, so props of equal rank keep template order; template order
                        // postcode, city, address1 (ranks 9, 5, 3) becomes address1, city,
                        // postcode.
                        rank1 - rank2
                    }
                    // Title: for firstName "Ann", lastName "" and phone "123" with no mobilePhone,
                    // this gives "Ann, 123".
                    AddressItem(
                        data = addr,
                        title = arrayOf(
                            addr.firstName,
                            addr.lastName,
                            addr.mobilePhone ?: addr.phone,
                        ).filterNotNull().filter { it.isNotEmpty() }.joinToString(separator = ", "),
                        content = propsOrdered?.map {
                            // Name, phone and unknown keys map to null and are dropped, so content
                            // holds only company and location fields even though they are ranked.
                            // A key listed twice in the template prints twice.
                            when (it.propKey) {
                                "address1" -> addr.addr
                                "address2" -> addr.addrTwo
                                "province" -> addr.provinceCode.resolve(addr.province)
                                "city" -> addr.cityCode.resolve(addr.city)
                                "district" -> addr.districtCode.resolve(addr.district)
                                "postcode" -> addr.zipCode
                                "company" -> addr.company
                                "country" -> addr.countryCodeStr.resolve(addr.country)
                                else -> null
                            }
                        }
                            ?.filterNotNull()
                            ?.filter { it.isNotEmpty() }
                            ?.joinToString(separator = ", ") ?: "",
                    )
                } ?: kotlin.run {
                    // Fallback order runs from country down to street and then zip: company,
                    // country, province, city, district, addr, addrTwo, zipCode.
                    AddressItem(
                        data = addr,
                        title = arrayOf(
                            addr.firstName,
                            addr.lastName,
                            addr.mobilePhone ?: addr.phone,
                        ).filterNotNull().filter { it.isNotEmpty() }.joinToString(separator = ", "),
                        content = arrayOf(
                            addr.company,
                            countryCodeStr.resolve(addr.country),
                            addr.provinceCode.resolve(addr.province),
                            addr.cityCode.resolve(addr.city),
                            addr.districtCode.resolve(addr.district),
                            addr.addr,
                            addr.addrTwo,
                            addr.zipCode,
                        ).filterNotNull().filter { it.isNotEmpty() }.joinToString(separator = ", "),
                    )
                }
            }
        }

        // Cached display name for the code, else the given name, else the code itself.
        private fun String?.resolve(val2: String?): String? =
            this?.let {
                // For code "CA", a cached name wins, else val2, else "CA" itself. A null code
                // returns val2 unchanged.
                CountryAddressRepo.getCachedName(this) ?: val2 ?: this
            } ?: val2
    }
}
