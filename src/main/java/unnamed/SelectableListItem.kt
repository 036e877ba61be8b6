package unnamed

import com.eltator.baseui.pagingfragment.model.BaseListItem

/**
 *  多选列表的item
 *
 *
 */
open class SelectableListItem(
    //是否已选
    var isSelected: Boolean = false,
) : BaseListItem()
