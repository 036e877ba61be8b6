/*
 * Shows a selection dialog over defined tags. It hands the list to FillterTagsFragment2 and passes
 * the preselected tags to it as id strings.
 */
package com.eltator.product.ui.fillter.tags2

import com.eltator.admin.R
import com.eltator.common.ui.list.select.SelectConfig
import com.eltator.common.ui.select.AbsSelectDialog
import com.eltator.common.ui.select.AbsSelectFragment
import com.eltator.product.api.model.DefinedTagVo
import unnamed.getStringResource
import unnamed.setTextFromResource

class FillterTagsDialog2 : AbsSelectDialog<DefinedTagVo> {

    constructor() : super()

    /**
     * Only ids reach the base class. A tag without customCategoryId becomes an empty string, so
     * several such tags end up with the same id.
     */
    constructor(config: SelectConfig, list: List<DefinedTagVo>) : super(config, list.map { it.customCategoryId ?: "" })

    override fun onSelectFragmentCreated(fragment: AbsSelectFragment<DefinedTagVo, *>) {
        setTextFromResource(R.string.Common_Confirm, binding.doneTv)
    }

    override fun createFragment(config: SelectConfig?, list: ArrayList<String>?): AbsSelectFragment<DefinedTagVo, *> {
        return FillterTagsFragment2(config, list)
    }

    /**
     * Every index gets the same title.
     */
    override fun formatTitle(index: Int): String {
        return  getStringResource(R.string.product_fillter_defined_tags_title2)
    }

}
