/*
 * Shows a live session's totals for comments, keyword comments, orders and order amount; counts go
 * through formatCount, the amount through MoneyFormatter.
 */
package com.eltator.admin.live.create.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.eltator.admin.live.api.http.model.LiveEffectVO
import com.eltator.admin.live.create.databinding.LiveCreateViewLiveEffectFormBinding
import java.text.DecimalFormat
import unnamed.MoneyFormatter

class LiveEffectFormView(mContext: Context, attr: AttributeSet?) : FrameLayout(mContext, attr, 0) {

    val binding: LiveCreateViewLiveEffectFormBinding
    
    init {
        binding = LiveCreateViewLiveEffectFormBinding.inflate(LayoutInflater.from(context), this)
    }
    fun bindData(liveEffectData: LiveEffectVO){
        // Each count is turned into text first because formatCount extends String.
        binding.tvCommentCount.text = liveEffectData.totalComment.toString().formatCount() ?:"0"
        binding.tvCommentWordCount.text = liveEffectData.totalKeyWordComment.toString().formatCount()?:"0"
        binding.tvOrderCount.text = liveEffectData.totalOrderNum.toString().formatCount()?:"0"
        binding.keyWordSaleCount.text = MoneyFormatter.formatAmount(liveEffectData.totalOrderAmount)
    }

    companion object {
        @JvmStatic
        fun String.formatCount(): String? {
            // The string is parsed as a double and grouped by thousands with no decimals, so
            // "1234567" becomes "1,234,567"; a non-numeric string throws NumberFormatException.
            return DecimalFormat(",###").format((this).toDouble())
        }
    }
}
