/*
 * Host screen view model adding no members to BaseBizVM.
 */
package com.eltator.order.ui.vm

import com.eltator.common.base.BaseBizVM

class OrderFulfillmentRequestHostVM : BaseBizVM()
