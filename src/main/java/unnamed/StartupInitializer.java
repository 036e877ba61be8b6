/*
 * Runs the main module's startup only when the process name is exactly "main"; any other name, or
 * null, does nothing.
 */
package unnamed;

import com.eltator.startup.StartupCore;

public class StartupInitializer {

    public static void init(StartupCore core, String processName) {
        if ("main".equals(processName)) {
            MainModuleInit.init(core);
        }
    }
}
