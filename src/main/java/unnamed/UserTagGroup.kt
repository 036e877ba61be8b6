package unnamed

import com.eltator.customer.api.model.UserProfileResponse

/**
 *  分组
 *
 * The tags of one chat's customer, posted when the customer info page changed them; the tag list
 * may be null.
 */
class UserTagGroup(
    val conversationId: String,
    val customTagList: List<UserProfileResponse.UserInfoDTO.TagDTO>?
)
