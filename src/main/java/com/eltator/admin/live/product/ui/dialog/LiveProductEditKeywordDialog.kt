/*
 * Shows a dialog for editing the keywords of each SKU of one live product. onCreate reads the
 * product from the arguments and fills the shared items list with the product first and its SKUs
 * after it. onCreate also loads all live keywords and removes the ones this product already has.
 * onViewCreated binds that list to a multi-type adapter that has one delegate for the header row
 * and one for SKU rows. The title icon, the back key and an outside touch all go through
 * confirmCancelEdit, and updateSubmitState enables submit again whenever the keyword lists change.
 */
package com.eltator.admin.live.product.ui.dialog

import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.admin.live.product.databinding.LiveProductDialogEditKeywordBinding
import com.eltator.admin.live.product.databinding.LiveProductKeywordEditHeaderBinding
import com.eltator.admin.live.product.databinding.LiveProductKeywordEditItemBinding
import com.eltator.admin.live.product.vb.EditKeywordOperation.KeywordInsertListener
import com.eltator.baseui.BaseDialogFragment
import com.eltator.common.ui.ConfirmDialog
import com.eltator.live.product.api.model.LiveProductModel
import unnamed.ActionDispatcher
import unnamed.ActionDispatcher2
import unnamed.BindingViewHolder2
import unnamed.DimensionUtils
import unnamed.ImageLoader
import unnamed.ItemDelegate
import unnamed.KeywordAddListener
import unnamed.LiveKeywordService
import unnamed.Logger
import unnamed.MultiActionFunction
import unnamed.MultiTypeAdapter
import unnamed.ServiceLocator
import unnamed.SkuTypeSetter
import unnamed.SwitchedActionLambda
import unnamed.TagItem
import unnamed.TouchOutsideDialog
import unnamed.UiActionDispatcher

class LiveProductEditKeywordDialog : BaseDialogFragment<LiveProductDialogEditKeywordBinding>() {

    /**
     * Set in onCreate from the "product_model" argument; it is also the first entry of items and
     * is what the submit helpers send.
     */
    lateinit var productItem: LiveProductModel
    /**
     * Index 0 is the product and the SKUs follow in skuList order; the adapter holds this same
     * list, so row positions index into it and changes show after a notify.
     */
    val items = arrayListOf<Any>()
    /**
     * Null when no LiveKeywordService is found; otherwise every live keyword except the ones
     * already on this product's SKUs.
     */
    var allLiveKeywords: HashSet<String>? = null
    /**
     * Supplied from outside; when it is null, both submit helpers treat the result as a failure.
     */
    var keywordSubmitter: KeywordInsertListener? = null
    /**
     * Assigned in onViewCreated; tag deletion and saveEditedProduct both notify through it.
     */
    lateinit var recyclerAdapter: MultiTypeAdapter
    /**
     * Set only when a tag is deleted; confirmCancelEdit reads it to decide whether to ask before
     * closing.
     */
    var hasChanges: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 80% of the physical screen height, for example 2400 px gives 1920 px.
        val height = (Resources.getSystem().displayMetrics.heightPixels * 0.8).toInt()
        setDialogHeight(height)
        binding.titleBar.setOnLeftIconClickCallback { confirmCancelEdit() }
        binding.submitButton.setOnClickListener(EditKeywordClickListener(view, this, binding))
        binding.recyclerView.let {
            recyclerAdapter = MultiTypeAdapter().apply {
                // The adapter gets the dialog's own list rather than a copy of it.
                this.items = items
                register(LiveProductModel::class.java, ProductHeaderAdapter())
                val adapterDelegate = SkuKeywordAdapter(UiActionDispatcher(1, this@LiveProductEditKeywordDialog, binding))
                adapterDelegate.onSkuSubmit = SwitchedActionLambda(this@LiveProductEditKeywordDialog, 6, binding, adapterDelegate)
                adapterDelegate.keywordCheckCallback = ActionDispatcher(this@LiveProductEditKeywordDialog, 13)
                adapterDelegate.onAddKeyword = EditKeywordSkuAction(view, this@LiveProductEditKeywordDialog, it, adapterDelegate)
                // Rows are routed by class: the LiveProductModel goes to the header delegate and
                // each Sku goes to SkuKeywordAdapter.
                register(LiveProductModel.Sku::class.java, adapterDelegate)
            }
            it.adapter = recyclerAdapter
            it.layoutManager = LinearLayoutManager(it.context)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = TouchOutsideDialog(requireContext(), theme)
        dialog.cancelableFlag = true
        // The back key no longer closes the dialog straight away; it asks through
        // confirmCancelEdit and reports the event as handled.
        dialog.backInterceptor = {
            confirmCancelEdit()
            true
        }
        dialog.onOutsideTouch = { confirmCancelEdit() }
        dialog.window?.setDimAmount(0.4f)
        // Whether the dialog can be cancelled follows the fragment's isCancelable, but both paths
        // still reach confirmCancelEdit through the hooks above.
        dialog.setCanceledOnTouchOutside(isCancelable)
        dialog.setCancelable(isCancelable)
        val window = dialog.window
        val decorView = window?.decorView
        // The attributes are only read once a decor view exists; the window then fills the screen,
        // and onViewCreated sets the visible height.
        val params = decorView?.let { window.attributes }
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = params
        return dialog
    }

