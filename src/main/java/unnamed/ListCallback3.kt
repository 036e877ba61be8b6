package unnamed

/**
 * The delete button of one item in the conversation input's attachment row (images, videos,
 * catalogs, products, discounts: [kind] says which row made it). Both entry points remove the
 * item at the given position from the input's attachments.
 */
class ListCallback3(private val controller: ConversationInputController, val kind: Int) {

    /** Removes the attachment at [position]. */
    fun one(position: Int) = onItemClick(position)

    /** Removes the attachment at [position]. */
    fun onItemClick(position: Int) {
        val items = controller.arguments.items
        // A stale position (the row was already removed) is ignored.
        if (position in items.indices) controller.arguments.removeItem(position)
    }
}
