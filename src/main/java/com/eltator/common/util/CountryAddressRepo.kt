package com.eltator.common.util

import com.eltator.common.model.AddressNameBatchQueryReqDTO
import com.eltator.common.model.AddressNodeResponseDTO
import com.eltator.common.model.CommonAddressInfo
import com.eltator.common.model.EcAddrTmplInfoDTO

/**
 * The name the address callers use for [CountryAddressUtils]: country address templates, address
 * nodes and the cached address names. Every call goes to the one shared [CountryAddressUtils]
 * instance and its caches.
 */
object CountryAddressRepo {

    val instance: CountryAddressRepo get() = this

    suspend fun getAddressTemplate(countryCode: String): EcAddrTmplInfoDTO? =
        CountryAddressUtils.instance.getAddressTemplate(countryCode)

    suspend fun getAddressNodes(
        countryCode: String,
        provinceCode: String?,
        cityCode: String?
    ): List<AddressNodeResponseDTO>? =
        CountryAddressUtils.instance.getAddressNodes(countryCode, provinceCode, cityCode)

    fun getCachedName(code: String): String? = CountryAddressUtils.getCachedName(code)

    suspend fun fetchAddressNames(dto: AddressNameBatchQueryReqDTO): List<AddressNodeResponseDTO>? =
        CountryAddressUtils.instance.getAddressNames(dto)

    suspend fun preloadAddressNames(info: CommonAddressInfo): Result<Unit> =
        CountryAddressUtils.instance.getAddressNamesByCommon(info)
}
