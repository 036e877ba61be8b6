/*
 * Hosts one CommonWebFragment in the flContent container and passes it the launch intent's url,
 * title and two hide flags as fragment arguments. It also forwards activity results to that
 * fragment, which handles the file-picker result itself.
 */
package com.eltator.framework.web.legacy

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.baseui.databinding.ActivityFragmentContainerBinding

class CommonWebActivity : BaseActivity<ActivityFragmentContainerBinding>() {
    private var url = ""
    private var title = ""

    /**
     *隐藏Title上的内容
     */
    private var hideTitle = false
    private var fragment: CommonWebFragment? = null

    /**
     * Reads from this.intent rather than the intent parameter. A missing string extra becomes an
     * empty string and a missing flag becomes false.
     */
    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment>? {
        url = this.intent.getStringExtra("url") ?: ""
        title =
            this.intent.getStringExtra("TITLE") ?: ""
        hideTitle =
            this.intent.getBooleanExtra("HIDE_TITLE", false)
        val hideTitleBar =
            this.intent.getBooleanExtra("HIDE_TITLE_BAR", false)
        val webFragment = CommonWebFragment()
        val bundle = bundleOf("url" to url, "TITLE" to title)
        bundle.putBoolean("HIDE_TITLE", hideTitle)
        bundle.putBoolean("HIDE_TITLE_BAR", hideTitleBar)
        webFragment.arguments = bundle
        fragment = webFragment
        return Pair(R.id.flContent, fragment!!)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The fragment matches REQUEST_CODE_FILE_PICKER and completes the page's pending file
        // callback, so results have to reach it from here.
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        fragment = null
    }
}
