/*
 * Turns a draft customer's saved addresses into display entries: a title of name and phone, and a
 * content line of address parts joined by commas. Parts follow the country's address template in
 * display order when one is found, otherwise a fixed country-first order. Region codes become
 * cached names where possible. Template lookup suspends, so building must run inside a coroutine.
 */
package com.eltator.order.api.model.draft

import com.eltator.common.model.EcAddrTmplInfoDTO
import com.eltator.common.util.CountryAddressRepo
import java.io.Serializable

data class DraftCustomerAddressInfo(
    var data: DraftCustomerDetail.UserAddressDTO?,

    var title: CharSequence, // first name, last name, phone

    var content: CharSequence // address parts, ordered by the country's address template when there is one
) : Serializable {


    companion object {

        // Falls back to the given name, then to the code itself, when no cached name exists
        private fun codeToName(code: String?, name: String?): String? {
            // A null code returns the name as given, even null; code "A1" with no cached name and
            // a null name yields "A1".
            return if (code == null) name else CountryAddressRepo.getCachedName(code) ?: name ?: code
        }

        suspend fun obtainAddress(address: DraftCustomerDetail.UserAddressDTO): DraftCustomerAddressInfo {
            // Mobile phone wins over phone, and empty strings are dropped so no stray separator
            // appears; "Ann", "", "123" gives "Ann, 123".
            val title = listOfNotNull(
                address.firstName,
                address.lastName,
                address.mobilePhone ?: address.phone
            ).filter { it.isNotEmpty() }.joinToString(", ")

            val addrTemplate: EcAddrTmplInfoDTO? = address.countryCodeStr?.let {
                CountryAddressRepo.getAddressTemplate(it)
            }

            // Template keys outside the listed ones are skipped, but a template with an empty
            // props list gives an empty string, since the fallback only runs on null.
            val content: String = addrTemplate?.props?.sortedBy { it.displayOrder }
                ?.mapNotNull {
                    when (it.propKey) {
                        "address1" -> address.addr
                        "address2" -> address.addrTwo
                        "province" -> codeToName(address.provinceCode, address.province)
                        "city" -> codeToName(address.cityCode, address.city)
                        "district" -> codeToName(address.districtCode, address.district)
                        "postcode" -> address.zipCode
                        "country" -> codeToName(address.countryCodeStr, address.country)
                        else -> null
                    }
                }?.filter { it.isNotEmpty() }?.joinToString(", ")
                ?: listOfNotNull(
                    codeToName(address.countryCodeStr, address.country),
                    codeToName(address.provinceCode, address.province),
                    codeToName(address.cityCode, address.city),
                    codeToName(address.districtCode, address.district),
                    address.addr,
                    address.addrTwo,
                    address.zipCode
                ).filter { it.isNotEmpty() }.joinToString(", ")

            return DraftCustomerAddressInfo(address, title, content)
        }

        suspend fun obtainAddressItems(addresses: List<DraftCustomerDetail.UserAddressDTO>): List<DraftCustomerAddressInfo> {
            // Addresses are resolved one after another, keeping input order.
            return addresses.map { obtainAddress(it) }
        }
    }

}
