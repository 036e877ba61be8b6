package unnamed

import com.eltator.customer.api.model.GENDER

/**
 * 性别选择数据类
 *
 * @property gender 性别
 * @property selected 是否选中
 */
data class CustomerInfoGenderData(
    val gender: GENDER,
    val selected: Boolean
)

/** The gender row under the name the gender dialog and its binder use. */
typealias CustomerGenderData = CustomerInfoGenderData