    fun confirmCancelEdit() {
        // True when a SKU has typed text that was never added, for example "red" left in its input
        // field.
        val hasKeyWords = items.any { it is LiveProductModel.Sku && it.editText.isNotEmpty() }
        if (hasChanges || hasKeyWords) {
            val title = requireContext().resources.getString(R.string.appLive_cancelEdit)
            val content = requireContext().resources.getString(R.string.appLive_cancelEdit1)
            val dialog = ConfirmDialog()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("content", content)
            dialog.arguments = bundle
            // This is the only button given an action here, and it closes this editor without
            // saving.
            dialog.leftClickListener = { this@LiveProductEditKeywordDialog.dismiss() }
            dialog.leftText = requireContext().resources.getString(R.string.Common_Cancel)
            dialog.rightText = requireContext().resources.getString(R.string.Common_Confirm)
            dialog.showFromContext(requireContext())
        } else {
            dismiss()
        }
    }

    /**
     * Run after any keyword list changes; for example SKU lists [a] and [] give false, and a
     * product with no SKUs gives true.
     */
    fun updateSubmitState(binding: LiveProductDialogEditKeywordBinding) {
        // Only SKU rows count; every SKU needs at least one keyword
        val enable = items.all { it !is LiveProductModel.Sku || !it.keyList.isNullOrEmpty() }
        binding.submitButton.isEnabled = enable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the argument is missing or has the wrong type, the dialog logs, dismisses and returns
        // before any rows are built.
        productItem = arguments?.getSerializable("product_model") as? LiveProductModel ?: run {
            Logger.tag("EditKeywordDialog")
            Logger.d("arguments?.getSerializable(PRODUCT_MODEL) is null")
            dismiss()
            return
        }
        // Clearing first keeps rows from being duplicated if onCreate runs again.
        items.clear()
        items.add(productItem)
        items.addAll(productItem.skuList)
        allLiveKeywords = ServiceLocator.getService(LiveKeywordService::class.java)?.getAllLiveKeywordList()
        // Keywords already on this product are removed; for example {a, b, c} with SKU keys [a]
        // leaves {b, c}.
        allLiveKeywords?.let {
            productItem.skuList.forEach { sku ->
                it.removeAll(sku.keyList)
            }
        }
    }

