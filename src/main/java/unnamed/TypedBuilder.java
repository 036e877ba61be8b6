/*
 * Builder typed to TypedMessage; the constructor taking l forwards it to GeneratedMessageBuilder.
 */
package unnamed;

public final class TypedBuilder extends GeneratedMessageBuilder<TypedMessage, TypedBuilder> implements ProtoMarker
{
    public TypedBuilder() {
        super(null);
        throw null;
    }
    
    public TypedBuilder(final com.google.android.gms.internal.mlkit_vision_barcode_bundled.l l) {
        super(l);
    }
}
