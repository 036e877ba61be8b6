package com.eltator.common.model

import com.eltator.common.util.CountryAddressRepo
import unnamed.RouteUrls

data class AddressNodeResponseDTO(
    val name: String,
    val code: String,
    val pCode: String,
    val subNodes: List<AddressNodeResponseDTO>?
) : java.io.Serializable {

    override fun toString(): String {
        return "AddressNodeResponseDTO(name=$name, code=$code, pCode=$pCode, subNodes=$subNodes)"
    }

    /**
     * Uses the cached name for code when there is one; on a cache miss (null), the node's own name.
     */
    fun getNameWithLocale(): String {
        return CountryAddressRepo.instance.getCachedName(code) ?: name
    }
}
