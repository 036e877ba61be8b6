/*
 * Orders items ascending by updateTime, with nulls first; each item must be an
 * AppLiveEffectMarqueeReq, or the cast throws.
 */
package com.eltator.admin.live.api.http.model

class UpdateTimeComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val updateTime1 = (o1 as AppLiveEffectMarqueeReq).updateTime
        val updateTime2 = (o2 as AppLiveEffectMarqueeReq).updateTime
        return compareValues(updateTime1, updateTime2)
    }
}
