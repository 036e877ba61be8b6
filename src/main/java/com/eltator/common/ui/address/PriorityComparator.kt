/*
 * Orders template props by ascending priority, so smaller numbers appear higher in the form.
 */
package com.eltator.common.ui.address

import com.eltator.common.model.EcAddrTmplInfoDTO

/**
 * 按 priority 升序排列（数字越小越靠前）
 */
internal class PriorityComparator : Comparator<EcAddrTmplInfoDTO.Prop> {
    override fun compare(o1: EcAddrTmplInfoDTO.Prop, o2: EcAddrTmplInfoDTO.Prop): Int =
        o1.priority.compareTo(o2.priority)
}
