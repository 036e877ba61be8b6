/*
 * Gender options, each tied to a fixed Int code from 0 to 3.
 */
package com.eltator.customer.api.model

enum class GENDER(val value: Int) {
    UNKNOWN(0),
    MAN(1),
    WOMEN(2),
    HIDE(3)
}
