/*
 * Caches phone-number metadata in a ConcurrentHashMap under a key that the supplied extractor
 * derives from each entry. cacheMetadata stores an entry and replaces any earlier entry with the
 * same key.
 */
package unnamed;

import com.google.i18n.phonenumbers.Phonemetadata$PhoneMetadata;

import java.util.concurrent.ConcurrentHashMap;

public final class PhoneMetadataCache<T> implements Cacheable {
    public final ConcurrentHashMap cache = new ConcurrentHashMap();

    public final KeyExtractor<T> extractor;

    public PhoneMetadataCache(KeyExtractor<T> keyExtractor) {
        this.extractor = keyExtractor;
    }

    public final void cacheMetadata(Phonemetadata$PhoneMetadata metadata) {
        // ConcurrentHashMap rejects null keys, so an extractor that returns null makes put throw
        // NullPointerException.
        T key = extractor.extract(metadata);
        cache.put(key, metadata);
    }

    public interface KeyExtractor<T> {
        T extract(Phonemetadata$PhoneMetadata metadata);
    }

}
