package com.eltator.customer.ui.vm

import com.eltator.customer.api.model.UserProfileResponse

// Resolves the country / state / city names of the given addresses; failures are reported through the Result.
internal suspend fun CustomerInfoVM.fetchAddressNameFromNet(
    addressList: List<UserProfileResponse.UserAddressDTO>?
): Result<Unit> = runCatching {
    // Null or empty input makes no request and still succeeds.
    if (!addressList.isNullOrEmpty())
        // The view model's own lookup sends the codes of every address in one batch.
        fetchAddressNameFromNet(addressList).getOrThrow()
}
