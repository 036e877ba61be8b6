package unnamed

import com.eltator.shoplineloginsdk.model.AccountType
import com.eltator.shoplineloginsdk.net.bean.response.FailResultFromRisk

/**
 * 组件内部模型类
 */

data class CaptchaInfo(
    val account: String,
    val password: String,
    val accountType: AccountType,
    val areaCode: String?,
    val countryCode: String?,
    val isLocal: Boolean,
    @JvmField val riskInfo: FailResultFromRisk
)
