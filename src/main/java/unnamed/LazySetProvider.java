package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Lazily merges the values of the pending providers into a concurrent set on the first call of {@link #get()}
 * and returns an unmodifiable view of that set.
 */
public final class LazySetProvider<T> implements ValueProvider
{
	
	public volatile Set<ValueProvider<T>> pendingSuppliers;
	
	public volatile Set<T> resultView;
	
	
	public LazySetProvider() {
		throw null;
	}
	
	public LazySetProvider( final int ignored ) {
	}
	
	/**
	 * pendingSuppliers must be non-null; it is cleared afterwards, so this runs only once.
	 */
	public final synchronized void resolvePending() {
		final Iterator<ValueProvider<T>> iterator = this.pendingSuppliers.iterator();
		while( iterator.hasNext() ) {
			this.resultView.add( iterator.next().get() );
		}
		this.pendingSuppliers = null;
	}
	
	@Override
	public final Object get() {
		// Double-checked initialisation: the volatile field lets later calls skip the lock once
		// the set exists.
		if( this.resultView == null ) {
			synchronized( this ) {
				if( this.resultView == null ) {
					this.resultView = Collections.newSetFromMap( new ConcurrentHashMap<>() );
					this.resolvePending();
				}
			}
		}
		// Each call returns a new unmodifiable view over the same backing set.
		return Collections.unmodifiableSet( this.resultView );
	}
}
