/*
 * Kotlin no-argument action whose outcome depends on two flags fixed at construction. For a live
 * owner, it routes to the watch-live activity for the current live id in RTC watch mode, then
 * finishes the current activity. Otherwise, when coming from a live room, it asks the first
 * fragment that implements LiveEventCallback to retry. In all other cases it just finishes the
 * activity. It always returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.eltator.admin.live.api.http.model.AppLiveDetailVO;
import com.eltator.admin.live.api.ui.template.WatchLiveTemplateMode;

import java.util.Iterator;

public final class WatchLiveJumpAction implements Function0
{
	public final boolean isLiveOwner;
	public final FragmentActivity activity;
	public final boolean fromLiveRoom;
	
	
	public WatchLiveJumpAction( final boolean isLiveOwner, final FragmentActivity activity, final boolean fromLiveRoom ) {
		this.isLiveOwner = isLiveOwner;
		this.activity = activity;
		this.fromLiveRoom = fromLiveRoom;
	}
	
	@Override
	public final Object invoke() {
		// isLiveOwner takes priority. fromLiveRoom is checked only when isLiveOwner is false.
		if( this.isLiveOwner ) {
			final LiveStreamManager liveStreamManager = ServiceLocator.get( LiveStreamManager.class );
			String id;
			// id stays null when ServiceLocator returns no manager or the manager has no current
			// live data.
			if( liveStreamManager != null ) {
				final AppLiveDetailVO currentLiveData = liveStreamManager.getCurrentLiveData();
				if( currentLiveData != null ) {
					id = currentLiveData.getId();
				}
				else {
					id = null;
				}
			}
			else {
				id = null;
			}
			String liveId;
			// A null id falls back to the activity's LIVE_ID intent extra, and then to an empty
			// string, so liveId is never null.
			if( id == null ) {
				liveId = this.activity.getIntent().getStringExtra( "LIVE_ID" );
				if( liveId == null ) {
					liveId = "";
				}
			}
			else {
				liveId = id;
			}
			final Logger2.LogTagger tagger = Logger2.tagger;
			tagger.tag( "LiveAuthHelper" );
			tagger.log( "jumpToWatchLive " + liveId );
			// The live id and MODE_WATCH_RTC are passed as route extras. finish() runs only after
			// start() has been called.
			final RouteBuilder2 routeBuilder2 = new RouteBuilder2( this.activity, "/mobilelive/WatchLiveActivity" );
			routeBuilder2.putString( "/mobilelive/Extras/event_id", liveId );
			routeBuilder2.putSerializable( "/mobilelive/Extras/watch_mode", WatchLiveTemplateMode.MODE_WATCH_RTC );
			routeBuilder2.start();
			this.activity.finish();
		}
		else if( this.fromLiveRoom ) {
			final androidx.fragment.app.FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
			Fragment fragment = null;
			if( supportFragmentManager != null ) {
				final Iterable fragments = supportFragmentManager.getFragments();
				if( fragments != null ) {
					final Iterator iterator = fragments.iterator();
					// Only the first matching fragment is used. If no fragment matches, or there
					// is no fragment manager, nothing happens.
					while( iterator.hasNext() ) {
						final Fragment next = (Fragment)iterator.next();
						if( next instanceof LiveEventCallback ) {
							fragment = next;
							break;
						}
					}
				}
			}
			final LiveEventCallback liveEventCallback = (LiveEventCallback)fragment;
			if( liveEventCallback != null ) {
				liveEventCallback.onRetry();
			}
		}
		else {
			this.activity.finish();
		}
		// Every branch ends here and returns Unit.INSTANCE, the value a Kotlin Function0 returning
		// Unit expects.
		return Unit.INSTANCE;
	}
}
