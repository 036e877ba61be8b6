/*
 * Shows the chosen discount type and an editable activity title for an automatic discount, using a
 * view model shared with the host activity. initViews runs once per view setup. It locks the title
 * when the view model reports the form as ready, hides the code-generation views, and picks an
 * icon and label from discountType. It then fills in the stored title before attaching a watcher.
 * On every edit the watcher validates the trimmed title, stores it in the view model and merges a
 * request carrying only that title into editFormVm.
 */
package com.eltator.discount.ui.edit.auto

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import com.eltator.admin.R
import com.eltator.baseui.BaseFragment
import com.eltator.discount.databinding.DiscountCodeModuleBinding
import com.eltator.discount.http.model.DiscountEditReq
import com.eltator.discount.ui.edit.auto.vm.AutoDiscountCodeVM
import com.eltator.discount.ui.model.DiscountType
import unnamed.LiveUtils

class AutoDiscountCodeModule : BaseFragment<DiscountCodeModuleBinding>() {

    /**
     * activityViewModels returns the instance scoped to the host activity, so other fragments of
     * that activity read and write the same discountType, activityName and editFormVm.
     */
    val viewModel: AutoDiscountCodeVM by
        activityViewModels()

    override fun initViews() {
        val vb = getBinding()
        // When isFormReady() is true the title field is disabled, but the watcher below is still
        // attached.
        if (viewModel.isFormReady()) {
            vb.discountTitleEdt.isEnabled = false
        }
        // Hide the discount code inputs
        vb.generateDiscountCodeTv.visibility = View.GONE
        vb.tvGenTitle.visibility = View.GONE
        vb.discountCodeEdt.visibility = View.GONE
        vb.codeLine.visibility = View.GONE
        // Each listed type sets both the icon and the label; any other type falls to the empty
        // else branch and keeps the layout's defaults.
        when (viewModel.discountType) {
            DiscountType.PERCENTAGE -> {
                vb.discountTypeIv.setImageResource(R.drawable.discount_ic_percentage)
                vb.discountTypeTv.setText(R.string.discount_percentage)
            }

            DiscountType.FIXED_AMOUNT -> {
                vb.discountTypeIv.setImageResource(R.drawable.discount_ic_fixed_amount)
                vb.discountTypeTv.setText(R.string.fixed_amount)
            }

            DiscountType.BUY_X_FREE_Y -> {
                vb.discountTypeIv.setImageResource(R.drawable.discount_ic_gift)
                vb.discountTypeTv.setText(R.string.buy_x_free_y)
            }

            DiscountType.FREE_SHIPPING -> {
                vb.discountTypeIv.setImageResource(R.drawable.discount_ic_free_shipping)
                vb.discountTypeTv.setText(R.string.free_shipping)
            }

            DiscountType.FREE_SHIPPING_MIN -> {
                vb.discountTypeIv.setImageResource(R.drawable.discount_ic_free_min_price)
                vb.discountTypeTv.setText(R.string.auto_discount_free_min_price_discount_type)
            }

            DiscountType.BUY_M_DISCOUNT_N -> {
                vb.discountTypeIv.setImageResource(R.drawable.discount_ic_buy_m_discount)
                vb.discountTypeTv.setText(R.string.auto_discount_buy_m_discount_type)
            }

            DiscountType.BUY_M_DISCOUNT_N_AMOUNT -> {
                vb.discountTypeIv.setImageResource(R.drawable.discount_ic_buy_m_discount_n)
                vb.discountTypeTv.setText(R.string.auto_discount_buy_m_free_n_discount_type)
            }

            else -> {

            }
        }
        // 可编辑标题
        val title = viewModel.activityName
        // A stored title over 100 characters (for example 120) shows the max-length tip in the
        // warning colour at once. A shorter one keeps the layout's tip until the first edit.
        if (title != null) {
            vb.discountTitleEdt.setText(title)
            if (title.length > 100) {
                vb.discountTitleTipsTv.setText(R.string.activity_title_max_length)
                vb.discountTitleTipsTv.setTextColor(Color.parseColor("#F86140"))
            }
        }
        // The watcher is added after setText above, so filling in the stored title does not fire
        // it or push a request.
        vb.discountTitleEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Trimming means "  Sale  " is checked and stored as "Sale" (4 characters), and
                // input of only spaces counts as empty.
                val text = s?.toString()?.trim().orEmpty()
                if (text.isEmpty()) {
                    vb.discountTitleTipsTv.setText(R.string.input_activity_title)
                    vb.discountTitleTipsTv.setTextColor(Color.parseColor("#F86140"))
                } else if (text.count() > 100) {
                    vb.discountTitleTipsTv.setText(R.string.activity_title_max_length)
                    vb.discountTitleTipsTv.setTextColor(Color.parseColor("#F86140"))
                } else {
                    vb.discountTitleTipsTv.setText(R.string.discount_title_tips)
                    vb.discountTitleTipsTv.setTextColor(Color.parseColor("#7A8499"))
                }
                // The trimmed text is stored even when it is empty or too long; validation here
                // only changes the tip text and colour.
                viewModel.activityName = text
                val req = DiscountEditReq()
                req.defaultActivityName = viewModel.activityName
                // Each keystroke builds a new request with only defaultActivityName set. The merge
                // is skipped when editFormVm is null.
                viewModel.editFormVm?.mergeRequest(req, true)
            }
        })
    }
}
