/*
 * Pairs a raw value string with a unit string, which is parsed into the Unit enum at construction.
 * Unit supplies a display label and the list of units in the same family (weight, dimension or
 * volume).
 */
package com.eltator.customer.ui.adapter.vb.data

import com.eltator.admin.R
import java.util.Locale
import unnamed.AppContextHolder
import unnamed.localized

/**
 * unitObj is computed once from unit by default. Because it is var, it can later be reassigned
 * without unit changing.
 */
data class UnitValue(
    val value: String?,
    val unit: String?,
    var unitObj: Unit? = Unit.parse(unit),
) {
    enum class Unit {
        KG, G, LB, OZ,
        MM, CM, M, IN, FT, YD,
        ML, CL, L, M3,
        US_FL_OZ, US_PT, US_QT, US_GAL,
        IMP_FL_OZ, IMP_PT, IMP_QT, IMP_GAL;

        companion object {
            /**
             * The three lists together cover all 22 constants, each exactly once, so thisUnits
             * finds a group for every unit.
             */
            private val weightUnits = listOf(KG, G, LB, OZ)
            private val dimensionUnits = listOf(MM, CM, M, IN, FT, YD)
            private val volumeUnits = listOf(ML, CL, L, M3,
                US_FL_OZ, US_PT, US_QT, US_GAL,
                IMP_FL_OZ, IMP_PT, IMP_QT, IMP_GAL)

            // Case-insensitive lookup by enum name; null for null, empty or unknown input.
            fun parse(s: String?): Unit? {
                if (!s.isNullOrEmpty()) {
                    values().forEach {
                        // Locale.ROOT keeps the matching independent of the device language.
                        if (it.name.uppercase(Locale.ROOT) == s.uppercase(Locale.ROOT)) {
                            return it
                        }
                    }
                }
                return null
            }
        }

        /**
         * Weight units use fixed string resources. Other units build a key, so US_FL_OZ looks up
         * "customer_metafield_unit_us_fl_oz" and yields "" when no text is found.
         */
        fun getString(): String {
            return when (this) {
                KG -> AppContextHolder.getContext().getString(R.string.Product_Kg)
                G -> AppContextHolder.getContext().getString(R.string.Product_G)
                LB -> AppContextHolder.getContext().getString(R.string.Product_Lb)
                OZ -> AppContextHolder.getContext().getString(R.string.Product_Oz)
                else -> localized("customer_metafield_unit_${this.name.lowercase(Locale.ROOT)}") ?: ""
            }
        }

        /**
         * Returns the whole family, including this unit itself, in declaration order.
         */
        fun thisUnits(): List<Unit> {
            return when {
                weightUnits.contains(this) -> weightUnits
                dimensionUnits.contains(this) -> dimensionUnits
                volumeUnits.contains(this) -> volumeUnits
                else -> ArrayList()
            }
        }
    }
}
