package unnamed

import com.eltator.customer.api.model.UserProfileResponse

/**
 * The tag row of the customer info page: [tags] is the customer's whole tag list, [tagIterable]
 * the part shown so far (a page at a time), and [hasMore] whether tags remain hidden. [loading]
 * is set while the next page is being shown.
 */
data class CustomerTagVBData(
    val tags: List<UserProfileResponse.UserInfoDTO.TagDTO>,
    val tagIterable: List<UserProfileResponse.UserInfoDTO.TagDTO>,
    val hasMore: Boolean,
) {
    var loading: Boolean = false

    /** The same flag as [loading], under the name the click handlers set. */
    var loadingMore: Boolean
        get() = loading
        set(value) {
            loading = value
        }
}

/** The tag row under the names its delegate and click handlers use. */
typealias CustomerTagItem = CustomerTagVBData
typealias CustomerInfoTagData = CustomerTagVBData
