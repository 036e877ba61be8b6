// Stand-in for Tencent Mars (com.tencent.mars.app.AppLogic), which is not served: the app
// callback that tells the long link about the account and the device.
package com.tencent.mars.app;

public final class AppLogic {
    private static ICallBack callBack;

    private AppLogic() {
    }

    public static void setCallBack(ICallBack cb) {
        callBack = cb;
    }

    public static ICallBack getCallBack() {
        return callBack;
    }

    public static class AccountInfo {
        public long uin = 0;
        public String userName = "";

        public AccountInfo() {
        }

        public AccountInfo(long uin, String userName) {
            this.uin = uin;
            this.userName = userName;
        }
    }

    public static class DeviceInfo {
        public String devicename;
        public String devicetype;

        public DeviceInfo(String devicename, String devicetype) {
            this.devicename = devicename;
            this.devicetype = devicetype;
        }
    }

    public interface ICallBack {
        String getAppFilePath();

        AccountInfo getAccountInfo();

        int getClientVersion();

        DeviceInfo getDeviceType();
    }
}
