/*
 * Draws a four-step progress indicator whose look is set entirely by setStep. For the current step
 * n, every step before n loses its number, gets the check drawable and is disabled, step n shows
 * its number and is enabled, and every later step shows its number and is disabled. Each step has
 * a number view and a description view, and the two are always enabled or disabled together.
 * Values outside 1 to 4 match no branch and leave the views as they were.
 */
package com.eltator.shop.setting.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.eltator.admin.R
import com.eltator.shop.databinding.ShopLogoffStepLayoutBinding

/**
 * Only the two-argument constructor exists, so the view is meant to be inflated from XML; building
 * it in code needs a non-null AttributeSet.
 */
class ShopLogoffStepView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * The layout is inflated with this view as parent, so the step views sit directly inside this
     * LinearLayout.
     */
    val binding: ShopLogoffStepLayoutBinding = ShopLogoffStepLayoutBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Example: setStep(3) gives steps 1 and 2 empty text, the check background and disabled state,
     * step 3 the text "3" and enabled state, and step 4 the text "4" and disabled state.
     */
    fun setStep(step: Int) {
        when (step) {
            // Step 1 resets only text and enabled state; it sets no background.
            1 -> {
                binding.step1.text = "1"
                binding.step1.isEnabled = true
                binding.step1Desc.isEnabled = true
                binding.step2.text = "2"
                binding.step2.isEnabled = false
                binding.step2Desc.isEnabled = false
                binding.step3.text = "3"
                binding.step3.isEnabled = false
                binding.step3Desc.isEnabled = false
                binding.step4.text = "4"
                binding.step4.isEnabled = false
                binding.step4Desc.isEnabled = false
            }
            2 -> {
                // Clearing the text leaves only the check drawable visible for a finished step.
                binding.step1.text = ""
                binding.step1.setBackgroundResource(R.drawable.shop_ic_checked)
                binding.step1.isEnabled = false
                binding.step1Desc.isEnabled = false
                binding.step2.text = "2"
                binding.step2.isEnabled = true
                binding.step2Desc.isEnabled = true
                binding.step3.text = "3"
                binding.step3.isEnabled = false
                binding.step3Desc.isEnabled = false
                binding.step4.text = "4"
                binding.step4.isEnabled = false
                binding.step4Desc.isEnabled = false
            }
            3 -> {
                binding.step1.text = ""
                binding.step1.setBackgroundResource(R.drawable.shop_ic_checked)
                binding.step1.isEnabled = false
                binding.step1Desc.isEnabled = false
                binding.step2.text = ""
                binding.step2.setBackgroundResource(R.drawable.shop_ic_checked)
                binding.step2.isEnabled = false
                binding.step2Desc.isEnabled = false
                binding.step3.text = "3"
                binding.step3.isEnabled = true
                binding.step3Desc.isEnabled = true
                binding.step4.text = "4"
                binding.step4.isEnabled = false
                binding.step4Desc.isEnabled = false

            }
            4 -> {
                binding.step1.text = ""
                binding.step1.setBackgroundResource(R.drawable.shop_ic_checked)
                binding.step1.isEnabled = false
                binding.step1Desc.isEnabled = false
                binding.step2.text = ""
                binding.step2.setBackgroundResource(R.drawable.shop_ic_checked)
                binding.step2.isEnabled = false
                binding.step2Desc.isEnabled = false
                binding.step3.text = ""
                binding.step3.setBackgroundResource(R.drawable.shop_ic_checked)
                binding.step3.isEnabled = false
                binding.step3Desc.isEnabled = false
                binding.step4.text = "4"
                binding.step4.isEnabled = true
                binding.step4Desc.isEnabled = true
            }
        }
    }

}
