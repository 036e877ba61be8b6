/*
 * Holds one keyed value of any type, together with its currency and timezone.
 */
package com.eltator.home.model.response

class DataItem<T>(
    val key:Long,
    val currency:String,
    val timezone:String,
    val value:T
) {

}
