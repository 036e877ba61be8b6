// Stand-in for Tencent Mars (com.tencent.mars.Mars), which is not served: the start and stop of
// the long-link stack that the app's IMService calls. See stn/StnLogic.java for the link itself.
package com.tencent.mars;

import android.content.Context;
import android.os.Handler;

import com.tencent.mars.stn.StnLogic;

public final class Mars {
    private static Context context;

    private Mars() {
    }

    public static void init(Context appContext, Handler handler) {
        context = appContext;
    }

    public static Context getContext() {
        return context;
    }

    /** Starts the stack; the link opens on the first makesureLongLinkConnected. */
    public static void onCreate(boolean isFirstStartup) {
    }

    public static void onDestroy() {
        StnLogic.reset();
    }
}
