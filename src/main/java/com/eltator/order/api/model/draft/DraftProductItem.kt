/*
 * Holds one product (SPU) of a draft order as a serializable, mutable bean, with its SKUs and
 * their attributes nested inside. Almost every field is nullable with no default, so readers must
 * handle null. Only the selection states, hasSku and a SKU's parentSpu start with values.
 */
package com.eltator.order.api.model.draft

import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

class DraftProductItem:Serializable {

    var createTime: Long? = null

    var spuSeq:String? = null

    //spu总库存
    var stock:Long? = null
    //spu的图片
    var images:ArrayList<String>? = null

    var version:String? = null
    //最大售价
    var productMaxPrice:Long? = null
    //是否忽略库存，true-忽略  false-不忽略
    var infiniteStock:Boolean? = null

    var allowOversold:Boolean? = null

    var skuList:List<Sku>? = null
    //库存低于安全提醒值后，是否给卖家提醒
    var stockNotice:Boolean? = null
    //spu（商品）自定义类型
    var customType:String? = null
    // spuId
    var productId:String? = null

    var title:HashMap<String,String>? = null

    var defaultTitle:String? = null

    /**
     * Starts unselected. Each SKU in skuList keeps its own separate checkState, and nothing in
     * this class keeps the two in step.
     */
    var checkState:DraftProductSelectState = DraftProductSelectState.UN_SELECT
    //最小售价
    var productMinPrice:Long? = null

    var productPrice:Long? = null

    var skuSize:Int? = null
    //spu是否跟踪库存  true-跟踪  false-不跟踪
    var trackerStock:Boolean? = null

    /**
     * Defaults to true on its own, so it can be true while skuList is still null or empty.
     */
    var hasSku:Boolean = true


    /**
     * Nested rather than inner, so a Sku holds no reference to its product item.
     */
    class Sku:Serializable{

        var checkState:DraftProductSelectState = DraftProductSelectState.UN_SELECT
        // skuId
        var skuId: String? = null
        // sku seq
        var skuSeq: String? = null
        //售价
        var price: Long? = null
        //库存
        var stock: Long? = null

        var allowOversold: Boolean? = null
        //所属SPU
        var parentSpu: String = ""

        var attributes: ArrayList<AttributeVo>? = null

        var infinite: Boolean? = null

        var businessId: String? = null

    }

    class AttributeVo:Serializable{
        // 属性ID（商品属性ID）
        var attributeId: String? = null
        // 属性名称（商品属性名称）
        var attributeName: String? = null
        // 属性值
        var attributeValue: String? = null
        // 第二属性值
        var attributeValueSecond: String? = null

    }


}
