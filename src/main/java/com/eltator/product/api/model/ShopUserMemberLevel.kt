/*
 * Mutable description of a shop member level, every field nullable: names per language, level and
 * price codes, strategy types and member count.
 */
package com.eltator.product.api.model

class ShopUserMemberLevel {
    /** 优先级 **/
    var weight: Int? = null

    /** 优先级名称 **/
    var levelNameMap: Map<String, String>? = null
    var validate: Boolean? = null

    /** 优先级Code **/
    var levelCode: String? = null

    /** 价格code **/
    var priceCode: String? = null

    /** 匹配策略 **/
    var upgradeStrategyType: Int? = null

    /** 维持策略 **/
    var holdStrategyType: Int? = null

    var memberCount: Int? = null
}
