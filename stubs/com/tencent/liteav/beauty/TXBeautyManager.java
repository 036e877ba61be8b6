// Stand-in for the LiteAV SDK's com.tencent.liteav.beauty.TXBeautyManager (the engine's beauty
// filter, see the TRTCCloud stand-in): it keeps the levels that the app sets.
package com.tencent.liteav.beauty;

public class TXBeautyManager {
    public float beautyLevel;
    public float whitenessLevel;

    public void setBeautyLevel(float level) {
        beautyLevel = level;
    }

    public void setWhitenessLevel(float level) {
        whitenessLevel = level;
    }
}
