/*
 * Holds a standard category with its parent and localized names, and turns it into
 * ProductParentCategoryItem or ProductChildCategoryItem rows. Missing ids become "0" and a missing
 * count becomes 0.
 */
package com.eltator.product.api.model

import com.eltator.product.ui.tidy.model.ProductChildCategoryItem
import com.eltator.product.ui.tidy.model.ProductParentCategoryItem
import unnamed.LocaleManager

data class ProductStandardCategoryDTO(
    val standardCategoryId: String?,
    val parentCategoryId: String?,
    val defaultName: String?,
    val multipleLangName: MutableMap<String, String>?,
    val parentDefaultName: String?,
    val parentMultipleLangName: MutableMap<String, String>?,
    val subCategoryCount: Long?,
    val childrenList: MutableList<ProductStandardCategoryDTO>?
) {

    fun getDisplayName(): String {
        // Tries the name for the saved locale's key first, then defaultName, then an empty string;
        // with no matching map entry and a null defaultName, the result is empty.
        return multipleLangName?.get(LocaleManager.getSavedLocale().key) ?: defaultName ?: ""
    }

    /**
     * isChecked defaults to true, unlike select in obtainChildCategory. Neither builder reads
     * parentDefaultName, parentMultipleLangName or childrenList.
     */
    fun obtainParentCategory(
        isChecked: Boolean = true
    ): ProductParentCategoryItem {
        return ProductParentCategoryItem(
            standardCategoryId ?: "0",
            parentCategoryId ?: "0",
            getDisplayName(),
            subCategoryCount ?: 0,
            isChecked
        )
    }

    fun obtainChildCategory(
        oneToLast: Boolean,
        lastToLast: Boolean,
        select: Boolean = false
    ): ProductChildCategoryItem {
        // Same fallbacks as the parent item; select defaults to false. oneToLast and lastToLast
        // mark the first and the last row of the list.
        return ProductChildCategoryItem(
            standardCategoryId ?: "0",
            parentCategoryId ?: "0",
            getDisplayName(),
            subCategoryCount ?: 0,
            select,
            oneToLast,
            lastToLast
        )
    }

}
