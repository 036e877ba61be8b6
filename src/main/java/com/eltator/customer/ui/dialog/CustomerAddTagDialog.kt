/*
 * Shows a dialog where the user types a tag, picks one of nine colors and hands the tag to the
 * activity-scoped customer view model. Each text change, unless skipped, updates a single "add"
 * row, shows the floating suggestion panel and restarts its paged suggestion list. Tapping a
 * suggestion fills the field and sets skipNextFilter, so that text change does not reopen the
 * panel. A character-count watcher updates the label and enables the confirm button; the confirm
 * button, the add row and keyboard confirm all go through onConfirmAddTag.
 */
package com.eltator.customer.ui.dialog

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import unnamed.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.eltator.baseui.BaseDialogFragment
import com.eltator.baseui.ext.textChangesAsFlow
import com.eltator.customer.api.model.DataTagLike
import com.eltator.customer.api.model.TagAttribute
import com.eltator.customer.api.model.TagCreationReqVO
import com.eltator.customer.databinding.CustomerDialogCustomerAddTagBinding
import com.eltator.customer.ui.vm.CustomerInfoVM
import com.eltator.framework.common.ext.dpToPxFloat
import com.eltator.framework.common.ext.parseColor
import com.eltator.product.ui.withLoadStateFooter
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.CachedViewHolder
import unnamed.LoadMoreItemDelegate
import unnamed.RadioDotView
import unnamed.RippleUtils

/**
 * 添加标签弹窗
 *
 */
