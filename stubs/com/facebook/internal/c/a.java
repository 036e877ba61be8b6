// Stands in for an R8-renamed internal class of the Facebook SDK (com.facebook.internal.c.a), which
// the served facebook-core 17.0.0 does not hold under that name. Only the member called from
// unnamed/ActionRunnable.kt is declared.
package com.facebook.internal.c;

public interface a {
    void a();
}
