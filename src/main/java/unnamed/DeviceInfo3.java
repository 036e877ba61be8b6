/*
 * Static helpers read device and app details: granted permissions, CPU hardware text, total
 * memory, the app's version name and code, manifest meta-data, the zone's hour offset and whether
 * su binaries exist. CPU, memory and version lookups keep results in static fields, and each uses
 * its own empty or sentinel value to decide whether to read again. Files under /proc are read only
 * up to their first line. Failures are caught and reported through a default return value such as
 * null, 0, -1 or an empty string, never through an exception.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.yy.etrack.etrackstatis.api.ETrackSDK;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.TimeZone;

/**
 * 设备信息工具类，提供CPU、mac地址、内存信息、版本名称、版本号、时区、root 检测等
 */
public final class DeviceInfo3 {

    /**
     * Null means not yet read. A failed lookup stores an empty string here, which then stays
     * cached.
     */
    public static String cachedVersionName;
    /**
     * -1 marks the value as unknown. A failed lookup also stores -1, so the next call tries again.
     */
    public static int cachedVersionCode = -1;

    public static String cachedOsVersion;
    public static String cachedModel;
    public static String cachedBrand;

    /**
     * Filled only after a successful parse. An empty value makes the next call read the file
     * again.
     */
    public static String cachedCpuHardware;
    public static int cachedCpuCount;

    public static String cachedSerial;
    public static String cachedImei;


    public static long cachedUptime;
    public static long cachedBootTime;
    /**
     * Zero means not read. A failed or zero reading is retried on each call.
     */
    public static long cachedTotalMemory;

    /**
     * Any Throwable, such as one from a null context, yields false.
     */
    public static boolean hasPermission(Context context, String permission) {
        try {
            return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        } catch (Throwable ignored) {
        }
        return false;
    }

    public static String getCpuHardware() {
        if (!TextUtils.isEmpty(cachedCpuHardware))  {
            return cachedCpuHardware;
        }
        FileReader inputStream = null;
        BufferedReader bufferInputstream = null;
        try {
            inputStream = new FileReader("/proc/cpuinfo");
            bufferInputstream = new BufferedReader(inputStream);
            // Only the first line of cpuinfo is used, split once on a colon followed by
            // whitespace. A line such as "Processor\t: AArch64" yields "AArch64". A line without
            // that separator throws, and the method then returns null.
            String str = bufferInputstream.readLine();
            String hardware = str.split(":\\s+", 2)[1];
            cachedCpuHardware = hardware;
            return hardware;
        } catch (Throwable ignored) {
        } finally {
            try {
                if (bufferInputstream != null) {
                    bufferInputstream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.getMessage();
            }
        }
        return null;
    }


    /**
     * mac 地址，目前没有可用的来源，始终返回 null
     */
    public static String getMacAddress() {
        String macAddress = null;
        if (isValidMac(macAddress)) {
            return macAddress;
        }

        try {
            if (ETrackSDK.debugEnabled) {
            }
        } catch (Throwable t) {
        }

        if (!isValidMac(macAddress)) {
            if (ETrackSDK.debugEnabled) {
            }
            isValidMac(macAddress);
        }
        return null;
    }

    public static boolean isValidMac(String macAddress) {
        return !TextUtils.isEmpty(macAddress) && !macAddress.equalsIgnoreCase("02:00:00:00:00:00");
    }

    /**
     * Returns an empty string for a null context, an empty key, an absent entry or any failure.
     * Other values are turned into text by concatenation, so the Integer 3 becomes "3".
     */
    public static String getMetaData(Context context, String key) {
        String result = "";
        try {
            if (context != null && !CommonUtils.isEmpty(key)) {
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null && applicationInfo.metaData != null) {
                    Object obj = applicationInfo.metaData.get(key);
                    if (obj != null) {
                        result = "" + obj;
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        return result;
    }

    /**
     * 获取时区偏移（整小时）
     *
     * @return 如 GMT+8
     */
    public static String getGmtOffset() {
        StringBuilder builder = new StringBuilder("GMT");
        // The raw offset ignores daylight saving and is converted here from milliseconds to
        // minutes. 19800000 ms becomes 330 minutes, and 330 / 60 gives "GMT+5", so the half hour
        // is dropped. -18000000 ms gives "GMT-5".
        int gmtOffset = (TimeZone.getDefault().getRawOffset() / 60000);
        char c = '+';
        if (gmtOffset < 0) {
            gmtOffset = -gmtOffset;
            c = '-';
        }
        builder.append(c);
        builder.append(gmtOffset / 60);
        return builder.toString();
    }

    public static long getTotalMemory() {
        if (cachedTotalMemory != 0) {
            return cachedTotalMemory;
        }
        long memTotal = 0L;

        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader("/proc/meminfo"), 8);
            String memTotalLine = bufferedReader.readLine();

            String subMemTotalLine = memTotalLine;
            if (!CommonUtils.isEmpty(subMemTotalLine)) {
                // Takes the text between the first occurrence of one marker character and the
                // first of another. If either is missing, indexOf returns -1, substring throws,
                // and the method returns 0 without caching.
                memTotalLine = memTotalLine.substring(memTotalLine.indexOf(58) + 1, memTotalLine.indexOf(107)).trim();
                memTotalLine = memTotalLine.trim();
                memTotal = Long.parseLong(memTotalLine);
            }
            cachedTotalMemory = memTotal;
        } catch (Throwable ignored) {
        } finally {
            try {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (IOException ignored) {
            }
        }
        return memTotal;
    }

    public static String getVersionName(Context context) {
        String versionName;
        try {
            if (cachedVersionName != null) {
                return cachedVersionName;
            }
            // A failure here, including a null context, falls to the catch block and caches the
            // empty string.
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            cachedVersionName = versionName;
        } catch (Throwable e) {
            versionName = "";
        }
        cachedVersionName = versionName;
        return versionName;
    }

    public static int getVersionCode(Context context) {
        int versionCode;
        try {
            if (cachedVersionCode != -1) {
                return cachedVersionCode;
            }
            // On failure -1 is stored, which equals the unknown marker, so the lookup is retried
            // on the next call.
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            cachedVersionCode = versionCode;
        } catch (Throwable e) {
            versionCode = -1;
        }
        cachedVersionCode = versionCode;
        return versionCode;
    }

    public static boolean isRooted() {
        // Only these two fixed paths are checked.
        return new File("/system/bin/su").exists() || new File("/system/xbin/su").exists();
    }
}
