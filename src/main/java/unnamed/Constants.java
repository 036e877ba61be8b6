package unnamed;

/**
 * Holds the shared default of zero and adds no other members.
 */
public final class Constants extends Variants.Variant {
    public static final int DEFAULT_VALUE = 0;

    /** Keys of values passed between screens in argument bundles. */
    public static final class BundleKey {
        /** The stock search item (a {@link ProductStockWrapParcelable}) handed to the stock screen. */
        public static final String BUNDLE_KEY_STOCK_SEARCH_ITEM = "bundle_key_stock_search_item";
    }
}
