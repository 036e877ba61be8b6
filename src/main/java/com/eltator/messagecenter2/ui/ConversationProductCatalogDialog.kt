package com.eltator.messagecenter2.ui

import android.os.Bundle
import android.view.View
import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.messagecenter2.databinding.Mc2MessageDialogProductCatelogBinding
import com.eltator.messagecenter2.viewmodel.ConversationProductCatalogVM
import unnamed.ConversationCatalogObserver
import unnamed.ConversationProductCatalogArgs
import unnamed.ConversationProductCatalogClickListener
import unnamed.TaskInvoker
import unnamed.MultiTypeAdapter
import unnamed.DimensionUtils.dpToPxScaled
import unnamed.observeInFragment

// 产品目录弹窗 catalog  /kətələɡ/ 商品目录
class ConversationProductCatalogDialog(val catalogArgs: ConversationProductCatalogArgs) :
    BaseMvvmDialogFragment<Mc2MessageDialogProductCatelogBinding, ConversationProductCatalogVM>() {

    /**
     * Created on first access, so the adapter is built once per dialog instance and reused if the
     * view is recreated. It lists the view model's catalogs, a tap on one picks it
     * ([TaskInvoker] case 19).
     */
    val catalogAdapter by lazy { TaskInvoker(this, 19).invoke() as MultiTypeAdapter }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The height is set after super.onViewCreated, so it overrides whatever height the base
        // dialog applies.
        setDialogHeight(dpToPxScaled(0.5f, 488).toInt())
        binding.apply {
            tvManagerCatelog.setOnClickListener(ConversationProductCatalogClickListener(this@ConversationProductCatalogDialog, 0))
            tvClose.setOnClickListener(ConversationProductCatalogClickListener(this@ConversationProductCatalogDialog, 1))
            rvCatelog.adapter = catalogAdapter
        }

        // The observers are registered after the adapter is attached, so catalog data never
        // arrives before the list can show it.
        observeInFragment(this, viewModel.catalogOp, ConversationCatalogObserver(this, 0))
        observeInFragment(this, viewModel.catalogs, ConversationCatalogObserver(this, 1))
    }
}
