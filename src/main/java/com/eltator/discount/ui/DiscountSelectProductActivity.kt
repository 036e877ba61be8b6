package com.eltator.discount.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.common.databinding.CommonFragmentContainerBinding
import com.eltator.discount.ui.model.DiscountProductType
import com.eltator.product.api.model.ProductItem
import com.eltator.product.api.model.ProductSortation
import com.eltator.product.api.model.request.ProductSortationReq
import com.eltator.product.api.model.request.QuerySputList
import unnamed.CommonHelper
import unnamed.ProductService
import unnamed.ServiceLocator

/**
 * Picks the products a discount applies to: all products, chosen products, chosen product
 * categories (sortations) or chosen SKUs. The screen is DiscountSelectProductFragment; the chosen
 * lists travel through its companion caches, the type and flags through the result intent.
 */
class DiscountSelectProductActivity : BaseActivity<CommonFragmentContainerBinding>() {

    /** The products scope chosen for the discount itself. */
    data class SelectProductResult(
        val productType: DiscountProductType,
        val orderUseLimit: Boolean?,
        val products: ArrayList<ProductItem>,
        val sortations: ArrayList<ProductSortation>,
        val skuSeqs: ArrayList<String>,
    )

    /** The products of a "customer buys / customer gets" condition, with the number given. */
    data class SelectProductsResult(
        val productType: DiscountProductType,
        val benefitCount: Int?,
        val productItems: ArrayList<ProductItem>,
        val productSortations: ArrayList<ProductSortation>,
        val productSkus: ArrayList<String>,
    )

