/*
 * Builds the product tidy screen, where brand, tags, sortations and SPU number are edited against
 * the activity-scoped product edit model. initViews copies the product's tag and sortation lists
 * into the shared tidy view model, binds them to two foldable tag views and fills the input bars
 * from the same product detail. Both tag views are redrawn from those lists by updateTagList and
 * bindSortations, which also refresh limits and visibility. hasUnsavedChanges compares the inputs
 * and lists back to the product detail, and handleBack uses it to choose between a confirm dialog
 * and leaving.
 */
package com.eltator.product.ui.tidy

import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.view.View

import androidx.fragment.app.activityViewModels

import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.baseui.tagview.TagView
import com.eltator.common.ui.ConfirmDialog
import com.eltator.framework.common.ext.CommonExt
import com.eltator.product.api.model.SortationId
import com.eltator.product.databinding.ProductFragmentTidyBinding
import com.eltator.product.ui.tidy.vm.ProductTidyVM
import com.eltator.product.viewmodel.ProductEditPageVm

import unnamed.ActionClickListener4
import unnamed.ActionDispatcher2
import unnamed.ActivityUtils
import unnamed.ClickActionWrapper
import unnamed.DimensionUtils
import unnamed.GroupVisibilitySetter
import unnamed.InputTextFilter
import unnamed.MultiActionCallback
import unnamed.ProductTidyAction
import unnamed.ProductTidyClickListener
import unnamed.TagDeleteListener
import unnamed.TagExpandClickListener
import unnamed.TagItem
import unnamed.TidyEditCallback
import unnamed.TidyEditSaver
import unnamed.ViewClickBinder
import unnamed.observeInFragment

class ProductTidyFragment : BaseMvvmFragment<ProductFragmentTidyBinding, ProductTidyVM>() {

    /**
     * Origin of the screen; onCreate fills it from the "FROM" argument, and GIFTCARD hides the SPU
     * section.
     */
    @JvmField
    var from: FROM? = null

    enum class FROM {
        PRODUCT,
        GIFTCARD,
    }

    /**
     * Activity-scoped, so it is shared with anything else in the host activity that requests it;
     * afterData supplies both the initial values and the baseline for hasUnsavedChanges.
     */
    val productEditVm: ProductEditPageVm by activityViewModels()

    /**
     * Activity-scoped and handed to the base class through createViewModel, so its lists outlive
     * this fragment's views.
     */
    private val tidyVm: ProductTidyVM by activityViewModels()

    private val tagHorizontalSpacing: Int = DimensionUtils.computeSize(0.5F, 24).toInt()
    private val tagVerticalSpacing: Int = DimensionUtils.computeSize(0.5F, 8).toInt()

