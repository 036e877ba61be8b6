/*
 * Runs one app event through one of two crash-guarded calls, chosen by kind when the task
 * executes. Kind 0 passes the event name and event to GpsAraTriggersManager.a.c. Every other kind
 * wraps the event in a one-element list and hands it, tagged CUSTOM_APP_EVENTS, to
 * RemoteServiceWrapper.b. A call is skipped once CrashShieldHandler.reportedThrowables holds the
 * class that guards it. Any Throwable it throws goes to CrashShieldHandler.handleCrash with that
 * class instead of propagating.
 */
package unnamed;

import com.facebook.appevents.AppEvent;
import com.facebook.appevents.gps.ara.GpsAraTriggersManager;
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper;

import java.util.List;
import java.util.Set;

public final class AppEventLogTask implements Runnable {
    public final int kind;
    public final String eventName;
    public final AppEvent event;

    public AppEventLogTask(String eventName, AppEvent event, int kind) {
        this.kind = kind;
        this.eventName = eventName;
        this.event = event;
    }

    @Override
    public final void run() {
        // Any value other than 0 falls to the default branch, so callers can use any nonzero kind
        // for the remote-service path.
        switch (this.kind) {
            case 0:
                String receiver = this.eventName;
                AppEvent event = this.event;
                if (!CrashShieldHandler.reportedThrowables.contains(GpsAraTriggersManager.class)) {
                    try {
                        GpsAraTriggersManager.a.c(receiver, event);
                    } catch (Throwable e) {
                        CrashShieldHandler.handleCrash(e, GpsAraTriggersManager.class);
                    }
                }
                return;
            default:
                String str = this.eventName;
                AppEvent appEvent = this.event;
                Set<Object> set = CrashShieldHandler.reportedThrowables;
                // Two guards nest here: the outer class gates the whole branch and the inner class
                // gates only the call. A crash recorded against either class therefore stops the
                // call for later events.
                if (!set.contains(com.facebook.appevents.ondeviceprocessing.a.class)) {
                    try {
                        List singletonList = ListUtils.singletonList(appEvent);
                        RemoteServiceWrapper remoteServiceWrapper = RemoteServiceWrapper.a_4;
                        if (!set.contains(RemoteServiceWrapper.class)) {
                            try {
                                remoteServiceWrapper.b(RemoteServiceWrapper.EventType.CUSTOM_APP_EVENTS, str, singletonList);
                            } catch (Throwable e) {
                                CrashShieldHandler.handleCrash(e, RemoteServiceWrapper.class);
                            }
                        }
                    } catch (Throwable e) {
                        CrashShieldHandler.handleCrash(e, com.facebook.appevents.ondeviceprocessing.a.class);
                    }
                }
                return;
        }
    }
}
