/*
 * Per-class encoder registry. registerEncoder stores the encoder in factories, replacing any
 * earlier one, and removes that class from creationCallbacks. It returns this so calls can be
 * chained.
 */
package unnamed;

import java.util.HashMap;

public final class ViewModelFactoryRegistry implements EncoderConfig2 {

    public final HashMap factories = new HashMap<>();
    public final HashMap creationCallbacks = new HashMap<>();
    public final MapEntryEncoder defaultCreationExtras = MapEntryEncoder.THROWING_ENCODER;

    @Override
    public EncoderConfig2 registerEncoder(Class clazz, Encoder encoder) {
        factories.put(clazz, encoder);
        creationCallbacks.remove(clazz);
        return this;
    }

}
