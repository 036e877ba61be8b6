package com.eltator.admin.live.product.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.admin.live.product.databinding.LiveProductActivitySelectBinding
import com.eltator.baseui.BaseActivity

class LiveProductSelectActivity : BaseActivity<LiveProductActivitySelectBinding>() {
    companion object {
        const val NO_VALUE = 0
    }

    var  salesId = ""
    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment> {
        return Pair(
            R.id.flContent,
            LiveProductSelectListFragment().apply {
                // The selection callback returns the same intent with result code NO_VALUE, which
                // is 0, the value of RESULT_CANCELED, and then closes.
                arguments = intent.extras
                onSelectedCallback = {
                    setResult(NO_VALUE, intent)
                    finish()
                }
            })
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.flContent)
        // While the edit fragment is shown, back asks for confirmation. The activity closes only
        // from the confirmCancelEdit callback.
        if (fragment is LiveProductSelectEditFragment) {
            fragment.confirmCancelEdit {
                fragment.requireActivity().finish()
            }
        } else {
            handleBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (intent.extras)?.apply {
            // A missing or non-String extra keeps the empty default.
            salesId=(get("sales_id")as?String)?:salesId
        }
        super.onCreate(savedInstanceState)
    }
}
