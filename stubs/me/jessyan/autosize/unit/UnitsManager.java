// Stands in for me.jessyan.autosize.unit.UnitsManager (AutoSize, not served): which units the
// screen adaptation applies to (dp, sp and one secondary unit).
package me.jessyan.autosize.unit;

public class UnitsManager {
    /** Whether dp values are adapted. */
    public boolean supportDp = true;
    /** Whether sp values are adapted. */
    public boolean supportSp = true;
    /** The secondary unit that is adapted. */
    public Subunits subunits = Subunits.NONE;
}
