package com.eltator.login.api.event

// 店铺权限异常事件
class ShopPermissionErrorEvent
