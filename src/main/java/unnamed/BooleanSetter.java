/*
 * Builder operation that, when applied, passes its fixed boolean to the builder's setFlag.
 */
package unnamed;

public final class BooleanSetter implements BuilderOps.Operation {
    public final boolean value;

    public BooleanSetter(boolean value) {
        this.value = value;
    }

    @Override
    public final void applyTo(SessionConfig.Builder builder) {
        builder.setFlag(this.value);
    }
}
