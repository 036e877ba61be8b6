/*
 * Hosts LiveProductCheckFragment in flContent and hands it the intent's extras unchanged. Before
 * super.onCreate it copies is_living, sales_id and need_back_title into fields. Any missing or
 * wrongly typed extra keeps its default.
 */
package com.eltator.admin.live.product.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.admin.live.product.databinding.LiveProductActivityCheckBinding
import com.eltator.baseui.BaseActivity

class LiveProductCheckActivity : BaseActivity<LiveProductActivityCheckBinding>() {

    var isLiving = false
    var salesId = ""
    var needBackTitle = true

    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment> {
        return Pair(
            R.id.flContent,
            LiveProductCheckFragment().apply {
                // Uses the activity's own intent rather than the parameter, so the fragment gets
                // the same extras that onCreate read.
                arguments = this@LiveProductCheckActivity.intent.extras
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (intent.extras)?.apply {
            isLiving = (get("is_living") as? Boolean) ?: isLiving
            salesId = (get("sales_id") as? String) ?: salesId
            needBackTitle = (get("need_back_title") as? Boolean) ?: needBackTitle
        }
        super.onCreate(savedInstanceState)
    }
}
