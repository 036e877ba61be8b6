/*
 * Hosts the product add fragment under a title bar. Before the base setup runs, it reads sales_id
 * and goto_product_list_page from the launching intent. The right title action confirms a
 * replacement or toggles selection mode, depending on the fragment's state. Back presses and the
 * left icon differ: back goes through confirmExit first, while the left icon finishes at once.
 */
package com.eltator.admin.live.product.ui

import android.graphics.Color
import android.os.Bundle
import com.eltator.admin.R
import com.eltator.admin.live.product.databinding.LiveProductAddActivityBinding
import com.eltator.admin.live.product.viewmodel.LiveProductAddVM
import com.eltator.common.ui.ConfirmDialog
import unnamed.ActivityMvvmHolder

class LiveProductAddActivity :
    ActivityMvvmHolder<LiveProductAddActivityBinding, LiveProductAddVM>() {

    companion object {
        const val INVALID_ID = 0
    }

    var salesId: String? = null
    var gotoProductListPage = false

    override fun onSetupComplete() {

        // The fragment is looked up by its layout id, and the cast throws if that slot holds
        // another fragment type.
        val addFragment =
            supportFragmentManager.findFragmentById(R.id.liveProductAddFragment) as LiveProductAddFragment
        binding.titleBar.apply {
            setOnRightClickCallback {
                if (addFragment.isAddReplace) {
                    addFragment.addReplace()
                } else {
                    addFragment.switchSelectMode()
                }
            }
            setOnLeftIconClickCallback {
                finish()
            }
        }
    }

    /**
     * Returns true when the fragment has no content. Otherwise it shows a confirm dialog and
     * returns false. Closing is then left to the dialog's right button, which calls finish.
     */
    fun confirmExit(): Boolean {
        val addFragment =
            supportFragmentManager.findFragmentById(R.id.liveProductAddFragment) as LiveProductAddFragment
        if (addFragment.hasContent()) {
            val title: String? = resources.getString(R.string.app_back)
            val content = resources.getString(R.string.app_sureOut)
            ConfirmDialog().apply {
                arguments = Bundle().apply {
                    if (title != null) {
                        putString("title", title)
                    }
                    putString("content", content)
                }
                // Only the left listener is set here, and it is bound to finish.
                leftClickListener = ::finish
                leftText = this@LiveProductAddActivity.resources.getString(R.string.Common_Cancel)
                rightText = this@LiveProductAddActivity.resources.getString(R.string.app_back1)
                rightTextColor = Color.parseColor("#F86140")
            }.showFromContext(this)
            return false
        }
        return true
    }

    override fun onBackPressed() {
        // When the dialog is shown, the back press is consumed and nothing more happens until a
        // dialog button acts.
        if (!confirmExit()) return
        handleBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extras are read before super.onCreate so that later setup sees them. A missing or
        // wrongly typed extra keeps the field's current value.
        intent.extras?.apply {
            salesId = (get("sales_id") as? String) ?: salesId
            gotoProductListPage = ((get("goto_product_list_page") as? Boolean) ?: gotoProductListPage)
        }
        super.onCreate(savedInstanceState)
    }
}