    override fun initViews() {
        val binding = this.binding!!

        // The working lists are reset from the product detail on every initViews, with a missing
        // list treated as empty, so edits held in the view model are discarded whenever the views
        // are rebuilt.
        viewModel.sortationNames.clear()
        viewModel.sortationNames.addAll(productEditVm.afterData.productDetail.tagList ?: emptyList())

        viewModel.sortations.clear()
        viewModel.sortations.addAll(productEditVm.afterData.productDetail.sortationList ?: emptyList())

        // Fold height is nine times the sum of the two tag spacings; the sortation view below uses
        // the same height.
        binding.tagView.setFoldHeight((tagHorizontalSpacing + tagVerticalSpacing) * 9)
        binding.tagView.setFoldListener(
            GroupVisibilitySetter(
                binding,
                1
            )
        )
        ViewClickBinder.bind(binding.tvMore, TagExpandClickListener(binding, 0))

        binding.sortationsTagView.setFoldHeight((tagHorizontalSpacing + tagVerticalSpacing) * 9)
        binding.sortationsTagView.setFoldListener(
            GroupVisibilitySetter(
                binding,
                0
            )
        )
        ViewClickBinder.bind(binding.tvSortationsMore, TagExpandClickListener(binding, 1))

        updateTagList(binding)
        bindSortations(binding)
        val titleBar = binding.titleBar
        titleBar.setOnRightClickCallback(TidyEditSaver(this, binding, 0)::invoke)
        titleBar.setOnLeftIconClickCallback(ProductTidyAction(this, 1)::invoke)
        ActivityUtils.attach(ProductTidyAction(this, 2)::invoke, this)

        // 品牌
        val iBarBrand = binding.iBarBrand
        iBarBrand.setMaxLength(255)
        iBarBrand.setTextWithoutWatcher(productEditVm.afterData.productDetail.spu.brandValue ?: "", true)
        iBarBrand.updateLimitVisibility(true)
        // 标签
        val iBarTag = binding.iBarTag
        iBarTag.setMaxLength(255)
        iBarTag.updateLimitVisibility(false)
        iBarTag.onTextChange = MultiActionCallback(iBarTag, 28)::invoke
        iBarTag.setEditAddListener(ActionDispatcher2(this, 17, binding, iBarTag)::invoke)
        // 类型
        binding.containerType.visibility = View.GONE
        ViewClickBinder.bind(binding.tvAllTag, ProductTidyClickListener(this, 0))
        // 集合
        val isEditEnable = !productEditVm.afterData.isProductSaveState
        binding.ivProductSortations.visibility = if (isEditEnable) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.tvProductSortations.isEnabled = isEditEnable
        ViewClickBinder.bind(binding.tvProductSortations, ProductTidyClickListener(this, 1))
        observeInFragment(this, viewModel.loadingStateData, TidyEditCallback(this, binding, 1))

        // spu

        binding.inputSpuNo.apply {
            // help icon shown in the placeholder slot of the input bar
            val placeholderAction = ActionClickListener4(14)
            this.binding.ivPlaceHolder.visibility = View.VISIBLE
            this.binding.ivPlaceHolder.setImageResource(R.drawable.ic_question)
            ViewClickBinder.bind(this.binding.ivPlaceHolder, ClickActionWrapper(placeholderAction, 18))
            setMaxLength(255)
            // Assigning filters replaces any already on the EditText, so the 255 length cap is
            // added again alongside the text filter.
            this.binding.edit.filters = arrayOf(
                InputFilter.LengthFilter(255),
                InputTextFilter(0)
            )
            setTextWithoutWatcher(productEditVm.afterData.productDetail.spu.spuNo ?: "", true)
            updateLimitVisibility(false)
        }
        // 礼品卡进述隐藏SPU编号
        binding.layoutSpu.visibility = when (from) {
            FROM.GIFTCARD -> View.GONE
            else -> View.VISIBLE
        }
    }

    override fun createViewModel(): ProductTidyVM {
        return tidyVm
    }

