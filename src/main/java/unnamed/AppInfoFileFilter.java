/*
 * Accepts only file names ending in ".appinfo", case-sensitively, ignoring the directory argument.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class AppInfoFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File file, String s) {
        return s.endsWith(".appinfo");
    }
}
