/*
 * Hosts catalog management: for any incoming intent, the only override places a new
 * ManagerCatalogListFragment into fragment_container_view as the initial fragment.
 */
package com.eltator.messagecenter2.ui.catalog

import android.content.Intent
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.messagecenter2.databinding.Mc2ActivityManagerCatalogListBinding

class ManagerCatalogListActivity : BaseActivity<Mc2ActivityManagerCatalogListBinding>() {

    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment>? {
        return R.id.fragment_container_view to ManagerCatalogListFragment()
    }
}
