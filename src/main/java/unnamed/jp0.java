/*
 * Callback that ignores the status it gets: it passes the value read from a.i to a.n, calls c61.b
 * on the application about half the time when one is set, then triggers DataTrack with false.
 */
package unnamed;

import android.app.Application;

import com.yy.etrack.etrackstatis.track.DataTrack;

import java.util.Random;

public final class jp0 implements x30.b {
    public final com.yy.etrack.etrackstatis.api.b a;

    public jp0(com.yy.etrack.etrackstatis.api.b a) {
        this.a = a;
    }

    @Override
    public final void a(int status) {
        String value = this.a.i.a();
        this.a.n(value);
        Application application = this.a.c;
        // nextInt(2) yields 0 or 1, so the check passes for 0 only, roughly every second call.
        if (new Random().nextInt(2) % 2 == 0 && application != null) {
            c61.b(application);
        }
        DataTrack.instance.triggerTrack(false);
    }
}
