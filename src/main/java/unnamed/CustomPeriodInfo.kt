/*
 * Holds one period type, which is PeriodType.CUSTOM unless another is passed.
 */
package unnamed

import com.eltator.datacenter.api.model.PeriodType

data class CustomPeriodInfo(
    val periodType: PeriodType = PeriodType.CUSTOM
)
