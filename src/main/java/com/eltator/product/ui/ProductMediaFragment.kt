/*
 * Builds the product media management screen: a four-column grid shows the media list held by the
 * activity-scoped ProductMediaVM, with add tiles and media items drawn by different binders. Drag
 * gestures go through an ItemTouchHelper on the same adapter. The delete button, title bar and
 * back press send numbered actions to this fragment. Four LiveData streams from the media VM are
 * observed, each tagged with its own index.
 */
package com.eltator.product.ui

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import unnamed.MultiTypeAdapter
import com.eltator.admin.R
import com.eltator.baseui.BaseFragment
import com.eltator.product.api.model.MediaType
import com.eltator.product.api.model.ProductMediaItem
import com.eltator.product.databinding.ProductFragmentMediaBinding
import com.eltator.product.viewmodel.ProductEditPageVm
import com.eltator.product.viewmodel.ProductMediaVM
import unnamed.ClickActionListener
import unnamed.FragmentClickAction
import unnamed.LastItemLockedTouchCallback
import unnamed.MediaStateObserver
import unnamed.ProductImageHolder
import unnamed.ProductMediaAdapter
import unnamed.ActivityUtils.addBackPressedCallback as back2
import unnamed.observeInFragment

/**
 * 商品多媒体管理界面
 */
class ProductMediaFragment : BaseFragment<ProductFragmentMediaBinding>() {
    // 商品多媒体VM 与 商品编辑VM
    val productMediaVm: ProductMediaVM by activityViewModels()
    val productEditVmLazy: ProductEditPageVm by activityViewModels()

    // 媒体列表适配器
    private val mediaAdapter = MultiTypeAdapter()

    override fun initViews() {
        mediaAdapter.run {
            // The linker's return value indexes the binders in the order given to to(): the add tile
            // gets ProductImageHolder (1), media get ProductMediaAdapter (0), so reordering the
            // binders swaps the views.
            register(ProductMediaItem::class.java)
                .to(
                    ProductMediaAdapter(viewModel = productMediaVm),
                    ProductImageHolder(viewModel = productMediaVm)
                )
                // 按条目内容选择对应的展示类型
                .withLinker { _, item -> if (item.type == MediaType.ADD) 1 else 0 }
            // Items are assigned after the binders are registered, so every ProductMediaItem
            // already has a binder when the list is bound.
            items = productMediaVm.mediaList
        }

        binding.rvMedia.run {
            // Four spans per row, so for example nine items fill two full rows and put one item on
            // a third.
            layoutManager = GridLayoutManager(context, 4)
            adapter = mediaAdapter
        }

        // The touch callback gets the same adapter the grid renders, so any reordering it does
        // acts on the list that is on screen.
        ItemTouchHelper(LastItemLockedTouchCallback(mediaAdapter)).attachToRecyclerView(binding.rvMedia)
        // Delete clicks are forwarded to this fragment as action code 22.
        binding.tvDelete.setOnClickListener(ClickActionListener(this, 22))
        binding.titleBar.run {
            setRightText(getString(R.string.product_multi_select))
            // The right text and left icon pass codes 0 and 1 to the same fragment, and back press
            // below uses code 2.
            setOnRightClickCallback(FragmentClickAction(this@ProductMediaFragment, 0))
            setOnLeftIconClickCallback(FragmentClickAction(this@ProductMediaFragment, 1))
        }

        back2(FragmentClickAction(this@ProductMediaFragment, 2), this@ProductMediaFragment)
        // One observer type serves all four streams, and the index tells them apart: 0 operation,
        // 1 checked count, 2 select all, 3 count.
        observeInFragment(
            this,
            productMediaVm.operationLiveData,
            MediaStateObserver(this@ProductMediaFragment, 0)
        )
        observeInFragment(
            this,
            productMediaVm.checkedCountLiveData, MediaStateObserver(
                this@ProductMediaFragment, 1
            )
        )
        observeInFragment(
            this,
            productMediaVm.selectAllLiveData,
            MediaStateObserver(this@ProductMediaFragment, 2)
        )
        observeInFragment(
            this,
            productMediaVm.countLiveData,
            MediaStateObserver(this@ProductMediaFragment, 3)
        )
    }
}
