package unnamed

/** A selection-list row under the name some callers use. */
typealias MdModel<T> = ListItem<T>
