package com.eltator.customer.ui.vm

import com.eltator.customer.api.model.UserProfileResponse

// Resolves the country / state / city names of the given addresses; failures are reported through the Result.
internal suspend fun CustomerInfoVM.fetchAddressNameFromNet(
    addressList: List<UserProfileResponse.AddressDTO>?
): Result<Unit> = runCatching {
    // Null or empty input makes no request and still succeeds.
    if (!addressList.isNullOrEmpty())
        // Duplicate country codes are sent only once.
        customerService.fetchAddressName(
            addressList.map { it.countryCode }.distinct(),
            true
        )
}
