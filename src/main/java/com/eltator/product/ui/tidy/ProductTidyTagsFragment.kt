/*
 * Lets the user check product tags or sortations, the list being chosen by tidyType, which
 * onCreate reads from the fragment arguments. initViews seeds the fragment's ProductTidyTagsVM
 * with the current selection from the activity-scoped ProductTidyVM and starts the first query. It
 * also wires the title bar, search bar and list. Search text and the load-more footer each start a
 * new query, and a successful DOWN refresh rebinds the adapter. A select-all message copies the
 * checked set back into the activity view model and finishes the activity.
 */
package com.eltator.product.ui.tidy

import unnamed.setItems
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.baseui.rv.LoadMoreStatus
import com.eltator.product.databinding.ProductFragmentTagsSelectorBinding
import com.eltator.product.ui.tidy.vm.ProductTidyTagsVM
import com.eltator.product.ui.tidy.vm.ProductTidyVM
import unnamed.LoadMoreAdapter
import unnamed.LoadMoreViewHolder
import unnamed.MultiTypeAdapter
import unnamed.ProductTidyTagsLambda
import unnamed.observeInFragment

/**
 * Picker for product tags or sortations, chosen by tidyType. It starts from the activity's current
 * selection and writes the checked result back when done is tapped.
 */
class ProductTidyTagsFragment : BaseMvvmFragment<ProductFragmentTagsSelectorBinding, ProductTidyTagsVM>() {

    var tidyType: TYPE? = null

    /**
     * Scoped to the host activity, so the selection written here outlives this fragment and is
     * seen by anything else using that view model.
     */
    private val viewModel6: ProductTidyVM by activityViewModels()

    /**
     * Built on first use, inside initViews, by ProductTidyTagsLambda with selector 3; the result
     * must be a MultiTypeAdapter or the cast throws.
     */
    val tagAdapter: MultiTypeAdapter by lazy {
        ProductTidyTagsLambda(this, 3).invoke() as MultiTypeAdapter
    }

