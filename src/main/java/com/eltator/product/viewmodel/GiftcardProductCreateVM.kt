/*
 * A gift-card product is created by turning a list of face values into SKU data and submitting it
 * through the parent product edit view model. createProduct builds a ProductSku from the prices
 * and stores it with editSku before requestCreateProduct, so the request carries those SKUs. It
 * then shows a success message or an error and passes the result to the callback. Exceptions
 * thrown inside the coroutine skip that callback and go to ActionHandler through
 * invokeOnCompletion; shouldIgnoreError excludes one API error code.
 */
package com.eltator.product.viewmodel

import android.content.Context

import com.eltator.admin.R
import com.eltator.common.base.BaseBizVM
import com.eltator.common.http.model.ApiException
import com.eltator.product.api.model.BaseSku
import com.eltator.product.api.model.ProductDetail
import com.eltator.product.api.model.ProductSku
import com.eltator.product.api.model.Sku
import com.eltator.product.api.model.SkuAttribute
import com.eltator.product.api.model.SkuAttributeId
import com.eltator.product.api.model.SkuAttributeValue
import com.eltator.product.api.model.WeightUnit
import com.eltator.product.utils.SaveResult

import java.util.HashMap

import unnamed.ActionHandler
import unnamed.AppContextHolder
import unnamed.GiftcardProductCreateObserver
import unnamed.ToastUtils
import unnamed.formatAmount
import unnamed.isBlankText

/**
 * @Description 礼品卡
 */
class GiftcardProductCreateVM : BaseBizVM() {

    /**
     * 构建ProductSku结构。面额属性名固定为“Face value”。
     * @param prices 面额
     */
    private fun buildProductSku(productDetail: ProductDetail, prices: List<Long?>): ProductSku {
        //面额列表
        val skuAttributeMap = HashMap<String, SkuAttribute>()
        // One value map shared by the single attribute; each non-null price adds one entry.
        val faceValueMap = HashMap<String, SkuAttributeValue>()
        val skuList = mutableListOf<Sku>()
        // Null prices are skipped but still count as positions, so prices [100, null, 500] give
        // value ids temp_attribute_value_id_0 and temp_attribute_value_id_2. If every price is
        // null, the SKU list and both maps stay empty.
        prices.forEachIndexed { index, item ->
            item ?: return@forEachIndexed
            // All prices share one attribute, each price adds one value, and the shared temp ids
            // pair it with its SKU.
            val skuAttributeId = "temp_attribute_id"
            val skuAttributeValueId = "temp_attribute_value_id_$index"
            skuList.add(Sku().apply {
                //基础
                weightUnit = WeightUnit.G
                price = item
                requiredShipping = false
                taxable = false
                //面额
                skuAttributeIds = mutableListOf(SkuAttributeId().apply {
                    id = skuAttributeId
                    valueId = skuAttributeValueId
                })
                //库存
                stock = 0
                // Stock stays 0 because the infinite-stock flag is set.
                infiniteStock = true
                allowOversold = false

                // Only an exact true on the spu gives a shelved SKU; null or false gives false.
                shelves = productDetail.spu.shelves == true

                itemNo = ""
                locationType = BaseSku.LocationType.NORMAL.key
            })
            //面额
            faceValueMap[skuAttributeValueId] =
                SkuAttributeValue().apply {
                    // The displayed value is the price as formatted by formatAmount.
                    defaultValue = item.formatAmount()
                }
            // Every pass writes the same key, so the map ends with one attribute that holds all
            // the values.
            skuAttributeMap[skuAttributeId] = SkuAttribute().apply {
                defaultName = "Face value"//不可本地化
                skuAttributeValueMap = faceValueMap
            }
        }
        return ProductSku().apply {
            this.skuList = skuList
            this.skuAttributeMap = skuAttributeMap
        }
    }

    /**
     * 创建礼品卡商品
     * @param vm 父Vm，来自新增商品viewmodel
     * @param prices 面额
     * @param onComplete 结果回调
     */
    fun createProduct(
        context: Context,
        vm: ProductEditPageVm,
        prices: List<Long?>,
        onComplete: GiftcardProductCreateObserver,
    ) {
        safeLaunch(autoShowLoading = true) {
            // 【1】构建面额列表
            val productInfo = vm.afterData.productDetail
            val sku = buildProductSku(productDetail = productInfo, prices = prices)
            // Must come before requestCreateProduct so the created product includes these SKUs.
            vm.editSku(sku)

            // 【2】调新增接口
            val result = vm.requestCreateProduct()
            val spuSeq = result.spuSeq
            // Success needs both the created-with-ids flag and a non-blank spuSeq; anything else
            // takes the error path.
            if (result.isCreatedWithIds && spuSeq != null && !spuSeq.isBlankText()) {
                vm.showPostCreateErrors(
                    context = context,
                    outcome = result,
                    successResId = R.string.discount_create_success,
                )
            } else {
                // A Failure carrying an error is shown with showError; any other outcome falls
                // back to a generic create-failure toast.
                val error = (result.createResult as? SaveResult.Failure)?.error
                if (null != error) {
                    vm.showError(e = error, context = context)
                } else {
                    ToastUtils.show(
                        AppContextHolder.getAppContext().getString(R.string.location_creatfail)
                    )
                }
            }
            // Runs after either branch, but not when an exception ends the coroutine first.
            onComplete(result)
        }.apply {
            // The cause is non-null on an exception or a cancellation, and only then is
            // ActionHandler called.
            invokeOnCompletion { cause -> if (cause != null) ActionHandler(16, vm, context).invoke(cause) }
        }
    }

    /**
     * True only for an ApiException with exactly this code; every other error is handled.
     */
    override fun shouldIgnoreError(e: Throwable): Boolean {
        return e is ApiException && e.code == "EPAS0116"
    }


}
