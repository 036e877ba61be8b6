// Stand-in for AndroidAutoSize's AutoSizeConfig (me.jessyan.autosize), which is not served: the
// process-wide screen adaptation settings the app reads and sets.
package me.jessyan.autosize;

public final class AutoSizeConfig {
    private static volatile AutoSizeConfig instance;

    /** Which screen dimensions are adapted; the app turns both off on tablets. */
    public final AdjustConfig config = new AdjustConfig();
    /** Adapt by the design width (true) or by the design height. */
    private boolean isBaseOnWidth = true;
    /** Design size in dp (360 x 640 until set). */
    private int designWidthInDp = 360;
    private int designHeightInDp = 640;

    public static AutoSizeConfig getInstance() {
        if (instance == null) {
            synchronized (AutoSizeConfig.class) {
                if (instance == null) {
                    instance = new AutoSizeConfig();
                }
            }
        }
        return instance;
    }

    public boolean isBaseOnWidth() {
        return isBaseOnWidth;
    }

    public int getDesignWidthInDp() {
        return designWidthInDp;
    }

    public int getDesignHeightInDp() {
        return designHeightInDp;
    }

    public void setBaseOnWidth(boolean baseOnWidth) {
        isBaseOnWidth = baseOnWidth;
    }

    public void setDesignWidthInDp(int designWidthInDp) {
        this.designWidthInDp = designWidthInDp;
    }

    public void setDesignHeightInDp(int designHeightInDp) {
        this.designHeightInDp = designHeightInDp;
    }

    public static final class AdjustConfig {
        public boolean widthAdjust = true;
        public boolean heightAdjust = true;
    }
}
