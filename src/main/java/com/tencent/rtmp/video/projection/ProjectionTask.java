/*
 * Finishes a pending screen-projection request for a VirtualDisplayManager once the
 * MediaProjection result is known. run first clears the manager's running flag. Without a
 * projection it fails every queued display session and releases the manager. With one, it stores
 * the projection, registers the manager's callback on the manager's handler, refreshes, binds the
 * projection and schedules the refresh task.
 */
package com.tencent.rtmp.video.projection;

import android.media.projection.MediaProjection;

import com.tencent.rtmp.video.BaseBridge;
import com.tencent.rtmp.video.VirtualDisplayListener;

import java.util.Collection;
import java.util.HashMap;

final class ProjectionTask implements Runnable {
    private final VirtualDisplayManager manager;
    private final MediaProjection projection;

    private ProjectionTask(VirtualDisplayManager vdm, MediaProjection session) {
        this.manager = vdm;
        this.projection = session;
    }

    /**
     * Static factory, so callers only ever see a Runnable and the constructor stays private.
     */
    public static Runnable create(VirtualDisplayManager manager, MediaProjection session) {
        return new ProjectionTask(manager, session);
    }

    @Override
    public final void run() {
        VirtualDisplayManager vdm = this.manager;
        MediaProjection session = this.projection;

        vdm.running = false;

        if (session == null) {
            // no projection granted: notify every pending display and release the manager
            HashMap map = new HashMap<>(vdm.sessions);
            // Listeners are notified from the copy, so a callback that touches vdm.sessions cannot
            // disturb the loop.
            vdm.sessions.clear();
            for (VirtualDisplayManager.DisplaySession ds : (Collection<VirtualDisplayManager.DisplaySession>) map.values()) {
                VirtualDisplayListener l = ds.listener;
                if (l != null) {
                    l.onStartFinish(false, true);
                }
            }
            VirtualDisplayManager.release();
            return;
        }

        BaseBridge.printLog("VirtualDisplayManager", "Got session " + session);
        vdm.projection = session;
        session.registerCallback(vdm.callback, vdm.handler);
        vdm.refresh();
        VirtualDisplayManager.bindProjection(vdm.projection);
        // The refresh task is posted once here with a 1000 ms delay.
        vdm.scheduler.postDelayed(vdm.refreshTask, 1000L);
    }

}
