package unnamed

/**
 * Contains a [ViewportHint] as well as a [generationId].
 */
data class GenerationalViewportHint(
    val generationId: Int,
    val hint: ViewportHint
)
