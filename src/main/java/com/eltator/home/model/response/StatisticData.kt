/*
 * Groups the order, customer and pv series, each as a list of DataItem entries.
 */
package com.eltator.home.model.response

class StatisticData(
    val orderMap: List<DataItem<List<String>>>,
    val customerMap: List<DataItem<List<String>>>,
    val pvMap: List<DataItem<String>>
) {

}
