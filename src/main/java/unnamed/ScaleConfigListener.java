/*
 * Keeps an AutoSizeConfig in step with system configuration changes. On each non-null change it
 * copies the system scaledDensity into screenScale when the font scale is positive and logs the
 * new value. It then reloads the display width and height from ScreenUtils. A low-memory callback
 * does nothing.
 */
package unnamed;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.content.res.Resources;

import me.jessyan.autosize.AutoSizeConfig;

public final class ScaleConfigListener implements ComponentCallbacks {
    public final AutoSizeConfig adapter;
    public final Application application;

    public ScaleConfigListener(AutoSizeConfig autoSizeConfig, Application application) {
        this.adapter = autoSizeConfig;
        this.application = application;
    }

    @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration newConfig) {
        if (newConfig != null) {
            // A fontScale of zero or below leaves screenScale unchanged, although the screen size
            // is still refreshed below.
            if (newConfig.fontScale > 0.0f) {
                this.adapter.screenScale = Resources.getSystem().getDisplayMetrics().scaledDensity;
                ParcelWriter.log("initScaledDensity = " + this.adapter.screenScale + " on ConfigurationChanged");
            }
            AutoSizeConfig autoSizeConfig = this.adapter;
            // Index 0 is stored as the width and index 1 as the height.
            int[] screenSize = ScreenUtils.getScreenSize(this.application);
            autoSizeConfig.displayWidth = screenSize[0];
            autoSizeConfig.displayHeight = screenSize[1];
        }
    }

    @Override // android.content.ComponentCallbacks
    public final void onLowMemory() {
    }
}
