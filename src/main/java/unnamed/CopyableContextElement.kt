package unnamed

/**
 * A coroutine context element that is copied into child coroutines (copyForChild) and merged with
 * a child's own (mergeForChild), under the name the context-folding code uses.
 */
typealias CopyableContextElement = kotlinx.coroutines.CopyableThreadContextElement<*>
