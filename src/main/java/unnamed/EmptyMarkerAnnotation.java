package unnamed;

import java.lang.annotation.Annotation;

/**
 * Hand-made instance of the MethodMarker annotation, with no members, shared as INSTANCE.
 */
public final class EmptyMarkerAnnotation implements MethodMarker {
    public static final EmptyMarkerAnnotation INSTANCE = new EmptyMarkerAnnotation();

    public EmptyMarkerAnnotation() {
    }

    @Override
    public final Class<? extends Annotation> annotationType() {
        return MethodMarker.class;
    }

    @Override
    public final boolean equals(Object obj) {
        // With no members, any MethodMarker equals this one, and the hash is the empty sum, 0.
        return obj instanceof MethodMarker;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "@" + MethodMarker.class.getName() + "()";
    }
}
