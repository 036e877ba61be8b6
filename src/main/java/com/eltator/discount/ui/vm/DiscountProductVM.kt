/*
 * Holds the product scope of a discount being edited: which kind of scope applies and the
 * sortations, products or SKU sequences chosen for it. onEdit reads the scope type and values from
 * a DiscountEditReq and hands the three lists to ScopeApplier.apply, which refills the matching
 * list in place with placeholder entries. isValid then checks only the list that productType
 * selects, and initType sets or clears orderUseLimit depending on the discount type.
 */
package com.eltator.discount.ui.vm

import androidx.fragment.app.FragmentActivity

import com.eltator.discount.http.model.DiscountEditReq
import com.eltator.discount.ui.model.DiscountProductType
import com.eltator.discount.ui.model.DiscountType
import com.eltator.product.api.model.ProductItem
import com.eltator.product.api.model.ProductSortation
import com.eltator.product.api.model.SortationInfo

class DiscountProductVM : AbsDiscountModuleVM() {

    /**
     * Defaults to ALL, which isValid accepts with nothing selected.
     */
    internal var productType = DiscountProductType.ALL

    internal val products = arrayListOf<ProductItem>()

    internal val sortations = arrayListOf<ProductSortation>()

    /**
     * Filled from skuSeq, or from skuId when skuSeq is null.
     */
    internal val skuSeqs = arrayListOf<String>()

    /**
     * Null means the setting does not apply, which initType forces for any type other than
     * FIXED_AMOUNT; true or false is the chosen value.
     */
    internal var orderUseLimit: Boolean? = null

    /**
     * Only the list matching productType counts, so for PRODUCT with an empty products list this
     * fails even if sortations still holds entries; BUY_X_FREE_Y passes whatever the scope.
     */
    override fun isValid(): Boolean {
        if (discountType == DiscountType.BUY_X_FREE_Y) return true
        return when (productType) {
            DiscountProductType.ALL -> true
            DiscountProductType.PRODUCT_SORTATION -> sortations.isNotEmpty()
            DiscountProductType.PRODUCT -> products.isNotEmpty()
            DiscountProductType.PRODUCT_SKU -> skuSeqs.isNotEmpty()
        }
    }

    override fun initType(type: DiscountType, activity: FragmentActivity) {
        super.initType(type, activity)
        // A value already present, such as one restored by onEdit, is kept; only null is replaced
        // with true.
        if (type == DiscountType.FIXED_AMOUNT) {
            if (orderUseLimit == null) { //当丢失时填充默认值
                orderUseLimit = true
            }
        } else {
            orderUseLimit = null // 当非指定折扣时,设置为null无改设置项
        }
    }

    override fun onEdit(req: DiscountEditReq) {
        // An unrecognised scope type leaves productType unchanged, and the list for that retained
        // type is refilled below.
        productType = DiscountProductType.fromValue(req.effectScopeType) ?: productType
        // 绑定数据(假数据)
        ScopeApplier.apply(
            req = req,
            type = productType,
            sortations = sortations,
            products = products,
            skuSeqs = skuSeqs
        )
        // Copied straight from the request, so it may be null; initType replaces a null with true
        // only for FIXED_AMOUNT.
        orderUseLimit = req.orderUseLimit
    }

    class ScopeApplier {

        companion object {

            /**
             * Only the list for type is cleared and refilled; the other two keep their contents,
             * and ALL falls to the else branch and changes nothing. A null effectScopeValueList
             * leaves the matching list empty.
             */
            fun apply(req: DiscountEditReq, type: DiscountProductType, sortations: ArrayList<ProductSortation>, products: ArrayList<ProductItem>, skuSeqs: ArrayList<String>) {
                when (type) {
                    DiscountProductType.PRODUCT_SORTATION -> {
                        sortations.clear()
                        //在此处传入否组装的为假数据,需要后续自己重新加载进行数据覆盖
                        req.effectScopeValueList?.forEach { vo ->
                            val sortation = ProductSortation()
                            sortation.sortation = SortationInfo().apply {
                                defaultTitle = vo.defaultSortationName
                                sortationId = vo.categoryId
                            }
                            sortation.isFakeData = true
                            sortations.add(sortation)
                        }
                    }

                    DiscountProductType.PRODUCT -> {
                        products.clear()
                        //在此处传入否组装的为假数据,需要后续自己重新加载进行数据覆盖
                        req.effectScopeValueList?.forEach { vo ->
                            (vo.spuSeq ?: vo.productId)?.let { seq ->
                                products.add(ProductItem(null, seq, null, 0L, 0L, 0L, false, 0, 0, null, false).apply { isFakeData = true })
                            }
                        }
                    }

                    DiscountProductType.PRODUCT_SKU -> {
                        skuSeqs.clear()
                        //在此处传入否组装的为假数据,需要后续自己重新加载进行数据覆盖
                        req.effectScopeValueList?.forEach { vo -> (vo.skuSeq ?: vo.skuId)?.let { skuSeqs += it } }
                    }

                    else -> {
                        /*ignore*/
                    }
                }
            }

        }

    }

}
