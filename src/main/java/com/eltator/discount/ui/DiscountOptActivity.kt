/*
 * Hosts batch operations on selected discounts for one category taken from the intent. The
 * category is read before super.onCreate so it is already set when the base class runs.
 * onBindingReady adapts the title bar, hides moreTv for auto discounts, places a
 * DiscountSelectFragment for the category, and hands one shared selection count to the filter
 * listener and to the delete and more buttons. showDeleteConfirmDialog builds a non-cancelable
 * confirmation whose confirm action goes to DiscountOptClickListener with index 2.
 */
package com.eltator.discount.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.common.ui.ConfirmDialog
import com.eltator.discount.api.model.DiscountCategoryType
import com.eltator.discount.databinding.DiscountOptActivityBinding
import kotlin.jvm.internal.Ref
import unnamed.AppContextHolder
import unnamed.DiscountFilterListener
import unnamed.DiscountOptClickListener
import unnamed.MoreOptClickListener
import unnamed.ViewClickBinder

class DiscountOptActivity: BaseActivity<DiscountOptActivityBinding>() {
    companion object {
        const val DEFAULT_CODE = 0

        @JvmStatic
        fun showDeleteConfirmDialog(count: Ref.IntRef, activity: DiscountOptActivity) {
            val countStr = count.element.toString()
            val title = if (activity.discountCategory == DiscountCategoryType.AUTO_DISCOUNT) activity.getString(
                R.string.delete_N_auto_discount_code, countStr
            ) else activity.getString(R.string.delete_N_discount_code, countStr)
            val content = if (activity.discountCategory == DiscountCategoryType.AUTO_DISCOUNT) activity.getString(
                R.string.delete_auto_discount_code_tips
            ) else activity.getString(R.string.delete_discount_code_tips)
            val onConfirm = DiscountOptClickListener(activity, 2)
            ConfirmDialog().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("content", content)
                }
                this.onConfirm = onConfirm
                confirmText = activity.getString(R.string.appLive_bg_cancel_confirm_confirm)
                confirmTextColor = Color.parseColor("#F86140")
                cancelable = false
            }.show(activity)
        }
    }
    lateinit var selectFragment: DiscountSelectFragment
    var discountCategory: DiscountCategoryType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        intent.extras?.run {
            // A missing extra, or a value of another type, casts to null, so the current value is
            // kept, and on a fresh activity that value is null.
            discountCategory = get("discount_category") as? DiscountCategoryType ?: discountCategory
        }
        super.onCreate(savedInstanceState)
    }

    override fun onBindingReady() {
        with(getBinding()) {
            titleBar.setRightColor(Color.parseColor("#474F5E"))
            if (discountCategory == DiscountCategoryType.AUTO_DISCOUNT) {
                titleBar.setTitleText(AppContextHolder.getAppContext().resources.getString(R.string.auto_discount_select))
            }
            titleBar.setOnRightClickCallback(DiscountOptClickListener(this@DiscountOptActivity,
                0
            ))
            if (discountCategory == DiscountCategoryType.AUTO_DISCOUNT) {
                moreTv.visibility = View.GONE
            }
            // One IntRef instance goes to the filter listener and both button listeners, so they
            // all see the same count object rather than copies of a value.
            val selectCount = Ref.IntRef()
            // A null category falls back to DISCOUNT_CODE only for the fragment argument; the
            // title and moreTv checks above treat null as a non-auto category.
            val category = discountCategory ?: DiscountCategoryType.DISCOUNT_CODE
            this@DiscountOptActivity.selectFragment = DiscountSelectFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("type", category)
                }
                filterHolder = DiscountFilterListener(this@DiscountOptActivity, 0, selectCount, this@with)
            }
            // commitAllowingStateLoss lets the replace go through even after the state has been
            // saved, at the cost that it may be lost if the activity is restored.
            supportFragmentManager.beginTransaction()
                .replace(R.id.selectContainer, selectFragment, null)
                .commitAllowingStateLoss()
            ViewClickBinder.bindClick(deleteTv, MoreOptClickListener(selectCount, this@DiscountOptActivity,
                0
            ))
            ViewClickBinder.bindClick(moreTv, MoreOptClickListener(selectCount, this@DiscountOptActivity,
                1
            ))
        }
    }
}
