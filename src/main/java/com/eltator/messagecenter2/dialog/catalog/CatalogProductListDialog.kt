/*
 * Shows one catalog's products in a grid, with an action that leaves for the catalog editor. The
 * catalog id comes from the CATALOG_ID argument and goes to the view model's loadData. The title,
 * product rows and column count then arrive through three observers. Rows are redrawn wholesale on
 * each list change, and the grid's span count follows the last columnCount emitted.
 */
package com.eltator.messagecenter2.dialog.catalog

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.messagecenter2.databinding.Mc2DialogCatalogProductListBinding
import com.eltator.messagecenter2.viewmodel.catalog.CatalogProductListVM
import com.eltator.messagecenter2.model.CatalogEditProductListItem
import com.eltator.messagecenter2.ui.catalog.CatalogEditActivity
import unnamed.CatalogProductBinder
import unnamed.DimensionUtils
import unnamed.MultiTypeAdapter
import unnamed.observeInFragment

class CatalogProductListDialog : BaseMvvmDialogFragment<Mc2DialogCatalogProductListBinding, CatalogProductListVM>() {
    val catalogAdapter by lazy {
        // one read-only row per catalog product
        MultiTypeAdapter().apply {
            register(CatalogEditProductListItem::class.java, CatalogProductBinder(null))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 设置对话框高度
        val height = DimensionUtils.scale(0.5f, 488)
        setDialogHeight(height.toInt())

        // 获取 catalogId
        val catalogId = arguments?.getString("CATALOG_ID") ?: ""
        // A missing argument falls back to an empty id, which is still passed to loadData; the
        // same id is forwarded to the editor.
        viewModel.loadData(catalogId)

        binding.apply {
            // 编辑目录按钮点击事件
            tvEditCatalog.setOnClickListener {
                dismiss()
                // Opens the catalog editor for this catalog (the dialog is already dismissed).
                viewModel.toEditActivity(
                    requireActivity(),
                    Intent(requireContext(), CatalogEditActivity::class.java).putExtra("CATALOG_ID", catalogId)
                )
            }

            // 设置 RecyclerView
            rvCatalog.adapter = catalogAdapter
        }

        // 观察 ViewModel 数据
        observeInFragment(viewModel.title) { binding.tvTitle.text = it }
        // The emitted value is unused: rows are reread from viewModel.products and the whole list
        // is redrawn.
        observeInFragment(viewModel.productListState) { products ->
            catalogAdapter.items = viewModel.products
            catalogAdapter.notifyDataSetChanged()
        }
        // No layout manager is set until the first emission. Each emission installs a new
        // GridLayoutManager; for example, 3 gives three products per row.
        observeInFragment(viewModel.columnCount) { columnCount ->
            binding.rvCatalog.layoutManager = GridLayoutManager(context, columnCount)
        }
    }
}
