/*
 * Sets up the discount-code form and writes its edits into a DiscountCodeVM shared with the host
 * activity. initViews adjusts the layout when the form is ready, shows the icon and label for the
 * chosen discount type, restores the stored title and attaches the two watchers. Each watcher gets
 * the binding and this fragment so it can reach the view model. The read-only code label follows
 * the view model's promotion code through an observer.
 */
package com.eltator.discount.ui.edit

import android.graphics.Color
import android.view.View
import androidx.fragment.app.activityViewModels
import com.eltator.admin.R
import com.eltator.baseui.BaseFragment
import com.eltator.discount.databinding.DiscountCodeModuleBinding
import com.eltator.discount.ui.model.DiscountType
import com.eltator.discount.ui.vm.DiscountCodeVM
import java.util.UUID
import unnamed.observeInFragment
import unnamed.onClick

class DiscountCodeModule : BaseFragment<DiscountCodeModuleBinding>() {
    val discountCodeVm by activityViewModels<DiscountCodeVM>()

    override fun initViews() {
        binding.apply {
            // A ready form shows the code only as read-only text, fed by the observer below, and
            // the title can no longer be edited.
            if (discountCodeVm.isFormReady()) {
                generateDiscountCodeTv.visibility = View.GONE
                discountCodeTv.visibility = View.VISIBLE
                discountCodeEdt.visibility = View.GONE
                discountTitleEdt.isEnabled = false
            }

            when (discountCodeVm.discountType) {
                DiscountType.PERCENTAGE -> {
                    discountTypeIv.setImageResource(R.drawable.discount_ic_percentage)
                    discountTypeTv.setText(R.string.discount_percentage)
                }

                DiscountType.FIXED_AMOUNT -> {
                    discountTypeIv.setImageResource(R.drawable.discount_ic_fixed_amount)
                    discountTypeTv.setText(R.string.fixed_amount)
                }

                DiscountType.BUY_X_FREE_Y -> {
                    discountTypeIv.setImageResource(R.drawable.discount_ic_gift)
                    discountTypeTv.setText(R.string.buy_x_free_y)
                }

                DiscountType.FREE_SHIPPING -> {
                    discountTypeIv.setImageResource(R.drawable.discount_ic_free_shipping)
                    discountTypeTv.setText(R.string.free_shipping)
                }

                else -> Unit
            }
            // The title is set before DiscountTitleWatcher is attached, so the watcher does not
            // run for it, and the over-length warning has to be applied here.
            if (discountCodeVm.defaultActivityName != null) {
                discountTitleEdt.setText(discountCodeVm.defaultActivityName)
                if ((discountCodeVm.defaultActivityName?.length ?: 0) > 100) {
                    discountTitleTipsTv.setText(R.string.activity_title_max_length)
                    discountTitleTipsTv.setTextColor(Color.parseColor("#F86140"))
                }
            }
            discountTitleEdt.addTextChangedListener(DiscountTitleWatcher(this,this@DiscountCodeModule) )
            discountCodeEdt.addTextChangedListener(DiscountCodeWatcher(this,this@DiscountCodeModule))
            generateDiscountCodeTv.onClick {
                // A UUID string has 36 characters including four dashes, so removing the dashes
                // leaves 32 hex characters, which the check below always cuts to 25.
                var code = (UUID.randomUUID().toString()).replace("-", "")
                if (code.length > 25) {
                    // 超过 25 位只保留 25 位
                    code = code.substring(0, 25)
                }
                // Setting this text triggers DiscountCodeWatcher, which stores the code in the
                // view model and submits it.
                binding.discountCodeEdt.setText(code)
            }
            observeInFragment(this@DiscountCodeModule, discountCodeVm.getPromotionCode()) {
                discountCodeTv.text = it
            }
        }
    }
}
