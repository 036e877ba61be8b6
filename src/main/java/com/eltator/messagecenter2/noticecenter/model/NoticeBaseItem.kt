/*
 * A mutable list item for one notice, with every field defaulting to false, zero or an empty
 * string until it is set.
 */
package com.eltator.messagecenter2.noticecenter.model

import com.eltator.baseui.pagingfragment.model.BaseListItem

class NoticeBaseItem : BaseListItem() {
    var state: Boolean = false
    var id: Long = 0L
    var createTime: Long = 0L
    var updateTime: Long = 0L
    var type: String = ""
    var title: String = ""
    var content: String = ""
    var img: String = ""
    var link: String = ""
}
