package unnamed

/** A list row that stands for a divider between other rows (its size and colour are the row's own). */
interface DividerData
