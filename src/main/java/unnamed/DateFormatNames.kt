/*
 * Holds the names of commonly used date formats, grouped by their Store, Common and Analytics
 * prefixes.
 */
package unnamed

/**
 * The list is a mutable ArrayList exposed as a static Java field, so callers can change it.
 */
object DateFormatNames {
    // 常用的 dateFormat 名称
    @JvmField
    val COMMON_DATE_FORMATS = arrayListOf("Store_Yy",
            "Store_Yyyy",
            "Store_YyyyMmDd",
            "Store_YyyyMmDdAHhMm1",
            "Store_YyyyMmDdAHhMm2",
            "Store_YyyyMmDdHhMmSs",
            "Store_Mm",
            "Store_MmDd",
            "Store_MmDdAHhMm",
            "Common_Yyyy_Mm_Dd_Hh_Mm",
            "Common_Mm_Dd_Hh_Mm",
            "Analytics_M_D_h_m",
            "Analytics_M_D",
            "Analytics_Yyyy_M_D")
}
