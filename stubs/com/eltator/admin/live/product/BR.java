// Stand-in for the BR class that the data-binding compiler (not served) generates for the live
// product module: one id per bindable property that the live product rows notify. 0 is the
// "all properties" id, as in generated BR classes.
package com.eltator.admin.live.product;

public class BR {
    public static final int _all = 0;
    public static final int title = 1;
    public static final int repeatWords = 2;
}
