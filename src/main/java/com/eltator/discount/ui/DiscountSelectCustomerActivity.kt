/*
 * Launches the customer picker screen from a fragment and suspends until it returns. It passes the
 * current DiscountCustomerType and the chosen customer, group and level ids as extras, and
 * rebuilds them into a SelectCustomerResult. The extras become the arguments of
 * DiscountSelectCustomerFragment, and the back key calls that fragment's finishWithResult instead
 * of the default handling.
 */
package com.eltator.discount.ui

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.common.databinding.CommonFragmentContainerBinding
import com.eltator.discount.ui.model.DiscountCustomerType
import unnamed.CommonHelper

class DiscountSelectCustomerActivity : BaseActivity<CommonFragmentContainerBinding>() {

    companion object {
        suspend fun selectCustomer(
            fragment: Fragment,
            type: DiscountCustomerType,
            selectedCustomerIds: ArrayList<String>,
            selectedGroupIds: ArrayList<String>,
            selectedLevelIds: ArrayList<String>
        ): SelectCustomerResult? {
            // Each id list travels under its own key, and the same keys are read back from the
            // result data below.
            val intent = Intent(
                fragment.requireContext(),
                DiscountSelectCustomerActivity::class.java
            )
                .putExtra(
                    "TITLE", fragment.getString(R.string.discount_designated_customer)
                )
                .putExtra("SELECT", type)
                .putStringArrayListExtra("SELECTED_CUSTOMER_IDS", selectedCustomerIds)
                .putStringArrayListExtra("SELECTED_GROUP_IDS", selectedGroupIds)
                .putStringArrayListExtra("SELECTED_LEVEL_IDS", selectedLevelIds)
            val result = CommonHelper.startFragmentForResult(
                fragment,
                intent
            )
            // Any result other than RESULT_OK yields null. With OK, a missing data Intent or extra
            // falls back to ALL and empty lists, so none of the three lists is ever null.
            return if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val type =
                    (data?.getSerializableExtra("SELECT") as? DiscountCustomerType)
                        ?: DiscountCustomerType.ALL
                val selectedCustomerIds =
                    data?.getStringArrayListExtra("SELECTED_CUSTOMER_IDS") ?: arrayListOf()
                val selectedGroupIds =
                    data?.getStringArrayListExtra("SELECTED_GROUP_IDS") ?: arrayListOf()
                val selectedLevelIds =
                    data?.getStringArrayListExtra("SELECTED_LEVEL_IDS") ?: arrayListOf()
                SelectCustomerResult(
                    type,
                    selectedCustomerIds,
                    selectedGroupIds,
                    selectedLevelIds
                )
            } else {
                null
            }
        }
    }

    /**
     * Set in createInitialFragment and kept so onBackPressed can forward to the fragment.
     */
    private var fragment: DiscountSelectCustomerFragment? = null

    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment>? {
        fragment = DiscountSelectCustomerFragment().apply {
            arguments = intent.extras
        }
        return R.id.fragment_container to fragment!!
    }

    /**
     * super is not called, so back does nothing when no fragment was created.
     */
    override fun onBackPressed() {
        if (fragment != null) {
            fragment!!.finishWithResult()
        }
    }

    /**
     * Each list is the one read from the result, or a new empty list when that extra was absent.
     */
    data class SelectCustomerResult(
        val type: DiscountCustomerType,
        val selectedCustomerIds: ArrayList<String>,
        val selectedGroupIds: ArrayList<String>,
        val selectedLevelIds: ArrayList<String>
    )
}
