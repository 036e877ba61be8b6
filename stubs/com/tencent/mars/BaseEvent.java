// Stand-in for Tencent Mars (com.tencent.mars.BaseEvent), which is not served: the app's
// foreground and network-change events for the long link.
package com.tencent.mars;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mars.stn.StnLogic;

public final class BaseEvent {
    private static volatile boolean foreground;

    private BaseEvent() {
    }

    public static void onForeground(boolean isForeground) {
        foreground = isForeground;
    }

    public static boolean isForeground() {
        return foreground;
    }

    /** The network changed: the link is checked and opened again if it dropped. */
    public static void onNetworkChange() {
        StnLogic.makesureLongLinkConnected();
    }

    /** Forwards connectivity broadcasts to {@link #onNetworkChange()}. */
    public static class ConnectionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            onNetworkChange();
        }
    }
}
