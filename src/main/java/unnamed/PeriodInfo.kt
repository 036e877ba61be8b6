/*
 * Carries a single PeriodType; as a data class its equality and hash follow that type.
 */
package unnamed

import com.eltator.datacenter.api.model.PeriodType

data class PeriodInfo(val periodType: PeriodType)
