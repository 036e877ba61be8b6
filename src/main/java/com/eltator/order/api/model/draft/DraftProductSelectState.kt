/*
 * Lists the four selection states that draft products and their SKUs use.
 */
package com.eltator.order.api.model.draft

enum class DraftProductSelectState {

    SELECT,

    PARENT_SELECT,

    PREVIOUS_SELECT,

    UN_SELECT
}
