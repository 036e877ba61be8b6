/*
 * Namespaces a four-constant Symbol enum: none, positive, negative and equal.
 */
package com.eltator.datacenter

class CompareCalculator {

    enum class Symbol {
        NONE,
        POSITIVE,
        NEGATIVE,
        EQUAL
    }
}
