package com.eltator.order.ui.view

/**
 * Only Valid reports valid as true. setPropertyType still displays Idle like Valid.
 */
enum class PropertyType(val valid: Boolean) {
    Idle(false),//空闲
    Empty(false),//空
    Long(false),//长度超限制
    BIG(false),//超出精度
    Error(false),//不合规范
    Repeat(false),//重复
    AddSelected(false),//重复勾选
    Valid(true)//可用
}
