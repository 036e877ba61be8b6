/*
 * Implements PhoneMetadataCache.KeyExtractor by returning each phone metadata record's id as its
 * key.
 */
package unnamed;

import com.google.i18n.phonenumbers.Phonemetadata$PhoneMetadata;

public final class PhoneMetadataIdMapper implements PhoneMetadataCache.KeyExtractor {
    @Override
    public final Object extract(Phonemetadata$PhoneMetadata it) {
        return it.getId();
    }
}
