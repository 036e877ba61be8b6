/*
 * Empty view model that only inherits what BaseBizVM provides.
 */
package com.eltator.giftcard.create.vm

import com.eltator.common.base.BaseBizVM

class GiftcardActivityVm : BaseBizVM() {
}
