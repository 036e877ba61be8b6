/*
 * Carries one stock flow record: for sell, promise, unavailable and on-hand quantities it holds
 * the change together with the before and after values, plus the source, the related document, the
 * scene, the operator and the time. Source labels come two ways. The nested Source enum maps each
 * constant to a string resource read through the app context. displayI18nSource derives a resource
 * name from the raw source string and resolves it by name. Neither lookup takes a context
 * argument; both go through global helpers.
 */
package com.eltator.product.api.model

import com.eltator.admin.R

import unnamed.AppContextHolder
import unnamed.StartupHelper
import unnamed.StringResourceResolver

/**
 * Every field is nullable and defaults to null, so a partial payload still builds, and nothing
 * checks that before plus change equals after.
 */
data class StockFlowQueryVo(
    val skuId: String? = null,
    val locationId: String? = null,

    val qtyChange: Int? = null,
    val sellQtyBefore: Int? = null,
    val sellQtyAfter: Int? = null,

    val promiseQtyChange: Int? = null,
    val promiseQtyBefore: Int? = null,
    val promiseQtyAfter: Int? = null,

    val unavailableQtyChange: Int? = null,
    val unavailableQtyBefore: Int? = null,
    val unavailableQtyAfter: Int? = null,

    val onHandQtyChange: Int? = null,
    val onHandQtyBefore: Int? = null,
    val onHandQtyAfter: Int? = null,

    val source: String? = null,
    val relationType: String? = null,
    val relationNo: String? = null,
    val relationId: String? = null,
    val scenes : String? = null,
    val operator: String? = null,

    val stockFlowId: String? = null,
    val createTime: String? = null,
) {

    /**
     * The id holds the label's string resource, not a code from the data; displayI18nSource maps
     * the raw source field by name and does not go through this enum.
     */
    enum class Source(val id: Int) {
        ORDER(R.string.stock_source_order),
        ORDER_RETURN(R.string.stock_source_order_return),
        ADJUST(R.string.stock_source_adjust),
        ROLLBACK(R.string.stock_source_rollback),
        ADMIN_ADD(R.string.stock_source_admin_add),
        ADMIN_MODIFY(R.string.stock_source_admin_modify),
        OPEN_API_ADD(R.string.stock_source_open_api_add),
        OPEN_API_MODIFY(R.string.stock_source_open_api_modify),
        SL_IMPORT_ADD(R.string.stock_source_sl_import_add),
        SL_IMPORT_MODIFY(R.string.stock_source_sl_import_modify),
        SLZ_IMPORT_ADD(R.string.stock_source_slz_import_add),
        SLZ_IMPORT_MODIFY(R.string.stock_source_slz_import_modify),
        SF_IMPORT_ADD(R.string.stock_source_sf_import_add),
        SF_IMPORT_MODIFY(R.string.stock_source_sf_import_modify),
        SF_MIGRATION_ADD(R.string.stock_source_sf_migration_add),
        SF_MIGRATION_MODIFY(R.string.stock_source_sf_migration_modify),
        STORE_COPY_ADD(R.string.stock_source_store_copy_add),
        STORE_COPY_MODIFY(R.string.stock_source_store_copy_modify),
        LOCATION_DISABLE_ADD(R.string.stock_source_location_disable_add),
        LOCATION_DISABLE_MODIFY(R.string.stock_source_location_disable_modify),
        TRANSFER_ADD(R.string.stock_source_transfer_add),
        TRANSFER_MODIFY(R.string.stock_source_transfer_modify),
        POS_TRANSFERS(R.string.stock_source_pos_transfers),
        ADMIN_SCAN(R.string.stock_source_admin_scan),
        OTHER(R.string.stock_source_other);



        fun display():String {
            return AppContextHolder.getAppContext().getString(id)
        }
    }





    // Looks up the localized label by resource name, falling back to the "adjust" label
    fun displayI18nSource():String{
        return source?.let{
            // Example: ORDER_RETURN becomes stock_source_order_return, the resource name
            // Source.ORDER_RETURN also uses; Kotlin's lowercase() does not depend on the device
            // locale.
            val i18nKey = "stock_source_${it.lowercase()}"
            // This return exits displayI18nSource from inside let, and a name with no matching
            // resource falls back to the adjust label.
            return StringResourceResolver.getStringByName(i18nKey) ?: StartupHelper.getStringResource(R.string.stock_source_adjust)
        } ?: StartupHelper.getStringResource(R.string.stock_source_adjust)
    }

}
