/*
 * Process-wide screen adaptation settings, created lazily as one shared instance. The constructor
 * turns on dp and sp support with no subunits, leaves `uiRatio` at -1 and starts enabled and based
 * on width. The class initializer records whether the AndroidX fragment activity class can be
 * loaded.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.Field;

import me.jessyan.autosize.unit.Subunits;
import me.jessyan.autosize.unit.UnitsManager;

public final class ScreenAdaptConfig
{
    /**
     * `volatile` lets the double-checked creation in `getInstance` publish a fully constructed
     * object to other threads.
     */
    public static volatile ScreenAdaptConfig instance;
    public static final boolean hasAndroidX;
    public Application application;
    public float screenScale;
    public int designWidth;
    public int displayWidth;
    public int designHeight;
    public int displayHeight;
    public int displayDensity;
    public boolean isExternalAdjust;
    public boolean useDeviceSize;
    public Field cachedField;
    public final ParamsCache paramsCache;
    public final UnitsManager config;
    public float uiRatio;
    public boolean enabled;
    public boolean isBaseOnWidth;
    
    public ScreenAdaptConfig() {
        this.paramsCache = new ParamsCache();
        UnitsManager config = new UnitsManager();
        config.supportDp = true;
        config.supportSp = true;
        config.subunits = Subunits.NONE;
        this.config = config;
        this.uiRatio = -1.0f;
        this.enabled = true;
        this.isBaseOnWidth = true;
    }
    
    public static ScreenAdaptConfig getInstance() {
        if (null == ScreenAdaptConfig.instance) {
            synchronized (ScreenAdaptConfig.class) {
                // The second check inside the lock stops two threads that both saw null from
                // creating two instances.
                if (null == ScreenAdaptConfig.instance) {
                    ScreenAdaptConfig.instance = new ScreenAdaptConfig();
                }
            }
        }
        return ScreenAdaptConfig.instance;
    }
    
    static {
        // detect which fragment library is on the classpath
        boolean hasAndroidX2 = true;
        try {
            Class.forName("androidx.fragment.app.FragmentActivity");
        }
        catch (ClassNotFoundException e) {
            hasAndroidX2 = false;
        }
        // True only when the AndroidX class loaded without `ClassNotFoundException`.
        hasAndroidX = hasAndroidX2;
        try {
            Class.forName("android.support.v4.app.FragmentActivity");
        }
        catch (ClassNotFoundException ex) {}
    }
}
