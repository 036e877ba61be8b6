/*
 * Hosts the template detail screen by placing a McTemplateDetailFragment in fragmentLayout and
 * passing it the launching intent's extras as arguments, so the fragment reads the same keys the
 * caller put in.
 */
package com.eltator.messagecenter2.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import com.eltator.baseui.BaseActivity
import com.eltator.messagecenter2.R
import com.eltator.messagecenter2.databinding.Mc2ActivityTemplateDetailBinding

class McTemplateDetailActivity : BaseActivity<Mc2ActivityTemplateDetailBinding>() {

    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment> {
        return R.id.fragmentLayout to McTemplateDetailFragment().apply {
            arguments = intent.extras
        }
    }
}
