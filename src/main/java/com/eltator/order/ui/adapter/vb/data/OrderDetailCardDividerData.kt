/*
 * Fieldless marker item; its type alone identifies the row.
 */
package com.eltator.order.ui.adapter.vb.data

import unnamed.Initializer

class OrderDetailCardDividerData : Initializer
