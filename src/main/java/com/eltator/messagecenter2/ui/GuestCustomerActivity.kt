/*
 * Hosts one GuestFragment in root_container as the start fragment, handing it the launching
 * intent's extras as arguments, from which it reads the conversation keys.
 */
package com.eltator.messagecenter2.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.messagecenter2.databinding.Mc2GuestCustomerActivityBinding

class GuestCustomerActivity : BaseActivity<Mc2GuestCustomerActivityBinding>() {

    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment> =
        R.id.root_container to GuestFragment().apply { arguments = intent.extras }

}
