package unnamed

import com.eltator.customer.api.model.McConversationAddrVO
import com.eltator.customer.ui.adapter.vb.data.CustomerAIAddressVBData

/** The chat's suggested address as a suggestion row (the highlighted text is not kept). */
fun McConversationAddrVO.toVBData(): CustomerAIAddressVBData = CustomerAIAddressVBData(
    personName = personName,
    phoneNumber = phoneNumber,
    zipcode = zipcode,
    countryName = countryName,
    countryCode = countryCode,
    level1Loc = level1Loc,
    level1Code = level1Code,
    level2Loc = level2Loc,
    level2Code = level2Code,
    level3Loc = level3Loc,
    level3Code = level3Code,
    level4Loc = level4Loc,
    level5Loc = level5Loc,
    detailLoc = detailLoc,
    content = content,
)
