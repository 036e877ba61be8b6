/*
 * Saves a customer's address through the CustomerApi saveAddress request, for both new and
 * existing addresses. createAddress and updateAddress copy the same CommonAddressInfo fields into
 * an AddAddressReq and call onSuccess once the request finishes. Both run inside launchBiz with
 * loading shown. The update also sends addressSeq to name the stored address. createNewAddress and
 * the two-argument updateAddress wrap these, and each returns a new LiveData that gets true only
 * when the save returns.
 */
package com.eltator.customer.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.eltator.common.base.BaseBizVM
import com.eltator.common.model.CommonAddressInfo
import com.eltator.customer.http.model.AddAddressReq
import com.eltator.framework.http.HttpManager
import unnamed.CustomerApi

class CustomerAddressEditVM : BaseBizVM() {
    /**
     * Leaves addressSeq out of the request, which is the only difference from updateAddress. Some
     * fields are renamed on the way: postcode goes to zipCode, address1 to addr, address2 to
     * addrTwo and mobile to mobilePhone.
     */
    fun createAddress(
        customerId: String,
        data: CommonAddressInfo,
        onSuccess: () -> Unit
    ) {
        launchBiz(showLoading = true) {
            HttpManager.getRetrofit().create(CustomerApi::class.java).saveAddress(
                AddAddressReq(
                    uid = customerId,
                    country = data.country,
                    countryCodeStr =  data.countryCodeStr,
                    province =  data.province,
                    provinceCode =  data.provinceCode,
                    city =  data.city,
                    cityCode =  data.cityCode,
                    district =  data.district,
                    districtCode =  data.districtCode,
                    zipCode =  data.postcode,
                    addr =  data.address1,
                    addrTwo =  data.address2,
                    firstName =  data.firstName,
                    lastName =  data.lastName,
                    mobilePhone =  data.mobile,
                    company =  data.company,
                )
            )
            // Reached only when saveAddress returns without throwing, so a failed save never calls
            // onSuccess.
            onSuccess()
        }
    }
    /**
     * Builds the same request as createAddress, plus addressSeq, which picks the stored address to
     * overwrite.
     */
    fun updateAddress(
        customerId: String,
        addressSeq: String,
        data: CommonAddressInfo,
        onSuccess: () -> Unit
    ) {
        launchBiz(showLoading = true) {
            HttpManager.getRetrofit().create(CustomerApi::class.java).saveAddress(
                AddAddressReq(
                    uid = customerId,
                    addressSeq = addressSeq,
                    country = data.country,
                    countryCodeStr =  data.countryCodeStr,
                    province =  data.province,
                    provinceCode =  data.provinceCode,
                    city =  data.city,
                    cityCode =  data.cityCode,
                    district =  data.district,
                    districtCode =  data.districtCode,
                    zipCode =  data.postcode,
                    addr =  data.address1,
                    addrTwo =  data.address2,
                    firstName =  data.firstName,
                    lastName =  data.lastName,
                    mobilePhone =  data.mobile,
                    company =  data.company,
                )
            )
            onSuccess()
        }
    }

    /** Saves [data] as a new address of the customer; the returned LiveData gets a non-null value once it is saved. */
    fun createNewAddress(customerId: String, data: CommonAddressInfo): LiveData<Any?> {
        val result = MutableLiveData<Any?>()
        // postValue works from any thread. The value sent is always true, not the server response,
        // and after a failed save the LiveData never gets a value.
        createAddress(customerId, data) { result.postValue(true) }
        return result
    }

    /** Saves [data] over the stored address named by its addressSequence; the returned LiveData gets true once it is saved. */
    fun updateAddress(customerId: String, data: CommonAddressInfo): LiveData<Boolean?> {
        val result = MutableLiveData<Boolean?>()
        // A null addressSequence is sent as an empty string.
        updateAddress(customerId, data.addressSequence.orEmpty(), data) { result.postValue(true) }
        return result
    }
}
