/*
 * Passes a request through a list of ResultListener interceptors in order. Each interceptor
 * receives a callback: its onNext resumes the chain, and its onComplete ends the chain by handing
 * the result code to the caller's callback. When no interceptor remains, the caller's onNext is
 * called.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedList;

public final class InterceptorChain implements ResultListener
{
	public final LinkedList interceptors;
	
	
	public InterceptorChain() {
		this.interceptors = new LinkedList<>();
	}
	
	@Override
	public final void onResult( final RouterRequest routerRequest, final UriCallback uriCallback ) {
		this.proceed( this.interceptors.iterator(), routerRequest, uriCallback );
	}
	
	/**
	 * The same iterator is shared by every nested callback, so each onNext advances to the next
	 * interceptor. An empty list calls callback.onNext at once.
	 */
	public final void proceed( final Iterator<ResultListener> iterator, final RouterRequest request, final UriCallback callback ) {
		if( iterator.hasNext() ) {
			final ResultListener interceptor = iterator.next();
			if( com.sankuai.waimai.router.core.Debugger.enabled ) {
				com.sankuai.waimai.router.core.Debugger.debug( "    %s: intercept, request = %s", interceptor.getClass().getSimpleName(), request );
			}
			interceptor.onResult( request, new UriCallback() {
				@Override
				public final void onNext() {
					InterceptorChain.this.proceed( iterator, request, callback );
				}
				
				@Override
				public final void onComplete( final int resultCode ) {
					callback.onComplete( resultCode );
				}
			});
		}
		else {
			callback.onNext();
		}
	}
}
