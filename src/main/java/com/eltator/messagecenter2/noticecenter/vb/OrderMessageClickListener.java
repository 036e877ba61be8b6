/*
 * Handles a click on an order notice row. Unless the sub view model is in edit mode, it marks the
 * item as seen, hides the row's new-message indicator and routes to the item's link.
 */
package com.eltator.messagecenter2.noticecenter.vb;

import android.view.View;

import com.eltator.framework.common.ext.CommonExt;
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutOrderNoticeBinding;
import com.eltator.messagecenter2.noticecenter.model.NoticeBaseItem;
import com.eltator.messagecenter2.noticecenter.vm.NoticeCenterSubViewModel;

import unnamed.BindingViewHolder2;
import unnamed.OrderMessageBinder;
import unnamed.RouteBuilder2;

public final class OrderMessageClickListener implements View.OnClickListener {
    /**
     * Its subViewModel may be null, and then edit mode counts as off.
     */
    public final OrderMessageBinder viewModel;
    public final NoticeBaseItem item;
    public final BindingViewHolder2 holder;

    public OrderMessageClickListener(OrderMessageBinder orderMessageBinder, NoticeBaseItem noticeBaseItem, BindingViewHolder2 bindingViewHolder2) {
        this.viewModel = orderMessageBinder;
        this.item = noticeBaseItem;
        this.holder = bindingViewHolder2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NoticeCenterSubViewModel subViewModel = viewModel.subViewModel;
        // Clicks are ignored while the list is in edit mode
        if (subViewModel != null && subViewModel.isEditMode) {
            return;
        }
        NoticeBaseItem item = this.item;
        // The launch runs only while the item's state is false; since the state is set to true
        // right after, later clicks on the same item skip it.
        if (!item.getState()) {
            CommonExt.launch(null, new OrderMessageVB$onBindViewHolder$2$1(item, null), 3);
        }
        item.setState(true);
        // The holder's binding must be an order notice layout binding, or this cast fails.
        View orderMsgNew = ((Mc2MessageLayoutOrderNoticeBinding) holder.binding).orderMsgNew;
        orderMsgNew.setVisibility(View.GONE);
        RouteBuilder2 route = new RouteBuilder2(view.getContext(), item.getLink());
        route.withBoolean("NEED_REDIRECT", false);
        route.navigate();
    }
}
