package unnamed

import com.eltator.customer.api.model.UserProfileResponse

/**
 *  分组
 */
class UserTagGroup(
    val name: String,
    val tags: List<UserProfileResponse.UserInfoDTO.TagDTO>
)
