// Stands in for me.jessyan.autosize.unit.Subunits (AutoSize, not served): the secondary units
// (pt, in, mm) that a layout may be adapted in besides dp and sp.
package me.jessyan.autosize.unit;

public enum Subunits {
    /** No secondary unit is adapted. */
    NONE,
    PT,
    IN,
    MM
}