    /**
     * Asks for confirmation only when hasUnsavedChanges finds a difference, with the dialog's left
     * button going to ProductTidyAction; otherwise back navigation proceeds through the dispatcher
     * at once.
     */
    fun handleBack() {
        if (hasUnsavedChanges()) {

            val title: String? = getString(R.string.appLive_cancelEdit)
            val content = getString(R.string.appLive_cancelEdit1)
            val dialog = ConfirmDialog()
            val bundle = Bundle()
            if (title != null) {
                bundle.putString("title", title)
            }
            bundle.putString("content", content)
            dialog.arguments = bundle
            dialog.leftClickListener = ProductTidyAction(
                this@ProductTidyFragment,
                0
            )::invoke
            dialog.rightText = getString(R.string.Common_Confirm)
            dialog.showFromContext(requireContext())

        } else {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Stops at the first difference. A null brand or SPU number in the product matches empty text,
     * and a null list matches an empty one, so an untouched field with no stored value is not
     * reported as changed.
     */
    fun hasUnsavedChanges(): Boolean {
        binding!!.apply {
            // 检查品牌是否有变化
            if (iBarBrand.getEditTextContent() != (productEditVm.afterData.productDetail.spu.brandValue ?: "")) return true

            // 检查标签是否有变化
            if (viewModel.sortationNames != (productEditVm.afterData.productDetail.tagList ?: emptyList<String>())) return true

            if (viewModel.sortations != (productEditVm.afterData.productDetail.sortationList ?: emptyList<SortationId>())) return true

            if (inputSpuNo.getEditTextContent() != (productEditVm.afterData.productDetail.spu.spuNo ?: "")) return true
        }

        return false
    }

    /**
     * An empty sortation list hides its tag view and gives the container 12dp of bottom padding
     * instead of 4dp.
     */
    internal fun updateSortationsVisibility() {
        val isEmpty = viewModel.sortations.isEmpty()
        binding!!.sortationsTagView.visibility = if (isEmpty) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding!!.clProductSortations.setPadding(binding!!.clProductSortations.paddingLeft, binding!!.clProductSortations.paddingTop, binding!!.clProductSortations.paddingRight, if (isEmpty) CommonExt.dpToPx(12)
        else CommonExt.dpToPx(4)
        )
    }


    /**
     * Each sortation shows its name, or empty text when the name is null, and is drawn selected
     * only when its type is exactly "NORMAL"; deletions go to MultiActionCallback.
     */
    internal fun bindSortations(binding: ProductFragmentTidyBinding) {
        updateSortationsVisibility()
        binding.sortationsTagView.apply {
            bindTags(
                this,
                viewModel.sortations.map {
                    Pair(it.sortationName ?: "", it.sortationType == "NORMAL")
                }, MultiActionCallback(this@ProductTidyFragment, 27)::invoke
            )
        }
    }

    /**
     * Gives every tag the same fixed colours, text size, stroke and close icon; the Boolean of
     * each pair becomes isSelected, and e is wrapped as the delete callback.
     */
    private fun bindTags(view: TagView, data: List<Pair<String, Boolean>>, e: Function1<Any?, Unit>) {
        view.setTags(data.map {
            TagItem(it.first).apply {
                textColor = Color.parseColor("#474F5E")
                textSize = 14f
                backgroundColor = Color.parseColor("#E2F0FF")
                borderColor = Color.parseColor("#E2F0FF")
                strokeWidth = DimensionUtils.computeSize(0.5F, 4).toInt()
                isSelected = it.second
                deleteIcon = R.drawable.product_ic_tag_close
            }
        })
        // 添加删除回调
        view.setOnTagDeleteListener(
            TagDeleteListener(e)
        )
    }

    /**
     * Refreshes limits and visibility before rebinding; every tag name is shown selected, and
     * deletions go to TidyEditCallback.
     */
    internal fun updateTagList(binding: ProductFragmentTidyBinding) {
        updateTagState(binding)
        // 添加现有标签到 TagView，并设置删除回调
        binding.tagView.apply {
            bindTags(this, viewModel.sortationNames.map { Pair(it, true) }, TidyEditCallback(this@ProductTidyFragment, binding, 0))
        }
    }

    internal fun updateTagState(binding: ProductFragmentTidyBinding) {
        // 更新 TagView 可见性
        binding.tagView.visibility = if (viewModel.sortationNames.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // 更新 Space 可见性
        binding.space.visibility = if (viewModel.sortationNames.isEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The two checks differ at the boundary: with 249 tags everything is enabled; at exactly
        // 250 the tag input and the all-tags row are disabled, but no error shows and saving stays
        // allowed; from 251 the error appears and the title bar's save action is disabled too.
        val isEnable = viewModel.sortationNames.size < 250
        val isMaxNumb = viewModel.sortationNames.size > 250

        // 更新 ProductIBar 启用状态

        binding.tvAllTag.isEnabled = isEnable
        binding.titleBar.setRightEnable(!isMaxNumb)
        binding.iBarTag.setError(
            if (isMaxNumb) {
                getString(R.string.product_tag_max_limit)
            } else {
                null
            }
        )
        binding.iBarTag.setEditEnable(isEnable)
        binding.iBarTag.setRightEnable(isEnable)
        binding.iBarTag.getEditText().setTextColor(resources.getColor(if (isEnable) R.color.common_title_grey_01 else R.color.common_disable_grey_04))
    }


    /**
     * Reads the FROM argument ahead of super.onCreate; when it is absent or not a FROM, the value
     * already set on the field is kept.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        from = (arguments?.get("FROM") as? FROM) ?: from
        super.onCreate(savedInstanceState)
    }


}
