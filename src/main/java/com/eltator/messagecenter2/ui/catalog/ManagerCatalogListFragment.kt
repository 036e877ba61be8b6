/*
 * Shows the catalog list screen. It wires the create and back buttons, attaches a lazily built
 * MultiTypeAdapter to the list, and hands each refreshEvent and selectedTab value from the view
 * model to ManagerCatalogListAction.
 */
package com.eltator.messagecenter2.ui.catalog

import com.eltator.baseui.BaseMvvmFragment
import com.eltator.messagecenter2.databinding.Mc2FragmentManagerCatalogListBinding
import com.eltator.messagecenter2.viewmodel.catalog.ManagerCatalogListVM
import unnamed.ActionRunnable
import unnamed.CatalogListClickListener
import unnamed.LambdaDispatcher
import unnamed.ManagerCatalogListAction
import unnamed.MultiTypeAdapter
import unnamed.observeInFragment

class ManagerCatalogListFragment : BaseMvvmFragment<Mc2FragmentManagerCatalogListBinding, ManagerCatalogListVM>() {

    /**
     * Built on first access, which here is the adapter assignment in initViews.
     */
    val listAdapter: MultiTypeAdapter by lazy { LambdaDispatcher(this, 4).invoke() as MultiTypeAdapter }

    override fun initViews() {
        val binding = binding

        binding.tvCreate.setOnClickListener(CatalogListClickListener(this, 0))
        // Posted to the root view, so it runs after initViews returns rather than during it.
        binding.root.post(ActionRunnable(binding, 10))
        binding.ivBack.setOnClickListener(CatalogListClickListener(this, 1))
        binding.rvCatelog.adapter = listAdapter

        observeInFragment(viewModel.refreshEvent) { ManagerCatalogListAction(this, 1).invoke(it) }
        observeInFragment(viewModel.selectedTab) { ManagerCatalogListAction(this, 2).invoke(it) }
    }
}