    override fun initViews() {
        // For PRODUCT_CATEGORY or a null tidyType nothing is seeded or queried, the title is empty
        // and the list starts empty.
        if (tidyType == TYPE.PRODUCT_TAG) {
            // The tag picker is seeded from the activity's sortationNames, and the select-all
            // handler writes back into that same list.
            viewModel.checkedTagNames.addAll(getActivityVM().sortationNames)
            viewModel.queryTags(isRefresh = true)
        } else if (tidyType == TYPE.PRODUCT_SORTATION) {
            viewModel.checkedSortationIds.addAll(getActivityVM().sortations)
            viewModel.querySortations(isRefresh = true)
        }
        binding.apply {
            titleBar.apply {
                this.setTitleText(
                    tidyType?.run {
                        when (this) {
                            TYPE.PRODUCT_TAG -> getString(R.string.product_view_all_tags)
                            TYPE.PRODUCT_SORTATION -> getString(R.string.product_sortation)
                            else -> null
                        }
                    }.orEmpty()
                )
                // Done writes the checked selection back to the organise page; back leaves it as it was.
                this.setOnRightClickCallback {
                    ProductTidyTagsLambda(this@ProductTidyTagsFragment, 0).invoke()
                }
                setOnLeftIconClickCallback {
                    ProductTidyTagsLambda(this@ProductTidyTagsFragment, 1).invoke()
                }
            }
            searchBar.apply {
                this.setHint(
                    tidyType?.run {
                        when (this) {
                            TYPE.PRODUCT_TAG -> getString(R.string.product_search_tag_hint)
                            TYPE.PRODUCT_SORTATION -> getString(R.string.product_search_collection_hint)
                            else -> null
                        }
                    }
                )
                hideCancelButton()
                // Any type other than PRODUCT_TAG, including PRODUCT_CATEGORY, searches sortations
                // here, in the text listener and on load-more.
                this.setOnSearchListener {
                    if (tidyType == TYPE.PRODUCT_TAG) {
                        viewModel.queryTags(it)
                    } else {
                        viewModel.querySortations(it)
                    }
                }
                this.setTextChangeListener { text, _, _ ->
                    val it = text?.toString() ?: ""
                    if (tidyType == TYPE.PRODUCT_TAG) {
                        viewModel.queryTags(it)
                    } else {
                        viewModel.querySortations(it)
                    }
                }
            }
            rv.apply {
                tagAdapter.tagViewTypes = true
                // Binds the view model's list as it stands now; later loads reach the screen
                // through the DOWN refresh handler below.
                tagAdapter.setItems(
                    tidyType?.run {
                        when (this) {
                            TYPE.PRODUCT_TAG -> viewModel.tagItems
                            TYPE.PRODUCT_SORTATION -> viewModel.sortationItems
                            else -> emptyList()
                        }
                    } ?: emptyList()
                )
                // The tag list is followed by a footer that follows loadMoreState and, on
                // load-more, calls the query with no text argument; 6 goes to LoadMoreAdapter as
                // its flags.
                adapter = ConcatAdapter(
                    tagAdapter, NoMoreAdapter(
                        viewModel.loadMoreState, this@ProductTidyTagsFragment, {
                            if (tidyType == TYPE.PRODUCT_TAG) {
                                viewModel.queryTags()
                            } else {
                                viewModel.querySortations()
                            }
                        }, 6
                    )
                )
            }
        }
        observeInFragment(viewModel.refreshData) {
            // Only a successful DOWN load rebinds the items and redraws the whole list; INIT, UP
            // and failed loads change nothing here.
            when (it.direction) {
                ViewModelRefreshData.LoadDirection.INIT -> {

                }
                ViewModelRefreshData.LoadDirection.UP -> {

                }
                ViewModelRefreshData.LoadDirection.DOWN -> {
                    if (it.success) {
                        tagAdapter.setItems(
                            tidyType?.run {
                                when (this) {
                                    TYPE.PRODUCT_TAG -> viewModel.tagItems
                                    TYPE.PRODUCT_SORTATION -> viewModel.sortationItems
                                    else -> emptyList()
                                }
                            } ?: emptyList()
                        )
                        tagAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
        observeInFragment(viewModel.uiMessageData) {
            when (it.msg) {
                UiStateData.Result.OBSERVER_SELECT_ALL_TAG_OR_SORTATION -> {
                    // Data that is not a String counts as empty text.
                    val inputText = it.data as? String ?: ""
                    if (tidyType == TYPE.PRODUCT_TAG) {
                        // The typed text is added as a checked tag; if it is non-blank and already
                        // checked, a toast is shown and the activity stays open with nothing
                        // written back.
                        if (inputText.isNotBlank() && !viewModel.checkedTagNames.add(inputText)) {
                            showEunomiaToast(message = getString(R.string.product_tag_length_cannot_more_500))
                            return@observeInFragment
                        }
                        // Clear then addAll replaces the contents in place, so anyone holding the
                        // activity's list sees the new selection.
                        getActivityVM().sortationNames.clear()
                        getActivityVM().sortationNames.addAll(viewModel.checkedTagNames)
                        show500TipToast(getActivityVM().sortationNames)
                    } else if (tidyType == TYPE.PRODUCT_SORTATION) {
                        getActivityVM().sortations.clear()
                        getActivityVM().sortations.addAll(viewModel.checkedSortationIds)
                    }
                    // Runs after the write-back, so the activity view model already holds the
                    // result.
                    requireActivity().finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Falls back to the current field when the argument is missing or not a TYPE; it is set
        // before super.onCreate runs.
        tidyType = (arguments?.get("PRODUCT_TIDY_TYPE") as? TYPE) ?: tidyType
        super.onCreate(savedInstanceState)
    }

    fun getActivityVM(): ProductTidyVM {
        return viewModel6
    }

    /**
     * Load-more footer that shows nothing once there are no more results.
     */
    class NoMoreAdapter(
        loadMore: MutableLiveData<LoadMoreStatus>?,
        owner: LifecycleOwner,
        onLoadMore: () -> Unit,
        flags: Int,
    ) : LoadMoreAdapter(loadMore, owner, onLoadMore, flags) {
        /**
         * Hides the footer's icon and text when nothing more loads; holders of other types are
         * left as they are.
         */
        override fun showNoMoreResults(holder: RecyclerView.ViewHolder) {
            if (holder is LoadMoreViewHolder) {
                holder.binding.rvLoadMoreIv.visibility = View.GONE
                holder.binding.rvLoadMoreTv.visibility = View.GONE
            }
        }
    }

}