    /**
     * Binds the header row, which shows the product image and title.
     */
    inner class ProductHeaderAdapter : ItemDelegate<Any, LiveProductKeywordEditHeaderBinding>(true) {
        override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
            holder as BindingViewHolder2<*>
            item as LiveProductModel
            val binding = holder.binding as LiveProductKeywordEditHeaderBinding
            ImageLoader.load(binding.ivProduct, item.img, MultiActionFunction(28)::invoke)
            binding.tvProductName.text = item.title
        }
    }

    /**
     * onTextCleared is called with an empty string once a SKU keyword is submitted successfully.
     */
    inner class SkuKeywordAdapter(val onTextCleared: UiActionDispatcher?) : ItemDelegate<Any, LiveProductKeywordEditItemBinding>(true) {

        /**
         * This field and the two below are assigned in onViewCreated before the delegate is
         * registered.
         */
        var onSkuSubmit: SwitchedActionLambda? = null
        var onAddKeyword: EditKeywordSkuAction? = null
        var keywordCheckCallback: ActionDispatcher? = null

        override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
            holder as BindingViewHolder2<*>
            item as LiveProductModel.Sku
            val binding = holder.binding as LiveProductKeywordEditItemBinding
            // At three or more keywords the input is hidden, so a SKU with two keywords can still
            // add a third.
            if (item.keyList.size >= 3) {
                binding.keywordEdit.visibility = View.GONE
            } else {
                binding.keywordEdit.visibility = View.VISIBLE
                binding.keywordEdit.let {
                    it.enableAdd = true
                    // The editor callbacks are rebuilt on each bind, so they use this row's item
                    // and its position at bind time.
                    it.onEditing = ActionDispatcher2(item, 12, binding, this)::invoke
                    it.checkSame = { keyword -> ActionDispatcher(this, 14).invoke(keyword) as Boolean }
                    it.onClickAdd = KeywordAddListener(this@LiveProductEditKeywordDialog, item, this, position, it)
                    it.updatePropertyType = SkuTypeSetter(item, 1)::invoke
                }
            }
            val text = item.editText
            // A single product shows no SKU title and counts characters inside the editor;
            // otherwise the title shows a counter, for example 12 characters gives "(12/200)".
            if (productItem.single) {
                binding.keywordEdit.counterVisible = true
                binding.titleLayout.visibility = View.GONE
            } else {
                binding.keywordEdit.counterVisible = false
                binding.titleLayout.visibility = View.VISIBLE
                binding.tvTitle.text = item.title
                if (text.isNotEmpty()) {
                    binding.tvTitleCounter.visibility = View.VISIBLE
                    binding.tvTitleCounter.text = "(${text.length}/200)"
                } else {
                    binding.tvTitleCounter.visibility = View.GONE
                }
            }
            // The editor is filled with the SKU's unsent text again, so typed text survives
            // rebinds.
            binding.keywordEdit.bindKeywords(text, item.type, null)
            if (item.keyList.isEmpty()) {
                binding.tagView.visibility = View.GONE
            } else {
                binding.tagView.visibility = View.VISIBLE
                binding.tagView.tags = item.keyList.map {
                    TagItem(it).apply {
                        isDeletable = true
                        // If the colour string cannot be parsed, -1 is used instead.
                        textColor = try {
                            Color.parseColor("#474F5E")
                        } catch (e: Throwable) {
                            -1
                        }
                        textSize = 14f
                        backgroundColor = try {
                            Color.parseColor("#E7F2FF")
                        } catch (e: Throwable) {
                            -1
                        }
                        radius = DimensionUtils.dpToPx(0.5f, 4).toInt()
                        deleteIcon = R.drawable.ic_tag_delete
                    }
                }
                binding.tagView.setOnTagDeleteListener { _, tag, _ ->
                    // A deleted tag leaves the SKU's keywords, the row is redrawn and submit is
                    // re-checked.
                    item.keyList.remove(tag.text)
                    hasChanges = true
                    recyclerAdapter.notifyItemChanged(position)
                    updateSubmitState(this@LiveProductEditKeywordDialog.binding)
                }
            }
        }

        /**
         * Inflation goes through createViewHolder so every new row's tag view is prepared the same
         * way.
         */
        override fun inflateBinding(inflater: LayoutInflater, viewGroup: ViewGroup): LiveProductKeywordEditItemBinding {
            return createViewHolder(inflater, viewGroup)
        }

        fun createViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup): LiveProductKeywordEditItemBinding {
            val viewHolder = super.inflateBinding(inflater, viewGroup)
            val tagView = viewHolder.tagView
            // Mark the TagView as initialized so tags are laid out immediately
            val clazz = tagView.javaClass
            // getDeclaredField only searches the tag view's own class, not its superclasses, and
            // throws NoSuchFieldException when the field is absent.
            val field = clazz.getDeclaredField("mInitialized")
            field.isAccessible = true
            field.set(tagView, true)
            return viewHolder
        }
    }
}
