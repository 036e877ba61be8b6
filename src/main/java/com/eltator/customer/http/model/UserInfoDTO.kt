/*
 * Holds one customer's profile fields and derives display values from them. The display name and
 * phone views are recomputed from the stored fields on each read. userSourceDisplay calls
 * userSource, which parses the JSON in extInfo again every time, then maps the resulting code to a
 * localized label. Nothing is cached, so changing a field changes the next result.
 */
package com.eltator.customer.http.model

import android.content.Context
import com.eltator.admin.R
import com.eltator.customer.api.model.UserProfileResponse
import java.io.Serializable
import org.json.JSONObject

data class UserInfoDTO(
    var uid:String?,
    var firstName:String?,
    var lastName:String?,
    var phone:String?,
    var countryCode:Int?,
    var regionCode:String?,
    var email:String?,
    var gender:Int?,
    var birthday:String?,
    var activated:Boolean?,
    var banned:Boolean?,
    var userTagList:List<UserProfileResponse.UserInfoDTO.TagDTO>?,
    var lastLoginTime:Long?,
    var createTime:Long?,
    var createBy:String?,
    var extInfo:String?,
    /** The customer's own consent to marketing email, SMS and Kakao AlimTalk brand messages ([com.eltator.customer.ui.CustomerStatus] values). */
    var emailSubscribe: String? = null,
    var smsSubscribe: String? = null,
    var kakaoAlimTalkBrandContentsSubscribe: String? = null
):Serializable{
    /** The name to show: first and last name, else the email, else the phone ("" when none). */
    fun getDisplayName(): String {
        // Null and blank parts are dropped before joining, so firstName "Ana" with lastName " "
        // gives "Ana" with no trailing space.
        val name = listOfNotNull(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ")
        // A blank email counts as missing, so the phone is used instead; the phone itself is not
        // checked for blankness.
        return name.ifEmpty { email?.takeIf { it.isNotBlank() } ?: phone.orEmpty() }
    }

    /** The phone as stored ("00" + country code + number). */
    val phoneNumber: String? get() = phone

    /** The number as entered: the stored phone without its "00" + country code prefix ("" when none). */
    val phoneNumberOriginal: String get() = phone.orEmpty().removePrefix("00" + (countryCode?.toString() ?: ""))

    /**
     * Returns null when extInfo is null, lacks the "userSource" key, or is not valid JSON:
     * runCatching turns the JSONObject parse exception into null instead of throwing.
     */
    fun userSource():String?{
        return kotlin.runCatching {
            extInfo?.let {
                val jsonObject = JSONObject(it)
                if (jsonObject.has("userSource")) {
                    // optString turns a non-string value into text, so a numeric 3 comes back as
                    // "3" and still matches userSourceDisplay's codes.
                    jsonObject.optString("userSource")
                } else {
                    null
                }
            }
        }.getOrNull()
    }
    /**
     * Maps the source codes "1" to "19" to localized labels. Returns null when userSource is null,
     * and any other code, such as "20", is returned unchanged as its own label.
     */
    fun userSourceDisplay(context: Context):String?{
        return userSource()?.let {
            when (it) {
                "1" -> context.getString(R.string.user_source_import)
                "2" -> context.getString(R.string.user_source_register)
                "3" -> context.getString(R.string.user_source_offline)
                "4" -> context.getString(R.string.user_source_store_sync)
                "5" -> context.getString(R.string.user_source_pos)
                "6" -> context.getString(R.string.user_source_multipass)
                "7" -> context.getString(R.string.user_source_store_front)
                "8" -> context.getString(R.string.user_source_create)
                "9" -> context.getString(R.string.user_source_facebook_creat)
                "10" -> context.getString(R.string.user_source_whatsapp_creat)
                "11" -> context.getString(R.string.user_source_insgram_creat)
                "12" -> context.getString(R.string.user_source_telegram_creat)
                "13" -> context.getString(R.string.user_source_b2b_creat)
                "14" -> context.getString(R.string.user_source_member_system)
                "15" -> context.getString(R.string.user_source_sale_system)
                "16" -> context.getString(R.string.user_source_social_media)
                "17" -> context.getString(R.string.user_source_open_api_create)
                "18" -> context.getString(R.string.user_source_subscribe)
                "19" -> context.getString(R.string.user_source_order_by_visitor_create)
                else -> it
            }
        }
    }
}
