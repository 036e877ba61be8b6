/*
 * Wraps the shared selection dialog for product tags. Preselected tags are passed to the base
 * dialog as tag ids, with a missing id becoming an empty string, and the base dialog hands those
 * ids to the FillterTagsFragment it creates. The title and the confirm label come from fixed
 * string resources.
 */
package com.eltator.product.ui.fillter.tags

import com.eltator.admin.R
import com.eltator.common.ui.list.select.SelectConfig
import com.eltator.common.ui.select.AbsSelectDialog
import com.eltator.common.ui.select.AbsSelectFragment
import com.eltator.product.api.model.TagSelectorVo
import unnamed.getStringResource
import unnamed.setTextFromResource

class FillterTagsDialog(config: SelectConfig?, data: List<TagSelectorVo>?) :
    AbsSelectDialog<TagSelectorVo?>(config, data?.map { it.tagId ?: "" }) {
    override fun formatTitle(maxCount: Int): String {
        return getStringResource(R.string.product_fillter_tags_title)
    }

    override fun createFragment(
        config: SelectConfig?,
        data: ArrayList<String>?
    ): AbsSelectFragment<TagSelectorVo?, *> {
        // The selection travels as tag ids (see FillterTagsVM.getItemId).
        return FillterTagsFragment(config, data)
    }

    override fun onSelectFragmentCreated(fragment: AbsSelectFragment<TagSelectorVo?, *>) {
        setTextFromResource(R.string.Common_Confirm, binding.doneTv)
    }
}
