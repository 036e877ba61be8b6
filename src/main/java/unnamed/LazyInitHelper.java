package unnamed;

import com.sankuai.waimai.router.core.Debugger;

/**
 * Runs doInit once, on the first ensureInit, for a handler that loads its routes lazily.
 */
public abstract class LazyInitHelper {
    private final String name;
    private boolean initDone = false;

    public LazyInitHelper(String name) {
        this.name = name;
    }

    public abstract void doInit();

    public final synchronized void ensureInit() {
        if (!initDone) {
            long start = System.currentTimeMillis();
            try {
                doInit();
            } catch (Throwable t) {
                Debugger.fatal(t);
            }
            initDone = true;
            Debugger.debug("%s init cost %d ms", name, System.currentTimeMillis() - start);
        }
    }
}
