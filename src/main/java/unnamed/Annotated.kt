package unnamed

import java.lang.annotation.Annotation

/**
 * Uses java.lang.annotation.Annotation, not Kotlin's annotation type.
 */
interface Annotated {
    /**
     * List of annotations declared on this element.
     */
    public val annotations: List<Annotation>
}
