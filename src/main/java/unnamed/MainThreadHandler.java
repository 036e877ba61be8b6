/*
 * Sets up a Handler on the main Looper whose callback accepts only messages with what set to 0,
 * checking the message object while holding the shared lock. awaitLock returns once no other
 * thread holds that lock.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MainThreadHandler {
    public static MainThreadHandler instance;
    public final Object lock;

    public MainThreadHandler() {
        super();
        this.lock = new Object();
        new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public final boolean handleMessage(Message msg) {
                // Returning false lets the Handler deal with the message in its own way.
                if(msg.what != 0) {
                    return false;
                }
                Token token = (Token)msg.obj;
                Object obj = MainThreadHandler.this.lock;

                synchronized(obj) {
                    // A null Token raises NullPointerException on the main thread, and the lock is
                    // released when the synchronized block exits.
                    if (token == null) {
                        throw new NullPointerException();
                    }
                }

                return true;
            }
        });
    }

    /**
     * The empty block waits until the callback, or any other holder, gives up the lock.
     */
    public final void awaitLock() {
        synchronized(this.lock) {
        }
    }

    public static final class Token {
    }
}
