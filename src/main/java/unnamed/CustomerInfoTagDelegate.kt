/*
 * Binds the customer tag section of a list: a count, a flow of coloured tag chips, a see-more
 * control and an add button. The flow layout stores the last bound tag iterable in its view tag,
 * so chips are rebuilt only when that iterable changes. Each chip opens a ConfirmDialog whose
 * listener calls viewModel.deleteTag. The see-more button calls viewModel.loadMoreTag and sets
 * item.loading, so later binds show the progress bar instead. The add button always opens
 * CustomerAddTagDialog through the same fragmentManager.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.eltator.common.ui.ConfirmDialog
import com.eltator.customer.ui.dialog.CustomerAddTagDialog
import com.eltator.admin.R
import com.eltator.customer.api.model.TagAttribute
import com.eltator.customer.databinding.CustomerItemCustomerInfoTagBinding
import com.eltator.customer.ui.vm.CustomerInfoVM
import com.eltator.framework.common.ext.CommonExt

/**
 * One delegate serves every tag row. viewModel receives the delete and load-more actions, and
 * fragmentManager hosts both dialogs the row opens.
 */
class CustomerInfoTagDelegate(
    val viewModel: CustomerInfoVM,
    val fragmentManager: FragmentManager,
) : ItemDelegate<CustomerTagItem, CustomerItemCustomerInfoTagBinding>() {

    override fun onBindItem(vh: BindingViewHolder2<CustomerItemCustomerInfoTagBinding>, item: CustomerTagItem, position: Int) {
        val binding = vh.binding

        // The empty check and the count use item.tags, but the chips are built from
        // item.tagIterable, so the count follows tags even if the two differ.
        val t = item.tags
        val iterable = item.tagIterable
        // With no tags, the group, the see-more button and the progress bar are all hidden. The
        // count text and any chips already in the flow layout are left as they were.
        if (t.isEmpty()) {
            binding.customerInfoTagRvGroup.visibility = View.GONE
            binding.customerInfoTagSeeMoreBtn.visibility = View.GONE
            binding.customerInfoTagSeeMoreLoadingPb.visibility = View.GONE
        } else {
            binding.customerInfoTagRvGroup.visibility = View.VISIBLE
            binding.customerInfoTagCount.text = t.size.toString()
            val tagLayout = binding.customerInfoTagFl
            tagLayout.flow.setHorizontalGap(DimensionUtils.toPx(0.5f, 6).toInt())
            // Adding 0.5 before toInt rounds a positive float to the nearest pixel: 16.6 becomes
            // 17, where toInt alone would give 16.
            tagLayout.flow.setVerticalGap((CommonExt.dpToPxFloat(8) + 0.5f).toInt())
            // Rebuild the tag views only when the bound tag list changed
            if (tagLayout.getTag(R.id.customer_tag_id_tags) != iterable) {
                tagLayout.setTag(R.id.customer_tag_id_tags, iterable)
                tagLayout.removeFlowItems()
                for (dto in iterable) {
                    val tagContext = tagLayout.context
                    val tag = TagTextView(tagContext, null)
                    if (tag.isInEditMode) {
                        val testContext = AppContextHolder.appContext
                        AppContextHolder.appContext = tagContext.applicationContext
                    }
                    tag.setPadding(
                        (CommonExt.dpToPxFloat(8) + 0.5f).toInt(),
                        (CommonExt.dpToPxFloat(2) + 0.5f).toInt(),
                        (CommonExt.dpToPxFloat(8) + 0.5f).toInt(),
                        (CommonExt.dpToPxFloat(2) + 0.5f).toInt(),
                    )
                    tag.textSize = 12f
                    if (tag.isInEditMode) {
                        tag.setStyledText(Color.parseColor("#0088FE"), Color.parseColor("#E3EFFF"), "Hard")
                    }
                    // A tag with null _attributes takes both its text and background colour from
                    // TagAttribute.DEFAULT.
                    val name = dto.value
                    tag.setStyledText(
                        CommonExt.parseColor((dto._attributes ?: TagAttribute.DEFAULT).textColor),
                        CommonExt.parseColor((dto._attributes ?: TagAttribute.DEFAULT).backgroundColor),
                        name,
                    )
                    // A tap asks before removing this tag from the customer.
                    tag.bindClick {
                        val context = tag.context
                        val confirmDialog = ConfirmDialog()
                        confirmDialog.arguments = Bundle().apply {
                            putString("title", context.getString(R.string.Customers_deleteTagTitle))
                            putString("content", context.getString(R.string.Common_OnceDeleted))
                        }
                        // The delete action is bound to the right button, whose text and color are
                        // set here.
                        confirmDialog.leftClickListener = { viewModel.deleteTag(dto) }
                        confirmDialog.rightText = context.getString(R.string.Common_Delete)
                        confirmDialog.rightTextColor = Color.parseColor("#F86140")
                        confirmDialog.show(fragmentManager, "toDeleteTag")
                    }
                    tagLayout.addFlowItem(tag)
                }
            }
            // While loading, only the progress bar is made visible here; the see-more button keeps
            // whatever visibility it was last given.
            if (item.loading) {
                binding.customerInfoTagSeeMoreLoadingPb.visibility = View.VISIBLE
            } else {
                if (item.hasMore) {
                    binding.customerInfoTagSeeMoreBtn.visibility = View.VISIBLE
                    binding.customerInfoTagSeeMoreLoadingPb.visibility = View.GONE
                    binding.customerInfoTagSeeMoreBtn.bindClick {
                        // The button hides and the progress shows while the next tags load.
                        viewModel.loadMoreTag()
                        binding.customerInfoTagSeeMoreBtn.visibility = View.GONE
                        binding.customerInfoTagSeeMoreLoadingPb.visibility = View.VISIBLE
                        // Setting loading on the item means a rebind before the next tags arrive
                        // takes the loading branch and keeps the progress bar showing.
                        item.loading = true
                    }
                } else {
                    binding.customerInfoTagSeeMoreBtn.visibility = View.GONE
                    binding.customerInfoTagSeeMoreLoadingPb.visibility = View.GONE
                }
            }
        }

        // This is bound on every bind, including the empty case, so a tag can be added even when
        // none exist.
        binding.customerInfoTagAddBtn.bindClick {
            CustomerAddTagDialog().show(fragmentManager, "toAddTag")
        }
    }
}
