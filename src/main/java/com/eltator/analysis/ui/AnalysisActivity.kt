/*
 * Hosts a single AnalysisFragment in R.id.fragment_container of the common container layout. The
 * createInitialFragment intent parameter is not read; the activity's own intent supplies the
 * fragment's period type argument.
 */
package com.eltator.analysis.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.common.databinding.CommonFragmentContainerBinding

class AnalysisActivity : BaseActivity<CommonFragmentContainerBinding>() {

    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment> {
        return Pair(R.id.fragment_container, AnalysisFragment().apply {
            // the activity's own intent extras become the fragment's arguments
            arguments = this@AnalysisActivity.intent.extras
        })
    }
}
