package unnamed

/**
 * A conversation-state option of the inbox filter panel: [type] is the state sent to the list
 * ("" all, "unread", "read", "follow_up"); [selected] while it is the chosen one.
 */
class SelectItem2(@JvmField val type: String) {
    var selected: Boolean = false
}