internal class CustomerAddTagDialog : BaseDialogFragment<CustomerDialogCustomerAddTagBinding>(
) {

    /**
     * Obtained from the activity, so the profile and tag calls act on the same view model as the
     * screen that opened the dialog.
     */
    private val customerInfoVM by activityViewModels<CustomerInfoVM>()

    /**
     * Always one row placed before the suggestions; it reads the edit text at bind time, so it is
     * current only after notifyDataSetChanged is called on each text change.
     */
    private inner class AddTagItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            return 1
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as CachedViewHolder
            val editable = binding.customerDialogTagEt.text
            // Collapsing to zero height instead of dropping the item keeps getItemCount fixed at 1
            // while the field is empty.
            if (editable.isNullOrEmpty()) {
                holder.itemView.updateLayoutParams {
                    height = 0
                }
            } else {
                holder.itemView.updateLayoutParams {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                holder.itemView.apply {
                    this as AppCompatTextView
                    text = context.getString(
                        com.eltator.admin.R.string.Customers_addTagDis,
                        editable
                    )
                    setOnClickListener {
                        // Shares the confirm button's path, so a tap here is ignored while that
                        // button is disabled.
                        onConfirmAddTag()
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return CachedViewHolder(AppCompatTextView(parent.context).apply {
                textSize = 14f
                setTextColor(Color.parseColor("#474F5E"))
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                // Adding 0.5f before toInt rounds to the nearest pixel, e.g. 20.8 becomes 21.3 and
                // then 21 rather than truncating to 20.
                setPadding(
                    (16.dpToPxFloat() + 0.5f).toInt(),
                    (8.dpToPxFloat() + 0.5f).toInt(),
                    (16.dpToPxFloat() + 0.5f).toInt(),
                    (8.dpToPxFloat() + 0.5f).toInt(),
                )
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                RippleUtils.applyRippleBackground(-1, this)
            })
        }
    }

    /**
     * Paged suggestion rows, each a colored dot followed by the tag value; tapping one copies its
     * value into the field.
     */
    internal inner class TagLikeAdapter : PagingDataAdapter<DataTagLike, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<DataTagLike>() {
            override fun areItemsTheSame(oldItem: DataTagLike, newItem: DataTagLike): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: DataTagLike, newItem: DataTagLike): Boolean {
                return oldItem.tagId == newItem.tagId
            }
        }
    ) {
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as CachedViewHolder
            val tagLike = getItem(position) ?: return
            holder.itemView.apply {
                this as AppCompatTextView
                // Tags with no attributes use the default color, so every row gets a dot.
                val tagAttribute = tagLike._tagAttributes ?: TagAttribute.DEFAULT
                setCompoundDrawablesRelative(
                    PaintDrawable(tagAttribute.textColor.parseColor()).apply {
                        setCornerRadius(12.dpToPxFloat())
                        // setCompoundDrawablesRelative draws with the drawable's own bounds, so
                        // without this 12dp square the dot would not appear.
                        setBounds(0, 0, (12.dpToPxFloat() + 0.5f).toInt(), (12.dpToPxFloat() + 0.5f).toInt())
                    },
                    null,
                    null,
                    null
                )
                text = tagLike.tagValue
                setOnClickListener {
                    // Set before setText so the text-change filter drops the change this causes
                    // and the panel, hidden just below, is not shown and refreshed again.
                    skipNextFilter = true
                    binding.customerDialogTagEt.setText(tagLike.tagValue)
                    // Moves the cursor to the end of the inserted value.
                    binding.customerDialogTagEt.setSelection(binding.customerDialogTagEt.length())
                    hideLikePanel()
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return CachedViewHolder(AppCompatTextView(parent.context).apply {
                textSize = 14f
                setTextColor(Color.parseColor("#474F5E"))
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                compoundDrawablePadding = (8.dpToPxFloat() + 0.5f).toInt()
                setPadding(
                    (16.dpToPxFloat() + 0.5f).toInt(),
                    (8.dpToPxFloat() + 0.5f).toInt(),
                    (16.dpToPxFloat() + 0.5f).toInt(),
                    (8.dpToPxFloat() + 0.5f).toInt(),
                )
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                RippleUtils.applyRippleBackground(-1, this)
            })
        }
    }

    /**
     * selectedColorIndex indexes this list to choose the attributes sent with the new tag, and
     * each entry's textColor paints its radio dot; index 0 is the default.
     */
    val tagColors = listOf(
        TagAttribute.DEFAULT,
        TagAttribute("#FF4D4F", "#FFF1F0"),
        TagAttribute("#FEA031", "#FEF0D4"),
        TagAttribute("#EB2F96", "#FFF0F6"),
        TagAttribute("#9254DE", "#F9F0FF"),
        TagAttribute("#0088FE", "#E3EFFF"),
        TagAttribute("#08AB70", "#D8F8EC"),
        TagAttribute("#80B953", "#EBF8E1"),
        TagAttribute("#13C2C2", "#E6FFFB"),
    )
    var selectedColorIndex = 0
    /**
     * Holds every dot so one dot's click can clear all the others; filled in onViewCreated.
     */
    var colorViews: ArrayList<RadioDotView>? = null

    private fun onConfirmAddTag() {
        // Does nothing, and does not dismiss, while the confirm button is disabled (the trimmed
        // tag is blank or over 100 characters) or when no customer data or id is loaded.
        if (!binding.customerDialogConfirmBtn.isEnabled) return
        // A null or empty uid makes confirm return without sending or dismissing.
        val customerId = customerInfoVM.profileReq.uid
        if (customerId.isNullOrEmpty()) {
            return
        }
        // Sends the field text as typed, while enablement was judged on the trimmed length, so
        // surrounding spaces go with the tag value.
        customerInfoVM.addCustomerTagList(
            customerId = customerId,
            tags = listOf(
                TagCreationReqVO(
                    tagValue = binding.customerDialogTagEt.text.toString(),
                    tagAttributes = tagColors[selectedColorIndex]
                )
            ),
        )
        dismiss()
    }

    private class LoadStateFilterAdapter(
        tryAction0: () -> Unit
    ) : LoadMoreItemDelegate(
        tryAction0
    ) {
        override fun isPlaceholderState(loadState: LoadState): Boolean {
            // Loading and Error both count as placeholder states here; NotLoading does not.
            return loadState is LoadState.Loading || loadState is LoadState.Error
        }
    }

    private val addTagAdapter = AddTagItemAdapter()
    internal val tagLikeAdapter = TagLikeAdapter()

    /**
     * Mask and panel are always toggled together; called on a mask tap, on a suggestion pick and
     * from onPagingFailed.
     */
    fun hideLikePanel() {
        binding.customerDialogTagEtLikeMask.visibility = View.GONE
        binding.customerDialogTagEtLikePanel.visibility = View.GONE
    }

    /**
     * Searches with whatever the field holds when called, drops results that are not DataTagLike,
     * and passes on the Boolean that says whether more pages exist.
     */
    internal suspend fun searchTagLikePage(pageNo: Int, pageSize: Int): Pair<List<DataTagLike>, Boolean> {
        return customerInfoVM.searchTagLike(
            name = binding.customerDialogTagEt.text?.toString(),
            pageNo = pageNo,
            pageSize = pageSize,
        ).let { (tags, hasMore) -> tags.filterIsInstance<DataTagLike>() to hasMore }
    }

    private suspend fun CustomerAddTagDialog.submitTagLikes(pagingEventHolder: androidx.paging.PagingData<DataTagLike>) {
        tagLikeAdapter.submitData(pagingEventHolder)
    }

    /**
     * One-shot flag read and cleared by the text-change filter, so it drops at most one emission.
     */
    private var skipNextFilter = false

    private fun onPagingFailed() {
        hideLikePanel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Uses the full display height; e.g. at 2000 px the dialog is 1760 px tall and the field's
        // max height is 600 px.
        val windowHeight = Resources.getSystem().displayMetrics.heightPixels
        setDialogHeight((windowHeight * 0.88).toInt())
        binding.customerDialogTagEt.maxHeight = (windowHeight * 0.3).toInt()
        binding.customerDialogTagEt.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.customerDialogTagEt.setRawInputType(InputType.TYPE_CLASS_TEXT)
        val count = getString(com.eltator.admin.R.string.Message_tag)
        binding.customerDialogTagEt.addTextChangedListener(CharCountWatcher(binding, count))
        // Setting text after the watcher is attached runs onTextChanged once, so the counter shows
        // 0/100 and confirm starts disabled.
        binding.customerDialogTagEt.setText("")
        // Captured by the touch listener so the keyboard is requested only on the first finger-up;
        // returning false afterwards leaves normal touch handling to the field.
        var showSoftInput = true
        binding.customerDialogTagEt.setOnTouchListener { v, event ->
            if (!showSoftInput || event?.action != MotionEvent.ACTION_UP) {
                return@setOnTouchListener false
            }
            showSoftInput = false
            val inputManager: InputMethodManager =
                binding.customerDialogTagEt.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(binding.customerDialogTagEt, 0)
            return@setOnTouchListener false
        }
        // Confirms on an Enter key event or an unspecified action id; an action such as done
        // arriving without an Enter key event does not confirm. Returning false leaves the action
        // to default handling.
        binding.customerDialogTagEt.setOnEditorActionListener { view, actionId, event ->
            var isKeyboardQuery = actionId == EditorInfo.IME_ACTION_UNSPECIFIED
            if (event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                isKeyboardQuery =
                    event.keyCode == KeyEvent.KEYCODE_ENTER || event.action == KeyEvent.ACTION_DOWN
            }
            if (isKeyboardQuery) {
                onConfirmAddTag()
            }
            false
        }
        val tagTextChanges =
            binding.customerDialogTagEt.textChangesAsFlow()
                .filterNotNull()
                .filter {
                    // Reads then clears the flag, so only the first text after a suggestion tap is
                    // dropped.
                    val shouldSkip = skipNextFilter
                    skipNextFilter = false
                    !shouldSkip
                }
        // conflate lets a slow collector skip intermediate texts and handle only the newest one.
        tagTextChanges.conflate()
            .onEach {
                // Rebinds the single add row so its label follows the text, or it collapses when
                // the text is empty.
                addTagAdapter.notifyDataSetChanged()
                binding.customerDialogTagEtLikeMask.visibility = View.VISIBLE
                binding.customerDialogTagEtLikePanel.visibility = View.VISIBLE
                // Restarts the suggestion paging so it reloads with the current input.
                tagLikeAdapter.refresh()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        binding.customerDialogTagEtLikeMask.setOnClickListener {
            hideLikePanel()
        }
        binding.customerDialogTagEtLikePanel.apply {
            background = PaintDrawable(Color.WHITE).apply {
                setCornerRadius(6.dpToPxFloat())
            }
            // Clips rows to the 6dp rounded background.
            clipToOutline = true
            elevation = 32.dpToPxFloat()
            // Row order is the add row, then suggestions, then the load-state footer.
            adapter = ConcatAdapter(addTagAdapter, tagLikeAdapter.withLoadStateFooter(
                LoadStateFilterAdapter(
                    ::onPagingFailed
                )
            ))
        }
        // Clears existing flow items before adding one dot per color.
        binding.customerDialogTagColorsFl.removeFlowItems()
        binding.customerDialogTagColorsFl.flow.setHorizontalGap((6.dpToPxFloat() + 0.5f).toInt())
        binding.customerDialogTagColorsFl.flow.setVerticalGap((6.dpToPxFloat() + 0.5f).toInt())
        // Dot positions match tagColors indexes; the initial check comes from selectedColorIndex,
        // a fragment field.
        colorViews = tagColors.mapIndexedTo(ArrayList(tagColors.size)) { index, tagAttributes->
            RadioDotView(binding.customerDialogTagColorsFl.context).apply {
                isSelected = index == selectedColorIndex
                dotPaint.color = tagAttributes.textColor.parseColor()
                setOnClickListener {
                    // Radio behavior: stores the index, unchecks every dot, then checks this one.
                    selectedColorIndex = index
                    colorViews?.forEach {
                        it.isSelected = false
                    }
                    isSelected = true
                }
            }
        }
        colorViews?.forEach{
            binding.customerDialogTagColorsFl.addFlowItem(it)
        }

        binding.customerDialogCancelBtn.setOnClickListener {
            dismiss()
        }
        binding.customerDialogConfirmBtn.setOnClickListener {
            onConfirmAddTag()
        }
    }

    /**
     * 字数统计TextWatcher
     */
    private class CharCountWatcher(
        private val binding: CustomerDialogCustomerAddTagBinding,
        private val label: String
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Counts the raw length, spaces included.
            val tagNum = s?.length ?: 0
            // E.g. with label "Tag" and 105 characters the text is "Tag (105/100)", and the red
            // span from 5 to 8 covers "105", skipping the space and the opening parenthesis.
            val spannable = SpannableString("${label} (${tagNum}/100)");
            if (tagNum > 100) {
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#f86140")),
                    label.length + 2,
                    label.length + 2 + tagNum.toString().length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                );
            }
            binding.customerDialogTagTv.text = spannable

            // Marks the field activated only once the raw count passes 100.
            binding.customerDialogTagEt.isActivated = tagNum > 100

            // Uses the trimmed length: "   " gives 0 and disables confirm, while 100 letters plus
            // a trailing space shows a red 101 but stays enabled.
            val enabled = ( s?.trim()?.length ?: 0) in 1..100
            binding.customerDialogConfirmBtn.isEnabled = enabled
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }
}
