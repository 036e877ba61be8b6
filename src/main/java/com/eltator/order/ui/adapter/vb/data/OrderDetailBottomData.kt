package com.eltator.order.ui.adapter.vb.data

import unnamed.Initializer

/**
 * 订单详情页 Bottom 占位 Item
 */
class OrderDetailBottomData : Initializer
