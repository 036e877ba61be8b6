/*
 * A data class holding one CompareSetting, so instances compare and copy by that value.
 */
package unnamed

import com.eltator.datacenter.api.model.CompareSetting

data class CompareSettingInfo(val compareSetting: CompareSetting)
