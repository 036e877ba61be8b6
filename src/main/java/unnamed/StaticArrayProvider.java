/*
 * Holds a feature array and a kind. getFeatures returns the stored array itself for every kind, so
 * all callers share that array and see changes to it.
 */
package unnamed;

public final class StaticArrayProvider implements FeatureProvider {

    public final int kind;
    public final Feature[] values;

    /**
     * The array is stored without copying, and a null array is kept as it is.
     */
    public StaticArrayProvider(Feature[] paramArray, int kind) {
        this.kind = kind;
        this.values = paramArray;
    }

    @Override
    public Feature[] getFeatures() {

        int i = kind;
        Feature[] tmp = values;

        switch (i) {
            default: {
                Feature[] emptyFeatures = FeatureConstants.EMPTY_FEATURES;
                return tmp;
            }
            case 0: {
                Feature[] emptyFeatures = FeatureConstants.EMPTY_FEATURES;
                return tmp;
            }
        }
    }
}
