/*
 * Widens the address row to the first five addresses and sets addressPageNo to 5 so a reload keeps
 * that count. It then resolves their names and swaps in a row whose more flag is false. Without an
 * address row, nothing changes.
 */
package com.eltator.customer.ui.vm

import com.eltator.customer.ui.adapter.vb.data.CustomerInfoAddressVBData

internal suspend fun CustomerInfoVM.showMoreAddresses() {
    val list = tagList.value as MutableList<Any>
    val index = list.indexOfFirst { it is CustomerInfoAddressVBData }.takeIf { it > -1 } ?: return
    val item = list[index] as CustomerInfoAddressVBData
    val allAddresses = item.allAddresses
    addressPageNo = 5
    val addressList = allAddresses.take(5)
    fetchAddressNameFromNet(addressList)
    // Rereads tagList after the suspending lookup and republishes the earlier list if tagList is
    // no longer mutable.
    val currentList = tagList.value as? MutableList<Any>
    if (currentList == null) {
        tagList.value = list
        return
    }
    val currentIndex = currentList.indexOfFirst { it is CustomerInfoAddressVBData }.takeIf { it > -1 } ?: return
    currentList[currentIndex] = CustomerInfoAddressVBData(
        allAddresses,
        CustomerInfoAddressVBData.obtainAddressItems(addressList),
        false,
        hasAIView = !aiAddressData.value.isNullOrEmpty()
    )
    tagList.value = currentList
}
