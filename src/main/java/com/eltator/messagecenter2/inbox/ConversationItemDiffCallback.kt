/*
 * Tells DiffUtil how to compare conversation rows: rows with the same id are the same item, and
 * rows whose data objects are equal need no rebind.
 */
package com.eltator.messagecenter2.inbox

import androidx.recyclerview.widget.DiffUtil
import com.eltator.messagecenter2.model.ConversationItem

class ConversationItemDiffCallback: DiffUtil.ItemCallback<ConversationItem>() {

    override fun areContentsTheSame(oldItem: ConversationItem, newItem: ConversationItem): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: ConversationItem, newItem: ConversationItem): Boolean {
        return oldItem.id == newItem.id
    }
}
