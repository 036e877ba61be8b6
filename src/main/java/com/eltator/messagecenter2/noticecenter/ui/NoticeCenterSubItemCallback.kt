/*
 * Compares notices for list diffing purely by reference, so an item counts as unchanged only when
 * it is the very same instance. An equal copy from a fresh load is replaced rather than kept.
 */
package com.eltator.messagecenter2.noticecenter.ui

import androidx.recyclerview.widget.DiffUtil

import com.eltator.messagecenter2.noticecenter.model.NoticeBaseItem

class NoticeCenterSubItemCallback : DiffUtil.ItemCallback<NoticeBaseItem>() {

    override fun areItemsTheSame(
        oldItem: NoticeBaseItem,
        newItem: NoticeBaseItem
    ) = newItem === oldItem

    override fun areContentsTheSame(
        oldItem: NoticeBaseItem,
        newItem: NoticeBaseItem
    ) = oldItem === newItem

}
