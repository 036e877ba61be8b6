/*
 * Queries the customer profile and turns it into the ordered rows of the customer info screen,
 * then publishes them in one assignment to tagList. The rows are avatar, VIP info, tags, remarks
 * and, for members only, addresses, each followed by itemDecoration. Tags are cut to pageNo *
 * pageSize and addresses to addressPageNo, and the full lists stay in the rows so showMoreTags and
 * showMoreAddresses can widen them. A null profile leaves every field untouched.
 */
package com.eltator.customer.ui.vm

import com.eltator.admin.R
import com.eltator.customer.api.model.request.QueryProfileRequest
import com.eltator.customer.ui.adapter.vb.data.CustomerInfoAddressVBData
import unnamed.AppContextHolder
import unnamed.CustomerInfoAvatarVBData
import unnamed.CustomerRemarkData
import unnamed.CustomerTagVBData
import unnamed.CustomerVipInfo

internal suspend fun CustomerInfoVM.loadCustomerInfo(req: QueryProfileRequest) {
    // Without the flag the profile is queried by the third-party identity only
    (if (!hasMore) {
        QueryProfileRequest(
            req.thirdId,
            req.thirdApp
        )
    } else req)
        .let { customerService.fetchUserProfile(it) }
        ?.also { resp ->
            profile = resp
            // Stores the identity taken from the response, adding the user's uid, rather than the
            // incoming request.
            profileReq = QueryProfileRequest(resp.thirdUserInfo?.thirdId, resp.thirdUserInfo?.thirdApp, resp.userInfo?.uid)
            mutableListOf<Any>().apply {
                add(
                    CustomerInfoAvatarVBData(
                        resp.userInfo?.avatar?.takeIf { it.isNotEmpty() } ?: resp.thirdUserInfo?.avatar,
                        if (resp.isMember) resp.userInfo?.nickname else resp.thirdUserInfo?.nickname,
                        if (resp.isMember) AppContextHolder.getAppContext().getString(R.string.Customers_Customers) else null,
                        resp.banned,
                        resp.gender
                    )
                )
                add(itemDecoration)
                add(
                    CustomerVipInfo(
                        resp.userInfo?.uid,
                        resp.isMember,
                        resp.userInfo?.countryCode,
                        resp.userInfo?.phone,
                        resp.userInfo?.email,
                        resp.userInfo?.birthday
                    )
                )
                add(itemDecoration)
                (resp.userInfo?.userTagList ?: resp.thirdUserInfo?.userTagList ?: listOf()).apply {
                    // For example, with pageNo 1, pageSize 10 and 25 tags, 10 are shown and the
                    // more flag is true.
                    take(pageNo * pageSize).also {
                        add(CustomerTagVBData(this, it, this.size > it.size))
                    }
                }
                add(itemDecoration)
                // Remarks are queried with the original req, even when the profile query dropped
                // its extra fields.
                add(CustomerRemarkData(customerService.fetchCustomerAllRemark(req)))
                add(itemDecoration)
                if (resp.isMember) {
                    (resp.addressList ?: listOf()).apply {
                        // Names are resolved only for the addresses that will be shown.
                        take(addressPageNo).also {
                            fetchAddressNameFromNet(it)
                            add(
                                CustomerInfoAddressVBData(
                                    this,
                                    CustomerInfoAddressVBData.obtainAddressItems(it),
                                    this.size > it.size,
                                    hasAIView = !aiAddressData.value.isNullOrEmpty()
                                )
                            )
                        }
                    }
                    add(itemDecoration)
                    // Members end with two decoration rows, non-members with one.
                    add(itemDecoration)
                } else add(itemDecoration)
            }.also {
                tagList.value = it
            }
        }
}
