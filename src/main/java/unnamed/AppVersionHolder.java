/*
 * Works out whether the running app version is new, an upgrade or already reported, by comparing
 * the version code and name kept in shared preferences with those of the installed app. getStatus
 * computes this once and caches it in a static field, so every caller shares one VersionStatus.
 * markReported stores the running values and sets changed on that shared object; the cached state
 * itself is never recomputed.
 */
package unnamed;

import android.content.Context;

public final class AppVersionHolder {
    public StatisticsReporter reporter;

    public static final class VersionManager {

        public static final class VersionStatus {
            // 0 when this version was already reported, 1 when no version was stored before, 2 otherwise
            public int state;
            // true when the stored version equals the running one
            public boolean changed;
        }

        public static VersionStatus status;

        /**
         * Only the first caller reaches loadStatus, inside the class lock and after a second null
         * check, so callers racing on startup still load once.
         */
        public static VersionStatus getStatus(Context context) {
            if (status != null) {
                return status;
            }
            synchronized (VersionManager.class) {
                if (status == null) {
                    status = loadStatus(context);
                }
                return status;
            }
        }

        public static VersionStatus loadStatus(Context context) {
            VersionStatus versionStatus = new VersionStatus();
            try {
                // -1 and the empty name mean nothing was stored yet.
                int oldVersionNo = ConfigHolder.getPrefs().getSharedPreferences(context).getInt("PREF_KEY_VERSION_NO", -1);
                String oldVersionName = ConfigHolder.getPrefs().getString(context, "PREF_KEY_VERSION_NAME", "");

                int newVersionNo = DeviceInfo3.getVersionCode(context);
                String newVersionName = DeviceInfo3.getVersionName(context);
                int versionNoReported = ConfigHolder.getPrefs().getSharedPreferences(context).getInt("PREF_KEY_VERSION_NO_REPORT", -1);

                // Example: stored 12 and "1.2" with the app at 12 and "1.2" gives true; stored -1
                // gives false whatever is running.
                versionStatus.changed = (oldVersionNo != -1 && !oldVersionName.equals("")) && (oldVersionNo == newVersionNo && oldVersionName.equals(newVersionName));
                //默认去 upgrade
                versionStatus.state = (oldVersionNo == -1 && oldVersionName.equals("")) ? 1 : 2;

                //如果已上报过 则不存在 新增的问题
                if (versionNoReported != -1 && versionNoReported == newVersionNo) {
                    // A report for the running code wins over the stored values, so an upgrade
                    // already reported yields 0.
                    versionStatus.state = 0;
                    return versionStatus;
                }

                // Either value alone is enough for 2: stored code 7 with an empty name still
                // counts as an upgrade.
                if (oldVersionNo != -1 || !oldVersionName.equals("")) {
                    versionStatus.state = 2;
                } else {
                    versionStatus.state = 1;
                }
            } catch (Throwable t) {
                // keep the defaults
            }
            // If a read throws before the fields are set, the result keeps state 0 and changed
            // false, the same as an already reported version.
            return versionStatus;
        }

        public static void markReported(Context context) {
            // Loads the status first if no one has asked yet, then changes only the cached flag
            // and leaves state as it was.
            getStatus(context).changed = true;
            int newVersionNo = DeviceInfo3.getVersionCode(context);
            String newVersionName = DeviceInfo3.getVersionName(context);
            // Three separate apply calls, so each write is queued on its own.
            ConfigHolder.getPrefs().getSharedPreferences(context).edit()
                    .putInt("PREF_KEY_VERSION_NO_REPORT", newVersionNo)
                    .apply();
            ConfigHolder.getPrefs().getSharedPreferences(context).edit()
                    .putInt("PREF_KEY_VERSION_NO", newVersionNo)
                    .apply();
            ConfigHolder.getPrefs().putString(context, "PREF_KEY_VERSION_NAME", newVersionName);
        }
    }
}
