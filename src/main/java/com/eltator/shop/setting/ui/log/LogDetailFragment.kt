/*
 * Shows one shop log entry. onCreate keeps the entry passed under "shop_log_detail", and initViews
 * then fills the detail texts from it, using "-" for empty device, event and detail values.
 */
package com.eltator.shop.setting.ui.log

import android.os.Bundle
import com.eltator.baseui.BaseFragment
import com.eltator.shop.databinding.ShopFragmentLogDetailBinding
import com.eltator.shop.setting.models.ShopLogRsp
import unnamed.NullSafeStrings

class LogDetailFragment : BaseFragment<ShopFragmentLogDetailBinding>() {

    private var shopLog: ShopLogRsp? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            // Only a ShopLogRsp under this key is kept; any other value leaves shopLog null, so
            // initViews fills nothing.
            if (it.get("shop_log_detail") is ShopLogRsp) {
                shopLog = it.get("shop_log_detail") as ShopLogRsp
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        val shopLog = this.shopLog ?: return
        binding.run {
            tvOpTime.text = shopLog.opTimeDisplay
            tvOpUser.text = shopLog.operatorDisplayName
            // Each part falls back to "-" when null or empty, e.g. ip "" with os null gives
            // "-（-）".
            tvOpDevice.text = "${shopLog.ip?.ifEmpty { "-" } ?: "-"}（${shopLog.os?.ifEmpty { "-" } ?: "-"}）"
            tvOpMenu.text = shopLog.searchMenuDisplay
            // Blank results also become "-" here, unlike the ifEmpty fallbacks, which let
            // whitespace through.
            tvOpEvent.text = shopLog.eventKey?.let { NullSafeStrings.nullToEmpty(it) }.takeIf { !it.isNullOrBlank() } ?: "-"
            tvOpDetail.text = shopLog.eventDetail?.ifEmpty { "-" } ?: "-"
        }

    }
}
