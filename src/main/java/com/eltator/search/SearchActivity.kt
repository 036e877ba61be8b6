/*
 * Hosts one SearchFragment in flContent and hands it the launching intent's extras as arguments,
 * so the fragment can read "from".
 */
package com.eltator.search

import android.content.Intent
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.baseui.databinding.ActivityFragmentContainerBinding

class SearchActivity : BaseActivity<ActivityFragmentContainerBinding>() {

    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment> {
        return R.id.flContent to SearchFragment().apply { arguments = intent.extras }
    }
}
