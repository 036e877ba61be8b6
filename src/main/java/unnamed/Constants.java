package unnamed;

/**
 * Holds the shared default of zero and adds no other members.
 */
public final class Constants extends Variants.Variant {
    public static final int DEFAULT_VALUE = 0;
}
