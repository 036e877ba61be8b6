/*
 * A selectable item with no fields of its own; in the shipping dialog's adapter its class alone
 * selects VbShipmentWarnBinder.
 */
package com.eltator.order.ui.adapter.vb.data.draft

import unnamed.SelectableListItem

class OrderDraftShippingWarnData : SelectableListItem()
