// Stand-in for Tencent Mars (com.tencent.mars.sdt.SdtLogic), which is not served: the signal
// detection callback. The stand-in runs no detection.
package com.tencent.mars.sdt;

public final class SdtLogic {
    private static ICallBack callBack;

    private SdtLogic() {
    }

    public static void setCallBack(ICallBack cb) {
        callBack = cb;
    }

    public interface ICallBack {
        void reportSignalDetectResults(String resultsJson);
    }
}
