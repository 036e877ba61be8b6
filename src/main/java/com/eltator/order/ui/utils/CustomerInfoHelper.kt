/*
 * Builds display entries for a draft order's customer from address DTOs, and fetches the
 * customer's address names and history order count over the network. Region codes become names
 * through CountryAddressRepo's cache in pickAddressPart, so the text obtainAddress builds depends
 * on what that cache holds when it runs. obtainAddress picks between a country-specific field
 * template and a fixed field order. The network helpers turn failures into a Result or a -1
 * sentinel instead of throwing.
 */
package com.eltator.order.ui.utils

import com.eltator.admin.R
import com.eltator.common.model.AddressNameBatchQueryReqDTO
import com.eltator.common.util.CountryAddressRepo
import com.eltator.order.api.model.draft.DraftCustomerAddressInfo
import com.eltator.order.api.model.draft.DraftCustomerDetail
import com.eltator.framework.http.HttpManager
import unnamed.OrderApi
import unnamed.Preconditions

object CustomerInfoHelper {

    /**
     * Falls back in steps: a null code gives backupName, and an uncached code gives backupName or
     * else the raw code. So an unresolved code with no stored name is still shown as the code
     * itself.
     */
    fun pickAddressPart(code: String?, backupName: String?): String? {
        if (code == null) return backupName
        return CountryAddressRepo.getCachedName(code) ?: backupName ?: code
    }

    /**
     * The entry carries no DTO and an empty title, so only its content text is shown.
     */
    fun createSameAddressInfo(): DraftCustomerAddressInfo {
        return DraftCustomerAddressInfo(
            data = null,
            title = "", content = Preconditions.getStringResource(R.string.draft_customer_same_address)
        )
    }

    fun formatOrderNumber(orderNum: Long): String {
        return String.format(
            Preconditions.getStringResource(R.string.draft_customer_order_numer),
            orderNum
        )
    }

    /**
     * Returns a Result, so request failures are caught and never thrown. Entries with a null or
     * blank country code are skipped, and null province, city or district codes are dropped from
     * each code list.
     */
    suspend fun fetchAddressNameFromNet(addressList: List<DraftCustomerDetail.UserAddressDTO>) = runCatching {
        if (addressList.isEmpty()) return@runCatching
        val addressCodeList = addressList.filter { !it.countryCodeStr.isNullOrBlank() }.mapNotNull {
            it.countryCodeStr?.let { countryCode ->
                AddressNameBatchQueryReqDTO.Address(
                    countryCode = countryCode,
                    codes = listOfNotNull(it.provinceCode, it.cityCode, it.districtCode).toMutableList()
                )
            }
        }
        CountryAddressRepo.fetchAddressNames(AddressNameBatchQueryReqDTO(addressCodeList.toMutableList()))
    }

    /**
     * Gives -1 when the request throws or when the response has no data or no orderNum.
     */
    suspend fun fetchGetHistoryOrderNum(customerId: String): Long {
        return runCatching {
            HttpManager.getRetrofit()
                .create(OrderApi::class.java)
                .fetchCustomerOrderData(customerId)
                .data?.orderNum?.toLong()
        }.getOrNull() ?: -1
    }

    /**
     * The template path joins the title with spaces and the fallback path joins it with ", ". Both
     * prefer mobilePhone over phone and drop empty parts. For example, firstName "A", lastName ""
     * and only phone "1" give the title "A 1" with a template and "A, 1" without one.
     */
    suspend fun obtainAddress(it: DraftCustomerDetail.UserAddressDTO): DraftCustomerAddressInfo {
        val template = it.countryCodeStr?.let { countryCode ->
            CountryAddressRepo.getAddressTemplate(countryCode)
        }?.props?.sortedBy { prop -> prop.displayOrder }
        if (template != null) {
            val info = listOfNotNull(it.firstName, it.lastName, it.mobilePhone ?: it.phone)
            val infoText = info.filter { part -> part.isNotEmpty() }.joinToString(" ")
            // Template props whose propKey is not in this list, or whose field is null, add
            // nothing to the content.
            val addrInfo = template.mapNotNull { prop ->
                when (prop.propKey) {
                    "address1" -> it.addr
                    "address2" -> it.addrTwo
                    "province" -> pickAddressPart(it.provinceCode, it.province)
                    "city" -> pickAddressPart(it.cityCode, it.city)
                    "district" -> pickAddressPart(it.districtCode, it.district)
                    "postcode" -> it.zipCode
                    "country" -> pickAddressPart(it.countryCodeStr, it.country)
                    else -> null
                }
            }
            val address = addrInfo.filter { part -> part.isNotEmpty() }.joinToString(", ")
            return DraftCustomerAddressInfo(
                data = it, title = infoText, content = address
            )
        }
        // No address template available: use a fixed field order
        val info = listOfNotNull(it.firstName, it.lastName, it.mobilePhone ?: it.phone)
        val name = info.filter { part -> part.isNotEmpty() }.joinToString(", ")
        val addrInfo = listOfNotNull(
            pickAddressPart(it.countryCodeStr, it.country),
            pickAddressPart(it.provinceCode, it.province),
            pickAddressPart(it.cityCode, it.city),
            pickAddressPart(it.districtCode, it.district),
            it.addr,
            it.addrTwo,
            it.zipCode
        )
        val address = addrInfo.filter { part -> part.isNotEmpty() }.joinToString(", ")
        return DraftCustomerAddressInfo(
            data = it, title = name, content = address
        )
    }

    /**
     * Addresses are resolved one after another, and the output keeps the input order.
     */
    suspend fun obtainAddressItems(addressList: List<DraftCustomerDetail.UserAddressDTO>): List<DraftCustomerAddressInfo> {
        return addressList.map { obtainAddress(it) }
    }
}
