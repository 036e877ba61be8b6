package unnamed

/*
 * Events the live screens post on the EventBus (EventBus.get(X::class.java)), one class each.
 */

/** A live dialog (panel) was shown. */
class DialogShowEvent

/** A live dialog (panel) was dismissed. */
class DialogDismissEvent

/** The beauty panel was opened. */
class BeautyPanelShowEvent

/** The beauty panel was closed. */
class BeautyPanelDismissEvent

/** The definition (video quality) panel was opened. */
class DefinitionPanelShowEvent

/** The definition panel was closed. */
class DefinitionPanelDismissEvent

/** The channels (fan pages) of the live changed. */
class ChannelsEvent

/** The create screen hit an error. */
class ErrorEvent

/** The fan page picker should be shown. */
class FansPageSelectEvent

/** A permission the live needs changed. */
class PermissionEvent

/** A platform account was bound (or unbound) for live selling. */
class LiveBindEvent(val platform: Int = 0, val bound: Boolean = true)

/** The products of the live should be loaded again. */
class LiveProductRefreshEvent

/** The products of the live changed. */
class LiveProductChangedEvent

/** How many products are picked for the live. */
class LiveProductCountEvent(val count: Int)
