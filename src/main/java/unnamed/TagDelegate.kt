package unnamed

import com.eltator.customer.api.model.UserProfileResponse

/** Told which of a customer's tags was removed from the tag list. */
typealias TagDelegate = (UserProfileResponse.UserInfoDTO.TagDTO) -> Unit
