/*
 * A full-height dialog for picking customer tags. It seeds its view model with the tag list passed
 * in its arguments. Typed text drives the view model's search, and the right-hand button checks
 * the text so the tag is warned about, selected from the loaded matches or added as new. The view
 * model's list items feed a paged list, and each selection change scrolls that list to the top.
 * Completing hands both tag lists to onConfirm and closes; tapping outside or pressing Back first
 * asks whether to discard the edits.
 */
package com.eltator.customer.ui.dialog

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.common.ui.BaseMvvmLoadingDialogFragment
import com.eltator.common.ui.ConfirmDialog
import com.eltator.customer.api.model.UserProfileResponse.UserInfoDTO.TagDTO
import com.eltator.customer.databinding.CustomerTagsManageDialogBinding
import com.eltator.customer.ui.view.PropertyType
import com.eltator.customer.ui.vm.CustomerTagManageVM
import kotlinx.coroutines.launch
import unnamed.LoadMoreAdapter
import unnamed.LogTagger
import unnamed.DiffMultiTypeAdapter
import unnamed.CustomerTagManageLambda
import unnamed.MultiTypeAdapter
import unnamed.DimensionUtils.logAndGetSystemService
import unnamed.observeInFragment
import unnamed.rootViewOnClick

/**
 * onConfirm gets the list read from the arguments (null when absent) and a fresh list of new tags
 * followed by selected tags; by default it does nothing.
 */
class CustomerTagManageDialog(private val onConfirm: suspend (
    selectedTags: List<TagDTO>?,
    allTags: List<TagDTO>
) -> Unit = { _, _ -> }) : BaseMvvmLoadingDialogFragment<CustomerTagsManageDialogBinding, CustomerTagManageVM>() {
    /** Set by the opener: gets the confirmed tags and the tags the dialog was opened with. */
    var onTagsChanged: (suspend (tags: MutableList<TagDTO>?, appTags: MutableList<TagDTO>?) -> Unit)? = null

    @Suppress("UNCHECKED_CAST")
    private val headerAdapter: DiffMultiTypeAdapter<Any> by lazy {
        // Created on first access in the list setup below, then the same instance receives every
        // tag list emission.
        CustomerTagManageLambda(this, 1).invoke() as DiffMultiTypeAdapter<Any>
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when the argument is missing or is not an ArrayList.
        val selectedTags: ArrayList<TagDTO>? = arguments?.getSerializable("selected_tags") as? ArrayList<TagDTO>
        // Sizes the dialog to the full screen height in pixels.
        this.setDialogHeight(Resources.getSystem().displayMetrics.heightPixels)
        viewModel.apply {
            // Both lists are emptied before seeding, so the view model holds only the passed-in
            // tags, or none when the argument is null.
            this.allTags.clear()
            this.selectedTags.clear()
            if (selectedTags != null) {
                this.allTags.addAll(selectedTags)
                this.selectedTags.addAll(selectedTags)
            }
            // The first search has no query and isSelectLimited set to true; searches from typing
            // pass false.
            search(null, isSelectLimited = true)
        }
        binding.clickView.setOnClickListener {
            showCancelEditConfirm()
        }
        binding.tvComplete.rootViewOnClick {
            lifecycleScope.launch {
                // The order is the view model's new tags first, then its selected tags; no
                // duplicates are removed here.
                val tagList = ArrayList<TagDTO>()
                tagList.addAll(viewModel.newTags)
                tagList.addAll(viewModel.selectedTags)
                onConfirm(selectedTags, tagList)
                // Runs only after the suspending onConfirm returns.
                dismiss()
            }
        }

        binding.edtTags.apply {
            setTextMaxLength(40)
            setHintText(resources.getString(R.string.order_tag_createOrSearch_hint))
            setHintTextColor(
                try {
                    // parseColor throws on a malformed string; -1 is then used, which is opaque
                    // white as an ARGB int.
                    Color.parseColor("#B8BECC")
                } catch (e: Throwable) {
                    -1
                }
            )
            val onEditDone = {
                hideIME()
            }
            val edt: TextView = this.binding.edt
            edt.imeOptions = EditorInfo.IME_ACTION_DONE
            // Only the Done action is consumed, after it hides the keyboard; other actions fall
            // through to default handling.
            edt.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onEditDone()
                    true
                } else {
                    false
                }
            }
            // On each text change, the right button is enabled only for non-blank text, and the
            // search reruns with that text.
            onEditing = {
                setEnableRight(it.isNotBlank())
                viewModel.search(it, isSelectLimited = false)
            }
            // The typed tag is checked; as the order tag dialog does (TagKeywordsCallback), a new
            // one is made, a shop tag of that name is picked, a repeated one is refused.
            onClickRight = {
                hideIME()
                setPropertyType(viewModel.validateTag(it))
            }
            // Other property types are ignored, and the text is cleared only after a tag is
            // selected or added.
            updatePropertyType = { type ->
                when (type) {
                    PropertyType.Repeat -> setWarnText(getString(R.string.draft_tags_repeat_error1, getKeywords()))
                    // Picks the first loaded tag whose tagValue equals the typed text; with no
                    // match, nothing is selected and the text stays.
                    PropertyType.AddSelected -> viewModel.loadedTagLikes.firstOrNull { it.tagValue == getKeywords() }?.let {
                        viewModel.selectTag(it)
                        clearText()
                    }
                    PropertyType.Valid -> {
                        viewModel.addTagInNew(getKeywords())
                        clearText()
                    }
                    else -> Unit
                }
            }
        }
        binding.rvContent.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            val loadMoreAdapter = LoadMoreAdapter(viewModel.loadMoreStatus, this@CustomerTagManageDialog, {
                viewModel.fetchNextPageData()
            })

            // Tag rows come first, then the load-more footer, whose callback fetches the next
            // page.
            adapter = ConcatAdapter(headerAdapter, loadMoreAdapter)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Close the keyboard once the list starts settling
                    if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                        val context = recyclerView.context
                        val edt: View = binding.edtTags.binding.edt
                        val logger = LogTagger.instance
                        logger.tag("ImeUtil")
                        (logAndGetSystemService(logger, "hideIME", arrayOf<Any>(), context, "input_method") as InputMethodManager)
                            .hideSoftInputFromWindow(edt.windowToken, 0)
                    }
                }
            })
        }
        observeInFragment(viewModel.tagListItems) {
            headerAdapter.submitList(it)
        }
        observeInFragment(viewModel.selectionChanged) {
            // Jumps back to the first row whenever the selection changes.
            binding.rvContent.scrollToPosition(0)
        }
        requireDialog().setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                showCancelEditConfirm()
            }
            // Every Back event is consumed, so the dialog never closes directly; the confirm
            // dialog is shown only on key-up, once per press.
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    // Builds a ConfirmDialog from a bundle with title and content, and confirming it dismisses
    // this dialog.
    fun showCancelEditConfirm() {
        val title = getString(R.string.appLive_cancelEdit)
        val content = getString(R.string.appLive_cancelEdit1)
        val onCancelConfirmed = {
            dismiss()
        }
        val confirmDialog = ConfirmDialog()
        val bundle = Bundle()
        if (title != null) {
            bundle.putString("title", title)
        }
        bundle.putString("content", content)
        confirmDialog.arguments = bundle
        confirmDialog.onConfirmClick = onCancelConfirmed
        confirmDialog.show(requireActivity())
    }
}
