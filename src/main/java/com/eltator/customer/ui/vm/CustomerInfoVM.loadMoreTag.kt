/*
 * After a 300 ms pause, advances pageNo and swaps the tag row for one showing pageNo * pageSize
 * tags; with pageSize 10, going from page 1 to 2 shows 20. Without a tag row, nothing changes.
 */
package com.eltator.customer.ui.vm

import kotlinx.coroutines.delay
import unnamed.CustomerTagVBData

internal suspend fun CustomerInfoVM.showMoreTags() {
    delay(300)
    val list = tagList.value as MutableList<Any>
    list.indexOfFirst { it is CustomerTagVBData }.takeIf { it > -1 }
        ?.let { index ->
            val tags = (list[index] as CustomerTagVBData).tags
            val shownTags = tags.take(++pageNo * pageSize)
            val hasMoreTags = tags.size > shownTags.size
            (tagList.value as? MutableList<Any>)?.set(index, CustomerTagVBData(tags, shownTags, hasMoreTags))
            tagList.value = list
        }
}
