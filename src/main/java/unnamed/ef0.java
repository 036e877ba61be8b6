/*
 * On construction, adds f, g, h and a new fn3 to the vu2 held in c under keys 300, 200, 100 and
 * -100, then sets e to ue0.a.
 */
package unnamed;

import android.content.Context;

public final class ef0 extends j83 {

    public final lp2 f = new lp2();
    public final r34 g = new r34();
    public final p33 h = new p33();

    public ef0(Context context) {
        super(context);
        ((vu2)c).c(300, f);
        ((vu2)c).c(200, g);
        ((vu2)c).c(100, h);
        ((vu2)c).c(-100, new fn3());
        e = ue0.a;
    }
}
