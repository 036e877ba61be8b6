/*
 * Binds one template-message card element into a reused item view. It loads the image, shows or
 * hides the title and subtitle, and rebuilds one button view per element button. Image and button
 * clicks go through ViewClickBinder with ClickDispatcher codes 20 and 21, while a tap on the whole
 * card calls onItemAction with the bound position. Every bind also registers a CardHeightListener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.messagecenter2.databinding.Mc2MessageTemplateCardItemItemBinding
import com.eltator.messagecenter2.databinding.Mc2TemplatePreviewCardButtonItemBinding
import com.eltator.messagecenter2.model.TemplateMessage

public class TemplateCardAdapter : ItemDelegate<Any, Mc2MessageTemplateCardItemItemBinding>(true) {
    /**
     * lateinit: reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    public lateinit var dispatcher: UiActionDispatcher

    /** Called with an element's position when its card is tapped. */
    public var onItemAction: ((Int) -> Unit)? = null

    /**
     * item must be a payload Element; any other type fails the cast below with ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val binding: Mc2MessageTemplateCardItemItemBinding =
            (holder as BindingViewHolder2<*>).binding as Mc2MessageTemplateCardItemItemBinding
        val element: TemplateMessage.Message.Attachment.Payload.Element =
            item as TemplateMessage.Message.Attachment.Payload.Element
        // The same placeholder drawable is shown while the image loads and when loading fails.
        com.bumptech.glide.Glide.with(binding.imageView.getContext())
            .load(element.imageUrl)
            .error(R.drawable.common_ic_image_placeholder)
            .placeholder(R.drawable.common_ic_image_placeholder)
            .into(binding.imageView)
        ViewClickBinder.bind(
            binding.imageView,
            ClickDispatcher(
                element,
                20
            )
        )
        // The lambda captures position at bind time, and onItemAction is read when the tap
        // happens, so it can be set later.
        binding.getRoot().setOnClickListener { onItemAction?.invoke(position) }
        binding.tvName.setText(element.title)
        val view: View = binding.tvName
        val title: String? = element.title
        // The title is hidden when it is null, empty or only whitespace.
        view.setVisibility(if (title != null && !title.isBlank()) View.VISIBLE else View.GONE)
        binding.tvContent.setText(element.subtitle)
        val content: View = binding.tvContent
        val subtitle: String? = element.subtitle
        content.setVisibility(if (subtitle != null && !subtitle.isBlank()) View.VISIBLE else View.GONE)
        // The view is recycled, so buttons from the previously bound element must be removed
        // before new ones are added.
        binding.llButtons.removeAllViews()
        val buttonsView: View = binding.llButtons
        val buttons = element.buttons
        // The container is hidden when buttons is null or empty.
        buttonsView.setVisibility(if (buttons != null && !buttons.isEmpty()) View.VISIBLE else View.GONE)
        element.buttons?.forEachIndexed { index, it ->
            val buttonBinding = Mc2TemplatePreviewCardButtonItemBinding.inflate(
                LayoutInflater.from(binding.llButtons.getContext())
            )
            // Inflated without a parent, each button keeps the layout params it has inside its own
            // binding layout.
            buttonBinding.button.setText(it.title)
            // The last button has no bottom margin.
            if (index == element.buttons.size - 1) {
                val button: View = buttonBinding.button
                val params: ConstraintLayout.LayoutParams = button.getLayoutParams() as ConstraintLayout.LayoutParams
                params.bottomMargin = 0
                button.setLayoutParams(params)
            }

            ViewClickBinder.bind(
                buttonBinding.button,
                ClickDispatcher(
                    it,
                    21
                )
            )
            // Each button row fills the container's width and wraps its own height.
            binding.llButtons.addView(
                buttonBinding.getRoot(),
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
        }

        // A new listener is added on every bind and receives both this adapter and this binding.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(CardHeightListener(this, binding))
    }
}
