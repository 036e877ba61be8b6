/*
 * Shows a card postback as a pager whose pages come from a nested adapter, one page per card.
 * bindItem sets a new adapter on each bind and wires two arrow buttons that step the pager. Each
 * arrow's visibility follows the current page. The adapter inflates one card layout per page and
 * rebuilds its row of buttons.
 */
package binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltator.messagecenter2.databinding.Mc2TemplatePreviewCardButtonItemBinding
import com.eltator.messagecenter2.databinding.Mc2TemplatePreviewCardItemBinding
import com.eltator.messagecenter2.databinding.Mc2TemplatePreviewCardItemItemBinding
import com.eltator.messagecenter2.model.MarketingMessageDetailDTO
import unnamed.BindingViewHolder
import unnamed.ItemDelegate

/**
 * A follow-up message made of cards: one page per card (picture, title, text, buttons), paged
 * with the arrows on either side.
 */
class CardBinder : ItemDelegate<MarketingMessageDetailDTO.MarketingPostBack, Mc2TemplatePreviewCardItemBinding>() {
    override fun bindItem(holder: BindingViewHolder<Mc2TemplatePreviewCardItemBinding>, item: MarketingMessageDetailDTO.MarketingPostBack, position: Int) {
        val binding = holder.binding
        // A payload with no elements list is shown as a single card made of the payload itself. A
        // null payload gives no pages.
        val cards = item.payload?.elements ?: listOfNotNull(item.payload)
        binding.viewPager.adapter = CardPageAdapter(cards)
        // Arrow visibility is recomputed only here, after each arrow tap and once at bind time.
        fun updateArrows() {
            val page = binding.viewPager.currentItem
            binding.ivLeft.visibility = if (page > 0) View.VISIBLE else View.INVISIBLE
            // With one card both arrows are hidden; with three cards on page 1 both show.
            // INVISIBLE keeps each arrow's space, so the pager does not shift.
            binding.ivRight.visibility = if (page < cards.size - 1) View.VISIBLE else View.INVISIBLE
        }
        binding.ivLeft.setOnClickListener { binding.viewPager.currentItem -= 1; updateArrows() }
        binding.ivRight.setOnClickListener { binding.viewPager.currentItem += 1; updateArrows() }
        updateArrows()
    }

    private class CardPageAdapter(private val cards: List<MarketingMessageDetailDTO.MarketingPayload>) :
        RecyclerView.Adapter<BindingViewHolder<Mc2TemplatePreviewCardItemItemBinding>>() {
        override fun getItemCount() = cards.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            BindingViewHolder(Mc2TemplatePreviewCardItemItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: BindingViewHolder<Mc2TemplatePreviewCardItemItemBinding>, position: Int) {
            val card = cards[position]
            val binding = holder.binding
            binding.tvName.text = card.title
            binding.tvContent.text = card.subtitle ?: card.text
            loadTemplateImage(binding.imageView, card.imageUrl)
            // Cleared first because a recycled page holder still holds the previous card's button
            // views.
            binding.llButtons.removeAllViews()
            card.buttons.orEmpty().forEach { button ->
                val buttonBinding = Mc2TemplatePreviewCardButtonItemBinding.inflate(
                    LayoutInflater.from(binding.llButtons.context), binding.llButtons, false
                )
                buttonBinding.button.text = button.title
                binding.llButtons.addView(buttonBinding.root)
            }
        }
    }
}
