/*
 * Turns four nullable seven-day traffic counts into labelled ChannelItems, using localized channel
 * names. A null count becomes "0", and the list is then sorted by count, highest first.
 */
package com.eltator.home.model

import android.content.res.Resources
import com.eltator.admin.R
import java.util.Objects

internal data class ChannelRank(
    val sourceDirectCnt7d: String?,
    val sourceFbCnt7d: String?,
    val sourceGoogleCnt7d: String?,
    val sourceOtherCnt7d: String?
) {
    /**
     * The add order (Facebook, Google, Other, Direct) decides the order of tied counts, because
     * sortWith is stable.
     */
    fun convertToList(resources: Resources): List<ChannelItem> {
        val items: MutableList<ChannelItem> = ArrayList()
        items.add(
            ChannelItem(
                Objects.requireNonNull(resources.getString(R.string.Common_Facebook)),
                if (sourceFbCnt7d == null) "0" else sourceFbCnt7d
            )
        )
        items.add(
            ChannelItem(
                Objects.requireNonNull(resources.getString(R.string.Common_Google)),
                if (sourceGoogleCnt7d == null) "0" else sourceGoogleCnt7d
            )
        )
        items.add(
            ChannelItem(
                Objects.requireNonNull(resources.getString(R.string.Common_Other1)),
                if (sourceOtherCnt7d == null) "0" else sourceOtherCnt7d
            )
        )
        items.add(
            ChannelItem(
                Objects.requireNonNull(resources.getString(R.string.Common_DirectVisit)),
                if (sourceDirectCnt7d == null) "0" else sourceDirectCnt7d
            )
        )
        // The list always holds four items and SIZE is 1, so this sort always runs.
        if (items.size > SIZE) {
            // Arguments are swapped to sort descending: counts 5, 12, 3, 7 become 12, 7, 5, 3. An
            // empty string maps to null and sorts last. Non-numeric text throws
            // NumberFormatException.
            items.sortWith { o: ChannelItem, o1: ChannelItem ->
                compareValues(
                    if (o1.viewAmount.isNotEmpty()) o1.viewAmount.toLong() else null,
                    if (o.viewAmount.isNotEmpty()) o.viewAmount.toLong() else null
                )
            }
        }
        return items
    }

    private companion object {
        const val SIZE = 1
    }
}
