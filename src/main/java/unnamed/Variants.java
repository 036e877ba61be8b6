package unnamed;

/** Holder of the Variant base class. */
public final class Variants {
    private Variants() {
    }

    /** The base of the constants holders (Constants). */
    public static class Variant {
    }
}
