package com.eltator.discount.ui

import android.app.Activity

/** Result code of the select page when a discount code was picked (this build's value). */
const val RESULT_DISCOUNT_CODE_SELECTED = Activity.RESULT_FIRST_USER

/** Intent extra under which the select page returns the picked discount item. */
const val RESULT_DISCOUNT_ITEM_ID = "discount_item_id"

/** Result codes the discount edit pages return to the page that opened them (this build's values). */
object DiscountUIDispatcher {
    /** The discount was changed and saved. */
    const val RESULT_UPDATED = Activity.RESULT_FIRST_USER + 1

    /** The discount was deleted. */
    const val RESULT_DELETED = Activity.RESULT_FIRST_USER + 2
}
