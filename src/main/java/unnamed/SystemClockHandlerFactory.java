/*
 * Clock backed by android.os.SystemClock for both time readings. createHandler wraps a new Handler
 * on the given looper and callback in a LifecycleCallback2 built with 17.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public final class SystemClockHandlerFactory implements Clock
{
	@Override
	public final long elapsedRealtime() {
		return SystemClock.elapsedRealtime();
	}
	
	@Override
	public final long uptimeMillis() {
		return SystemClock.uptimeMillis();
	}
	
	@Override
	public final LifecycleCallback2 createHandler( final Looper looper, final MessageCallback callback ) {
		return new LifecycleCallback2( new Handler( looper, callback ), 17 );
	}
}
