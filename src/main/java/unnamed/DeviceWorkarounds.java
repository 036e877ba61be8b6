/*
 * Builds the workaround plugin list once, when the class loads, from the running device's Build
 * values.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.Locale;

/**
 * This class is used to apply workarounds when the app runs on specific devices.
 */
public final class DeviceWorkarounds {
    public static final PluginList deviceWorkarounds;

    static {
        ArrayList plugins = new ArrayList<>();

        // The device name is lowercased with the default locale before it is looked up in DEVICES.
        if (DeviceListPlugin.DEVICES.contains(Build.DEVICE.toLowerCase(Locale.getDefault()))) {
            plugins.add(new DeviceListPlugin());
        }

        if (("".equalsIgnoreCase(Build.BRAND) && "".equalsIgnoreCase(Build.MODEL))
                || ("HONOR".equalsIgnoreCase(Build.BRAND)
                        && "".equalsIgnoreCase(Build.MODEL))) {
            plugins.add(new HonorModelPlugin());
        }

        // The list is empty when neither check matches.
        deviceWorkarounds = new PluginList(plugins);
    }
}
