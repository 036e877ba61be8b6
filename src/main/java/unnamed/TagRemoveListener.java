/*
 * Click handler for the close icon of one tag chip, shared by customer and order tag lists, with
 * kind selecting how data and target are cast. Each case removes the chip's tag from the data's
 * tag list and reports it to the target's callback. It then drops the chip view from the target's
 * view list and from both the container and the tagsLayout of the binding. The callback fires only
 * when the list is non-empty, while the views are always removed.
 */
package unnamed;

import android.view.View;

import com.eltator.customer.api.model.UserProfileResponse;
import com.eltator.customer.ui.adapter.vb.data.CustomerManagerNewTagsData;
import com.eltator.customer.ui.adapter.vb.data.CustomerManagerSelectedTagsData;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;
import com.eltator.order.api.model.detail.OrderTag;
import com.eltator.order.databinding.OrderItemOrderManagerTagsBinding;
import com.eltator.order.ui.adapter.vb.data.OrderManagerNewTagsData;
import com.eltator.order.ui.adapter.vb.data.OrderManagerSelectedTagsData;

import java.util.List;

/**
 * View.OnClickListener for tag-close icons. Switches on kind:
 *   0 – customer new tags
 *   1 – customer selected tags
 *   2 – order new tags
 *   other – order selected tags
 */
public final class TagRemoveListener implements View.OnClickListener {
    public final int kind;
    /**
     * Cast to the tag-data type for kind; a mismatched kind and data throw ClassCastException on
     * click.
     */
    public final Object data;
    /**
     * Cast per kind to TagListener, CustomerManagerTagsAdapter, OrderManagerTagsDelegate or
     * OrderTagsBinder.
     */
    public final ItemDelegate target;
    public final ShapeLinearLayout layout;
    public final OrderItemOrderManagerTagsBinding binding;
    /**
     * This chip's tag object, cast to TagDTO or OrderTag when it is reported.
     */
    public final Object tag;

    public TagRemoveListener(
            Object data,
            ItemDelegate target,
            ShapeLinearLayout layout,
            OrderItemOrderManagerTagsBinding binding,
            Object tag,
            int kind) {
        this.kind = kind;
        this.data = data;
        this.target = target;
        this.layout = layout;
        this.binding = binding;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                CustomerManagerNewTagsData customerManagerNewTagsData = (CustomerManagerNewTagsData) data;
                TagListener delegate = (TagListener) target;
                List<UserProfileResponse.UserInfoDTO.TagDTO> tags = customerManagerNewTagsData.getTags();
                // An empty list is treated like null, so nothing is removed and the listener is
                // not called.
                if (tags == null || tags.isEmpty()) {
                    tags = null;
                }
                // The chip's own tag is removed, wherever earlier removals have moved it.
                if (tags != null) {
                    // List.remove(Object) drops the first equal element and returns false if none
                    // matches; the listener is called either way.
                    tags.remove(tag);
                    delegate.listener.invoke((UserProfileResponse.UserInfoDTO.TagDTO) tag);
                }
                // View removal runs even when the tag list was null or empty, so the chip
                // disappears regardless.
                delegate.tagViews.remove(layout);
                binding.container.removeView(layout);
                // removeView on a ViewGroup that does not hold the chip leaves it unchanged, so
                // detaching from both covers either parent.
                binding.tagsLayout.removeView(layout);
                return;
            }
            case 1: {
                CustomerManagerSelectedTagsData customerManagerSelectedTagsData = (CustomerManagerSelectedTagsData) data;
                CustomerManagerTagsAdapter delegate = (CustomerManagerTagsAdapter) target;
                List<UserProfileResponse.UserInfoDTO.TagDTO> tags = customerManagerSelectedTagsData.getTags();
                if (tags == null || tags.isEmpty()) {
                    tags = null;
                }
                if (tags != null) {
                    tags.remove(tag);
                    // Same flow as kind 0, but the callback is the adapter's tagDelegate.
                    delegate.tagDelegate.invoke((UserProfileResponse.UserInfoDTO.TagDTO) tag);
                }
                delegate.tagViews.remove(layout);
                binding.container.removeView(layout);
                binding.tagsLayout.removeView(layout);
                return;
            }
            case 2: {
                OrderManagerNewTagsData orderManagerNewTagsData = (OrderManagerNewTagsData) data;
                OrderManagerTagsDelegate delegate = (OrderManagerTagsDelegate) target;
                List<OrderTag> tags = orderManagerNewTagsData.getTags();
                // Order tags use the same empty-as-null rule as the customer cases.
                List<OrderTag> list = tags != null && !tags.isEmpty() ? tags : null;
                if (list != null) {
                    list.remove(tag);
                    // The listener is reached through getListener rather than a field.
                    delegate.getListener().invoke((OrderTag) tag);
                }
                delegate.getTagViews().remove(layout);
                binding.container.removeView(layout);
                binding.tagsLayout.removeView(layout);
                return;
            }
            default: {
                OrderManagerSelectedTagsData orderManagerSelectedTagsData = (OrderManagerSelectedTagsData) data;
                OrderTagsBinder delegate = (OrderTagsBinder) target;
                List<OrderTag> tags = orderManagerSelectedTagsData.getTags();
                List<OrderTag> list = tags != null && !tags.isEmpty() ? tags : null;
                if (list != null) {
                    list.remove(tag);
                    // The consumer from getConsumer receives the removed tag, and the chip is then
                    // dropped from getVirtualViews.
                    delegate.getConsumer().invoke((OrderTag) tag);
                }
                delegate.getVirtualViews().remove(layout);
                binding.container.removeView(layout);
                binding.tagsLayout.removeView(layout);
                return;
            }
        }
    }
}
