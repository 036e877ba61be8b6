package com.eltator.common.ui.select

/**
 * 列表选择的结果
 *
 * @param deletedIds 初始已选但当前未选中的id
 * @param addedItems 当前新选中的数据项
 * @param allSelectedIdsSorted 全部已选id，新选中的项在前
 */
data class SelectResult<T>(
    val deletedIds: List<String>,
    val addedItems: List<T>,
    val allSelectedIdsSorted: List<String>,
) {
    /**
     * Order alone never counts as a change, because allSelectedIdsSorted is not checked.
     */
    fun hasChanged() = deletedIds.isNotEmpty() || addedItems.isNotEmpty()
}
