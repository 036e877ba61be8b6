// Stand-in for AndroidAutoSize's CustomAdapt (me.jessyan.autosize.internal), which is not served:
// a screen that chooses its own adaptation.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    /** Adapt by the design width (true) or by the design height. */
    boolean isBaseOnWidth();
}
