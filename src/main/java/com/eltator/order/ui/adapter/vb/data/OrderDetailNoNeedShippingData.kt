/*
 * Carries no fields; its type alone marks the item as an Initializer.
 */
package com.eltator.order.ui.adapter.vb.data

import unnamed.Initializer

class OrderDetailNoNeedShippingData : Initializer
