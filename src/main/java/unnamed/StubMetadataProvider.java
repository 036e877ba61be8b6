package unnamed;

/**
 * Every method throws NullPointerException when called. None returns a value.
 */
public final class StubMetadataProvider implements TypeAdapter2 {
    @Override
    public final int getSize() {
        throw null;
    }

    @Override
    public final ValueDescriptor getDescriptor() {
        throw null;
    }

    @Override
    public final boolean hasFlag() {
        throw null;
    }
}
