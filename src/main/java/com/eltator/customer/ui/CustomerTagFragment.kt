/*
 * Lays out a customer's tags as chips in a flow container, rebuilt from scratch each time the view
 * model's tagItems emits. Each item's viewType picks the chip kind: a staff tag coloured from its
 * matching staffTags entry or from default resource colours, an add chip, or an app tag with fixed
 * colours. viewModel and tagVm both resolve to the same activity-scoped CustomerTagVM, so tag
 * edits from the dialog and chip deletions change the state this fragment observes.
 */
package com.eltator.customer.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.eltator.admin.R
import com.eltator.baseui.BaseFragment
import com.eltator.customer.api.model.UserProfileResponse.UserInfoDTO.TagDTO
import com.eltator.customer.databinding.CustomerTagFragmentBinding
import com.eltator.customer.ui.vm.CustomerTagVM
import com.eltator.framework.common.ext.CommonExt.dpToPxFloat
import unnamed.observeInFragment
import unnamed.setClick

class CustomerTagFragment :
    BaseFragment<CustomerTagFragmentBinding>() {

    private val viewModel: CustomerTagVM by activityViewModels()

    /** The same activity-scoped tag view model, for the click handlers outside this class. */
    @JvmField
    val tagVm: Lazy<CustomerTagVM> = activityViewModels()

    /** Removes a tag chip's tag from the customer. */
    val tagDeleteHandler: (TagDTO) -> Unit = { tag -> tagVm.value.deleteTag(tag.tagId) }

    override fun initViews() {
        binding.addTagTv.setClick {
            // The setup block assigns the dialog's onTagsChanged, so the edited staff tags and app
            // tags are both passed to viewModel.updateTags.
            TagClickListener(this) { dialog ->
                dialog.onTagsChanged = { tags, appTags ->
                    viewModel.updateTags(tags, appTags)
                }
            }
        }

        val mInflater = LayoutInflater.from(requireContext())

        // One layout params object is assigned to every chip below. Each chip wraps its content
        // and gets a top margin and an end margin.
        val p = ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.WRAP_CONTENT,
            ViewGroup.MarginLayoutParams.WRAP_CONTENT
        )

        // 8dp converted to px, rounded to the nearest pixel
        p.setMargins(0, (dpToPxFloat(8) + 0.5f).toInt(), (dpToPxFloat(8) + 0.5f).toInt(), 0)

        // Clearing first keeps chips from the previous list from piling up, since every emission
        // adds a full set of views again.
        observeInFragment(viewModel.tagItems) { list ->
            binding.contentFlow.removeAllViews()

            list.forEach {
                when (it.viewType) {
                    TagType.TAG -> {
                        val tagView = mInflater.inflate(
                            R.layout.customer_item_tag_common, binding.contentFlow,
                            false
                        )

                        tagView.layoutParams = p
                        val item =
                            viewModel.staffTags.find { tag -> tag.id == it.id }
                        tagView.title().text = it.name
                        item?.let { tag ->
                            tagView.setBackgroundColor(tag.getBgColor())
                            tagView.title().setTextColor(tag.getTextColor())
                        } ?: let { _ ->
                            tagView.setBackgroundColor(
                                androidx.core.content.ContextCompat.getColor(
                                    requireContext(),
                                    R.color.customer_staff_tag_bg
                                )
                            )
                            tagView.title().setTextColor(
                                androidx.core.content.ContextCompat.getColor(
                                    requireContext(),
                                    R.color.customer_staff_tag
                                )
                            )
                        }

                        binding.contentFlow.addView(tagView)
                    }

                    TagType.ADD -> {
                        val addView = mInflater.inflate(
                            R.layout.customer_item_tag_add, binding.contentFlow,
                            false
                        )
                        addView.layoutParams = p
                        // Unlike TAG and APP chips, the add chip is tappable here and hands the
                        // tap to TagAddClickListener.
                        addView.setClick {
                            TagAddClickListener(this)
                        }
                        binding.contentFlow.addView(addView)
                    }

                    TagType.APP -> {
                        val tagView = mInflater.inflate(
                            R.layout.customer_item_tag_common, binding.contentFlow,
                            false
                        )
                        tagView.layoutParams = p
                        // App tags skip the staffTags lookup and always use these fixed background
                        // and text colours.
                        tagView.setBackgroundColor(Color.parseColor("#1A8600FF"))
                        tagView.title().setTextColor(Color.parseColor("#8600FF"))
                        tagView.title().text = it.name
                        tagView.setClick {
                            APPClickListener(it, this@CustomerTagFragment)
                        }

                        binding.contentFlow.addView(tagView)
                    }
                }
            }
        }

        observeInFragment(viewModel.dialogMessage) {
        }
    }
}
