/*
 * Onboarding guide with its key, display flag and the completion status of each step; the
 * constants name the guide and step keys.
 */
package com.eltator.common.model

/**
 * 引导
 */
class Guide(
        val id: Int,
        val name: String,
        val guideKey: String,
        val steps: List<Step>?,
        val display: Boolean) {

    companion object {
        /** 初始化店铺   */
        const val GUIDE_KEY_INIT_STORE = "initStoreData"

        /** 自定义域名   */
        const val GUIDE_KEY_CUSTOM_DOMAIN = "customDomain"

        /** 设置品牌   */
        const val STEP_KEY_SET_BRAND = "setBrand"

        /** 设置物流   */
        const val STEP_KEY_SET_LOGISTICS = "setLogistics"

        /** 设置付款   */
        const val STEP_KEY_SET_PAYMENT = "setPayment"

        /** 添加商品   */
        const val STEP_KEY_ADD_PRODUCT = "addProduct"
    }

    /**
     * Like Guide, a plain class rather than a data class, so two Steps with the same key and done
     * are not equal.
     */
    class Step(
            val key: String,
            val done: Boolean
    )
}
