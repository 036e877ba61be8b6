/*
 * Returns root_container paired with a new CreateGiftCardFragment whose arguments are this
 * activity's intent extras, where the fragment looks for EXTRA_GIFT_CARD_ID.
 */
package com.eltator.giftcard.create

import android.content.Intent
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.giftcard.databinding.GiftcardCreateActivityBinding

/**
 * 礼品卡创建页
 */
class CreateGiftCardActivity : BaseActivity<GiftcardCreateActivityBinding>() {
    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment> {
        return R.id.root_container to CreateGiftCardFragment().apply {
            this.arguments = getIntent().extras
        }
    }
}
