package unnamed

/** A stored tag (id, name, text and background colours), under the name the sorting code uses. */
typealias SortTagItem = TagAttribute2
