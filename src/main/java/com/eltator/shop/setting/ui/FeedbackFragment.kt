/*
 * Collects a feedback submission made of a question type picked in a radio group, a free-text
 * description and a contact field, and passes them to the view model when the confirm button is
 * pressed. The confirm button's enabled state is recomputed on every radio change and every text
 * change, so it always matches the current input. Leaving through the title bar's back icon or
 * through isLoading goes through handleBack, which shows a confirmation dialog if anything was
 * entered and otherwise finishes the activity.
 */
package com.eltator.shop.setting.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.baseui.LoadStateProvider
import com.eltator.common.ui.ConfirmDialog
import com.eltator.home.api.model.NeedRateRsp
import com.eltator.shop.databinding.ShopFeedbackFragmentBinding
import com.eltator.shop.setting.vm.FeedbackVm

import unnamed.ArgumentUtils
import unnamed.StartupHelper
import unnamed.click
import unnamed.trimBlank

class FeedbackFragment : BaseMvvmFragment<ShopFeedbackFragmentBinding, FeedbackVm>(),
    LoadStateProvider {
    var rateScore: Int? = null
    var rateData: NeedRateRsp? = null

    /**
     * Calling this has a side effect: true means the confirm dialog was shown (or the activity was
     * null), and false means finish was already requested.
     */
    override fun isLoading(): Boolean {
        return handleBack()
    }

    // Asks for confirmation before leaving when something was already entered
    fun handleBack(): Boolean {
        binding.run {
            // Any checked type counts as entered input even when the text is empty, while the text
            // counts only if it is non-blank after trimBlank; for example, no type and "   "
            // finishes right away.
            if (rgQuestionType.checkedRadioButtonId == rbType1.id || rgQuestionType.checkedRadioButtonId == rbType2.id
                || rgQuestionType.checkedRadioButtonId == rbType3.id || etInput.text.toString()
                    .trimBlank().length > 0
            ) {
                activity?.apply {
                    val content = StartupHelper.getStringResource(R.string.feedback_alert_sub_title)
                    val dialog = ConfirmDialog()
                    ArgumentUtils.putString("content", content, dialog)
                    // The left button finishes the activity and discards the input, and the right
                    // button is only recoloured here, so it just closes the dialog.
                    dialog.leftClickListener = {
                        finish()
                    }
                    dialog.rightTextColor = Color.parseColor("#356DFF")
                    dialog.show(supportFragmentManager, "")
                }
                return true
            } else {
                activity?.finish()
                return false
            }
        }
    }

    override fun initViews() {
        binding.run {
            titleBar.setOnLeftIconClickCallback { handleBack() }
            rgQuestionType.setOnCheckedChangeListener { _, _ ->
                updateConfirmState()
            }
            etInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }
                override fun afterTextChanged(s: Editable?) {
                }
                override fun onTextChanged(chars: CharSequence?, start: Int, before: Int, count: Int) {
                    updateConfirmState()
                    // The counter shows the raw length, including spaces, as for example "12/300".
                    tvWordCount.text = "${chars?.length ?: 0}/300"
                }
            })
            tvConfirm.click {
                val contact = etContact.text.toString()
                // The contact text is passed unchanged and may be empty, and the type label comes
                // from getQuestionType.
                viewModel.sendFeedback(getQuestionType(), etInput.text.toString(), contact)
            }
        }
    }

    fun getQuestionType(): String {
        // A checked rbType3 and no selection at all (-1) both fall to the else label.
        return when (binding.rgQuestionType.checkedRadioButtonId) {
            binding.rbType1.id -> "功能不足"
            binding.rbType2.id -> "闪退/卡顿"
            else -> "其他"
        }
    }

    private fun updateConfirmState() {
        val length = binding.etInput.text.toString().trimBlank().length
        // Types 1 and 2 enable the button whatever the text is, while type 3 needs at least 3
        // characters after trimBlank, so "ab" leaves it disabled and "abc" enables it; with no
        // type checked it stays disabled.
        binding.tvConfirm.isEnabled =
            binding.rgQuestionType.checkedRadioButtonId == binding.rbType1.id || binding.rgQuestionType.checkedRadioButtonId == binding.rbType2.id
                    || (binding.rgQuestionType.checkedRadioButtonId == binding.rbType3.id && length >= 3)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Arguments are read before super.onCreate, and when a key is missing or holds another
        // type, the as? cast gives null and the current field value is kept.
        rateScore = arguments?.get("feedback_rate_score") as? Int ?: rateScore
        rateData = arguments?.get("feedback_rate_data") as? NeedRateRsp ?: rateData
        super.onCreate(savedInstanceState)
    }
}
