package unnamed

/**
 * The click targets of ClickHandler kinds 1, 2 and 12: a select list's row holder, delegate and
 * binder, each handing the tapped row's SelectItem to its [callback].
 */
open class OptionItemHolder(val callback: ((SelectItem<*>) -> Unit)?)

/** See [OptionItemHolder]: the row delegate form (ClickHandler kind 2). */
open class OptionItemDelegate(val callback: ((SelectItem<*>) -> Unit)?)

/** See [OptionItemHolder]: the row binder form (ClickHandler kind 12). */
open class OptionItemBinder(val callback: ((SelectItem<*>) -> Unit)?)
