/*
 * Groups orders, events and conversion data. On first read, events and tradeOrders replace a null
 * backing value with a new default object and keep it, so later reads return that same instance.
 */
package com.eltator.analysis.model

data class OverviewVO(
        private var tradeOrdersVO: OrdersVO?,
        private var eventsVO: EventsVO?,
        val conversionRateVO: ConversionData?
) {
    val events: EventsVO
        get() {
            if (eventsVO == null) {
                eventsVO = EventsVO()
            }
            return eventsVO!!
        }
    val tradeOrders: OrdersVO
        get() {
            if (tradeOrdersVO == null) {
                tradeOrdersVO = OrdersVO()
            }
            return tradeOrdersVO!!
        }
}
