/*
 * Models a profile answer that may hold a member record, a third-party record, both or neither,
 * plus a list of saved addresses. Status flags come from which records are present: the member
 * record decides the ban state when it exists, and the third-party record decides it otherwise.
 * Addresses can be turned into the shared address type or sent between Android components through
 * a Parcel. For that, the Parcel writer and reader must keep the same field order. Tags decode
 * their attributes through a custom Gson adapter and fall back to a default when none arrive.
 */
package com.eltator.customer.api.model

import android.os.Parcel
import android.os.Parcelable
import com.eltator.common.model.CommonAddressInfo
import com.eltator.customer.api.convert.TagAttributeConvertor
import java.io.Serializable
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.JsonAdapter

data class UserProfileResponse(
    val thirdUserInfo: ThirdUserInfoDTO?,
    val userInfo: UserInfoDTO?,
    val addressList: List<UserAddressDTO>?
) {


    /**
     * Depends only on the third-party record, so a response carrying both records reports true
     * here and in isMember.
     */
    val isThirdUser: Boolean
        get() {
            return thirdUserInfo != null
        }

    /**
     * Member data wins: with userInfo present, thirdUserInfo is ignored even if it says banned.
     * With neither record present, both safe-calls yield null, and the result is false.
     */
    val banned: Boolean
        get() {
            if (isMember) {
                return userInfo?.banned == true
            } else {
                return thirdUserInfo?.banned == true
            }
        }

    val isMember: Boolean
        get() {
            return userInfo != null
        }

    /**
     * Maps the numeric code from the member record, so a missing member record or any code outside
     * 1 to 3 (for example 0) gives UNKNOWN.
     */
    val gender: GENDER
        get() {
            return when (userInfo?.gender) {
                1 -> GENDER.MAN
                2 -> GENDER.WOMEN
                3 -> GENDER.HIDE
                else -> GENDER.UNKNOWN
            }
        }

    data class UserAddressDTO(
        val uid: String?,
        val storeId: String?,
        val addressSeq: String?,
        val contactName: String?,
        val country: String?,
        val countryCodeStr: String?,
        val province: String?,
        val provinceCode: String?,
        val city: String?,
        val cityCode: String?,
        val district: String?,
        val districtCode: String?,
        val town: String?,
        val addr: String?,
        val addrTwo: String?,
        val zipCode: String?,
        val phone: String?,
        val mobilePhone: String?,
        @SerializedName("def") val default: Boolean,
        val firstName: String?,
        val lastName: String?,
        val company: String?,
        val addressType: Int?
    ) : Parcelable {
        /**
         * Passes null as the first argument and uses mobilePhone, not phone. The uid, storeId,
         * addressSeq, contactName, town, default flag and addressType are not carried into the
         * result.
         */
        fun toAddressInfo(): CommonAddressInfo {
            return CommonAddressInfo(
                null,
                firstName,
                lastName,
                addr,
                addrTwo,
                zipCode,
                mobilePhone,
                countryCodeStr,
                country,
                provinceCode,
                province,
                cityCode,
                city,
                districtCode,
                district,
                company
            )
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(uid)
            parcel.writeString(storeId)
            parcel.writeString(addressSeq)
            parcel.writeString(contactName)
            parcel.writeString(country)
            parcel.writeString(countryCodeStr)
            parcel.writeString(province)
            parcel.writeString(provinceCode)
            parcel.writeString(city)
            parcel.writeString(cityCode)
            parcel.writeString(district)
            parcel.writeString(districtCode)
            parcel.writeString(town)
            parcel.writeString(addr)
            parcel.writeString(addrTwo)
            parcel.writeString(zipCode)
            parcel.writeString(phone)
            parcel.writeString(mobilePhone)
            // Parcel has no boolean write here, so the flag goes out as 1 or 0 and the reader
            // turns any nonzero int back into true.
            parcel.writeInt(if (default) 1 else 0)
            parcel.writeString(firstName)
            parcel.writeString(lastName)
            parcel.writeString(company)
            // A nullable Int is written as a presence marker followed by the value only when
            // present. For example, null writes a single 0, while 5 writes 1 and then 5. The
            // reader checks the marker before reading a second int.
            if (addressType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(addressType)
            }
        }


        /**
         * Reads values in exactly the order writeToParcel writes them. Any new or reordered field
         * must change both sides at the same position, or later fields will be read from the wrong
         * slots.
         */
        class Creator : Parcelable.Creator<UserAddressDTO> {
            override fun createFromParcel(parcel: Parcel): UserAddressDTO {
                return UserAddressDTO(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null
                    else parcel.readInt()
                )
            }

            /**
             * Returns a nullable array of the requested size, filled with nulls for the caller to
             * populate.
             */
            override fun newArray(size: Int): Array<UserAddressDTO?> {
                return Array(size) { null }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UserAddressDTO> = Creator()
        }
    }


    /**
     * The gender field is the raw code that the outer gender property maps to the enum.
     */
    data class UserInfoDTO(
        val uid: String,
        val nickname: String?,
        val avatar: String?,
        val gender: Int,
        val birthday: String?,
        val remark: String?,
        val avatarInfoList: List<Any>?,
        val extInfo: String?,
        val extInfoDTO: Any?,
        val storeId: String,
        val userTagList: List<TagDTO>?,
        val lastLoginTime: Long,
        val lastLoginTimeFormat: String?,
        val banned: Boolean,
        val thirdInfoList: List<Any>?,
        val registryTime: Long,
        val registryTimeFormat: String?,
        val activated: Boolean,
        val language: String?,
        val createChannel: String?,
        val createBy: String?,
        val registerBy: String?,
        val registerChannel: String?,
        val registrySource: String?,
        val phone: String?,
        val countryCode: String?,
        val regionCode: String?,
        val email: String?,
        val userHash: Any?,
    ) {
        /** The first page of the customer's tags, as the profile query answers it (null when absent). */
        var tagList: TagPageDTO? = null

        /** The member's addresses, as the profile query answers them (null when absent). */
        var addressList: List<UserAddressDTO>? = null

        /** One page of tags; hasMore tells whether a further page exists. */
        data class TagPageDTO(
            var hasMore: Boolean = false,
            val tagList: List<TagDTO>? = null
        )

        /**
         * Serializable lets tags travel in a Bundle or Intent as a whole object.
         */
        data class TagDTO(
            val tagId: String,
            val value: String,
            @JsonAdapter(TagAttributeConvertor::class)
            @SerializedName("attributes") val _attributes: TagAttribute?
        ) : Serializable {
            /**
             * Never null for callers: when the JSON lacks attributes or the adapter yields null,
             * TagAttribute.DEFAULT is returned in its place.
             */
            val attributes: TagAttribute
                get() = _attributes ?: TagAttribute.DEFAULT
        }
    }

    /**
     * Its banned flag is read by the outer banned property only when no member record is present.
     */
    data class ThirdUserInfoDTO(
        val thirdId: String?,
        val thirdApp: String?,
        val nickname: String?,
        val avatar: String?,
        val userTagList: List<UserInfoDTO.TagDTO>?,
        val banned: Boolean,
        val status: Boolean?,
        val remark: String?
    )
}
