package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.List;

/**
 * The tracking SDK's device-state reporter (ReportTask case 1 reads the device with it and hands
 * the result to {@link #reporter}).
 */
public final class DeviceInfoCollector {
    public final Context context;
    public final StatisticsReporter reporter;
    /** The media volume last seen, reported as "sysvol". */
    public int volume;

    public DeviceInfoCollector(Context context, StatisticsReporter reporter) {
        this.context = context;
        this.reporter = reporter;
    }

    /**
     * The Wi-Fi connection's IP address, MAC address and netmask, in that order; an entry that
     * cannot be read is "".
     */
    public static String[] getNetworkInfo(Context context) {
        String[] info = {"", "", ""};
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifi == null) {
                return info;
            }
            WifiInfo connection = wifi.getConnectionInfo();
            if (connection != null) {
                info[0] = ipText(connection.getIpAddress());
                String mac = connection.getMacAddress();
                info[1] = mac != null ? mac : "";
            }
            DhcpInfo dhcp = wifi.getDhcpInfo();
            if (dhcp != null) {
                info[2] = ipText(dhcp.netmask);
            }
        } catch (Throwable ignored) {
            // Without the Wi-Fi permission or service the entries stay empty.
        }
        return info;
    }

    /** The running app processes' names, joined with ","; "" when they cannot be read. */
    public static String getProcessList(Context context) {
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = manager != null ? manager.getRunningAppProcesses() : null;
            if (processes == null) {
                return "";
            }
            StringBuilder names = new StringBuilder();
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (names.length() > 0) {
                    names.append(',');
                }
                names.append(process.processName);
            }
            return names.toString();
        } catch (Throwable ignored) {
            return "";
        }
    }

    /** An IPv4 address stored little-endian in an int (as WifiInfo gives it), as "a.b.c.d"; 0 is "". */
    private static String ipText(int address) {
        if (address == 0) {
            return "";
        }
        return (address & 0xff) + "." + ((address >> 8) & 0xff) + "." + ((address >> 16) & 0xff) + "." + ((address >>> 24) & 0xff);
    }
}