    companion object {
        /** selectProducts' productGetCount when the caller gives none (the "customer buys" side). */
        private const val NO_GET_COUNT = -1

        private fun fillCaches(products: List<ProductItem>, sortations: List<ProductSortation>, skus: List<String>) {
            DiscountSelectProductFragment.cachedProducts.clear()
            DiscountSelectProductFragment.cachedProducts.addAll(products)
            DiscountSelectProductFragment.cachedSortations.clear()
            DiscountSelectProductFragment.cachedSortations.addAll(sortations)
            DiscountSelectProductFragment.cachedSkus.clear()
            DiscountSelectProductFragment.cachedSkus.addAll(skus)
        }

        /**
         * Opens the picker for the discount's product scope. Returns null unless the screen
         * finished with RESULT_OK.
         */
        suspend fun selectProduct(
            fragment: Fragment,
            title: String,
            showAll: Boolean,
            productType: DiscountProductType,
            products: List<ProductItem>,
            sortations: List<ProductSortation>,
            skuSeqs: List<String>,
            orderUseLimit: Boolean?,
            exclude: Boolean,
            initiated: Boolean,
            maxSelect: Int?,
            excludeSkus: Int?,
            skuEntrance: Boolean,
        ): SelectProductResult? {
            fillCaches(products, sortations, skuSeqs)
            val intent = Intent(fragment.requireContext(), DiscountSelectProductActivity::class.java)
                .putExtra("TITLE", title)
                .putExtra("SHOW_ALL", showAll)
                .putExtra("SHOW_SKU", skuEntrance)
                .putExtra("SELECT", productType)
                .putExtra("is_auto_discount", exclude)
                .putExtra("is_edit_auto_discount", initiated)
            orderUseLimit?.let { intent.putExtra("ONLY_ONCE", it) }
            maxSelect?.let { intent.putExtra("auto_discount_condition_never_over", it) }
            excludeSkus?.let { intent.putExtra("BENEFIT_CONDITION_COUNT", it) }
            val result = CommonHelper.startFragmentForResult(fragment, intent)
            if (result.resultCode != Activity.RESULT_OK) return null
            val data = result.data
            return SelectProductResult(
                (data?.getSerializableExtra("SELECT") as? DiscountProductType) ?: DiscountProductType.ALL,
                data?.extras?.takeIf { it.containsKey("ONLY_ONCE") }?.get("ONLY_ONCE") as? Boolean,
                ArrayList(DiscountSelectProductFragment.cachedProducts),
                ArrayList(DiscountSelectProductFragment.cachedSortations),
                ArrayList(DiscountSelectProductFragment.cachedSkus),
            )
        }

        /**
         * Opens the picker for the products of a buy-x / get-y condition. [productGetCount], when
         * given (even as null, not yet set), is the number of items the customer gets, shown and
         * edited on the screen.
         * Returns null unless the screen finished with RESULT_OK.
         */
        suspend fun selectProducts(
            fragment: Fragment,
            title: String,
            multiSelected: Boolean,
            productType: DiscountProductType,
            products: List<ProductItem>,
            sortations: List<ProductSortation>,
            skus: List<String>,
            onlyOnce: Boolean? = null,
            productGetCount: Int? = NO_GET_COUNT,
            isAutoDiscount: Boolean = false,
            isEditAutoDiscount: Boolean = false,
            maxAccumulateNum: Int? = null,
            codeActivityName: String? = null,
            benefitConditionCount: Int? = null,
        ): SelectProductsResult? {
            fillCaches(products, sortations, skus)
            val intent = Intent(fragment.requireContext(), DiscountSelectProductActivity::class.java)
                .putExtra("TITLE", codeActivityName ?: title)
                .putExtra("SHOW_ALL", multiSelected)
                .putExtra("SELECT", productType)
                .putExtra("SHOW_CUSTOMER_GET", productGetCount != NO_GET_COUNT)
                .putExtra("is_auto_discount", isAutoDiscount)
                .putExtra("is_edit_auto_discount", isEditAutoDiscount)
            onlyOnce?.let { intent.putExtra("ONLY_ONCE", it) }
            productGetCount?.takeIf { it != NO_GET_COUNT }?.let { intent.putExtra("PRODUCT_GET_COUNT", it) }
            maxAccumulateNum?.let { intent.putExtra("auto_discount_condition_never_over", it) }
            benefitConditionCount?.let { intent.putExtra("BENEFIT_CONDITION_COUNT", it) }
            val result = CommonHelper.startFragmentForResult(fragment, intent)
            if (result.resultCode != Activity.RESULT_OK) return null
            val data = result.data
            return SelectProductsResult(
                (data?.getSerializableExtra("SELECT") as? DiscountProductType) ?: DiscountProductType.ALL,
                data?.extras?.takeIf { it.containsKey("PRODUCT_GET_COUNT") }?.get("PRODUCT_GET_COUNT") as? Int,
                ArrayList(DiscountSelectProductFragment.cachedProducts),
                ArrayList(DiscountSelectProductFragment.cachedSortations),
                ArrayList(DiscountSelectProductFragment.cachedSkus),
            )
        }

        private fun productService(): ProductService = ServiceLocator.get(ProductService::class.java)

        /**
         * The full products for a list that may hold placeholders (only the spuSeq known, marked
         * isFakeData), in the same order; products the server no longer has are dropped.
         */
        suspend fun loadProducts(products: List<ProductItem>?): List<ProductItem>? {
            val seqs = products?.map { it.spuSeq }?.takeIf { it.isNotEmpty() } ?: return products
            val loaded = productService().querySpuList(QuerySputList().apply {
                spuSeqList = seqs
                pageSize = seqs.size
            }).data ?: return null
            val bySeq = loaded.associateBy { it.spuSeq }
            return seqs.mapNotNull { bySeq[it] }
        }

        /**
         * The full categories for a list that may hold placeholders (only the id known, marked
         * isFakeData), in the same order; categories the server no longer has are dropped.
         */
        suspend fun loadSortations(sortations: List<ProductSortation>?): List<ProductSortation>? {
            val ids = sortations?.mapNotNull { it.sortation?.sortationId }?.takeIf { it.isNotEmpty() }
                ?: return sortations
            val loaded = productService().getProductSelectorSortation(ProductSortationReq(ids)).data
                ?: return null
            val byId = loaded.associateBy { it.sortationId }
            return ids.mapNotNull { id -> byId[id]?.let { info -> ProductSortation().apply { sortation = info } } }
        }
    }

    private var fragment: DiscountSelectProductFragment? = null

    /** The launch intent's extras become the fragment's arguments. */
    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment>? {
        fragment = DiscountSelectProductFragment().apply {
            arguments = intent.extras ?: Bundle()
        }
        return R.id.fragment_container to fragment!!
    }

    /** Back hands over to the fragment, which sets the result and finishes. */
    override fun onBackPressed() {
        val f = fragment
        if (f != null) f.finishWithResult() else super.onBackPressed()
    }
}
