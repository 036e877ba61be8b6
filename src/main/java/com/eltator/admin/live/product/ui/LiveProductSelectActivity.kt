/*
 * Hosts LiveProductSelectListFragment with the intent's extras and reads sales_id before
 * super.onCreate. Picked items go to a UiActionDispatcher built with this activity and its intent.
 * A back press checks which fragment now fills flContent. For LiveProductSelectEditFragment, the
 * edit fragment must confirm cancelling before the activity finishes; otherwise the default back
 * handling runs.
 */
package com.eltator.admin.live.product.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.admin.live.product.databinding.LiveProductActivitySelectBinding
import com.eltator.baseui.BaseActivity
import unnamed.UiActionDispatcher

class LiveProductSelectActivity : BaseActivity<LiveProductActivitySelectBinding>() {
    companion object {
        const val NO_VALUE = 0
    }

    var  salesId = ""
    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment> {
        return Pair(
            R.id.flContent,
            LiveProductSelectListFragment().apply {
                // The picked products open their keyword step (the edit fragment) in this screen,
                // with the screen's extras.
                arguments = intent.extras
                onSelectedCallback = {
                    UiActionDispatcher(2, intent, this@LiveProductSelectActivity).invoke(it)
                }
            })
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.flContent)
        if (fragment is LiveProductSelectEditFragment) {
            // finish is called only from this callback, so the activity closes only if
            // confirmCancelEdit invokes it.
            fragment.confirmCancelEdit {
                fragment.requireActivity().finish()
            }
        } else {
            handleBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (intent.extras)?.apply {
            salesId=(get("sales_id")as?String)?:salesId
        }
        super.onCreate(savedInstanceState)
    }
}
