package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.firebase.inject.Provider;

/**
 * Lazily merges the values of the pending providers into a concurrent set on the first call of {@link #get()}
 * and returns an unmodifiable view of that set.
 */
public final class LazySetProvider<T> implements Provider
{
	
	public volatile Set<Provider<T>> providers;
	
	public volatile Set<T> actualSet;
	
	
	public LazySetProvider() {
		throw null;
	}
	
	public LazySetProvider( final int ignored ) {
	}
	
	/**
	 * providers must be non-null; it is cleared afterwards, so this runs only once.
	 */
	public final synchronized void resolvePending() {
		final Iterator<Provider<T>> iterator = this.providers.iterator();
		while( iterator.hasNext() ) {
			this.actualSet.add( iterator.next().get() );
		}
		this.providers = null;
	}
	
	@Override
	public final Object get() {
		// Double-checked initialisation: the volatile fields let later calls skip the lock once
		// the set exists and the pending providers have been resolved.
		if( this.actualSet == null || this.providers != null ) {
			synchronized( this ) {
				if( this.actualSet == null ) {
					this.actualSet = Collections.newSetFromMap( new ConcurrentHashMap<>() );
					this.resolvePending();
				}
			}
		}
		// Each call returns a new unmodifiable view over the same backing set.
		return Collections.unmodifiableSet( this.actualSet );
	}
}
