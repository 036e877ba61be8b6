/*
 * Empty view model whose behavior all comes from BaseBizVM.
 */
package com.eltator.product.ui.stock.vm

import com.eltator.common.base.BaseBizVM

class DisplayStockVM : BaseBizVM()
