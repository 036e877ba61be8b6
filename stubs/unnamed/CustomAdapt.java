// Stand-in for AndroidAutoSize's CustomAdapt (me.jessyan.autosize.internal; kept in package unnamed,
// where the app's code uses it), which is not served: a screen that chooses its own adaptation.
package unnamed;

public interface CustomAdapt {
    /** Adapt by the design width (true) or by the design height. */
    boolean isBaseOnWidth();
}
