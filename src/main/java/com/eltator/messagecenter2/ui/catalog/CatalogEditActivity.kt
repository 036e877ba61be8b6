/*
 * Creates the catalog edit fragment with the launching intent's extras as its arguments. Once the
 * CatalogEditVM is ready, the activity-scoped CatalogProductMediaVM gets a reference to it and
 * merges its sources.
 */
package com.eltator.messagecenter2.ui.catalog

import android.content.Intent

import androidx.activity.viewModels
import androidx.fragment.app.Fragment

import com.eltator.admin.R
import com.eltator.baseui.BaseViewModel
import com.eltator.messagecenter2.databinding.Mc2ActivityCatalogEditBinding
import com.eltator.messagecenter2.viewmodel.catalog.CatalogEditVM
import com.eltator.messagecenter2.viewmodel.catalog.CatalogProductMediaVM

import unnamed.ActivityHolder2

/**
 * Hosts CatalogEditFragment in its layout's fragment container.
 */
class CatalogEditActivity : ActivityHolder2<Mc2ActivityCatalogEditBinding, CatalogEditVM>() {

    val productMediaVM by viewModels<CatalogProductMediaVM>()

    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment> {
        // Passing the extras on is how CATALOG_ID reaches the fragment, which reads it in
        // initViews.
        val fragment = CatalogEditFragment().apply { arguments = getIntent().extras }
        return R.id.fragment_container_view to fragment
    }

    override fun onViewModelInit(baseVM: CatalogEditVM) {
        val vm = baseVM as CatalogEditVM
        // The media VM keeps this reference and merges the edit VM's sources, so both VMs work on
        // the same edit state.
        productMediaVM.editVM = vm
        productMediaVM.mergeSourcesFrom(vm)
    }
}
