/*
 * Orders address template properties by ascending priority, so lower values come first when
 * sorted.
 */
package com.eltator.order.ui.vm

import com.eltator.common.model.EcAddrTmplInfoDTO

class PropPriorityComparator : Comparator<EcAddrTmplInfoDTO.Prop> {
    override fun compare(o: EcAddrTmplInfoDTO.Prop, o1: EcAddrTmplInfoDTO.Prop): Int {
        return o.priority.compareTo(o1.priority)
    }
}
