/*
 * Hosts a CommonWebFragment built from the launching intent's LOAD_URL, TITLE, HIDE_TITLE and
 * HIDE_TITLE_BAR extras and placed in R.id.flContent. Results from started activities are passed
 * on to that fragment, and the reference is cleared on destroy.
 */
package com.eltator.common.web

import android.content.Intent
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.baseui.databinding.ActivityFragmentContainerBinding
import com.eltator.framework.web.core.CommonWebFragment

class CommonWebActivity2 : BaseActivity<ActivityFragmentContainerBinding>() {

    private var loadUrl: String = ""
    private var title: String = ""
    private var hideTitle: Boolean = false
    var fragment: CommonWebFragment? = null


    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment>? {
        // Extras come from the activity's own intent rather than the intent parameter; missing
        // strings become empty.
        loadUrl = this.intent.getStringExtra("LOAD_URL") ?: ""
        title = this.intent.getStringExtra("TITLE") ?: ""
        hideTitle = this.intent.getBooleanExtra("HIDE_TITLE", false)
        val hideTitleBar = this.intent.getBooleanExtra("HIDE_TITLE_BAR", false)

        fragment = CommonWebFragment.newInstance(loadUrl, title, hideTitle, hideTitleBar)
        return Pair(R.id.flContent, fragment!!)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        fragment = null
    }
}
