/*
 * Shared singleton that implements e.b and adds no members of its own.
 */
package unnamed;

import androidx.camera.core.impl.e;

public class NoOpConfigCallback implements e.b {
    public static final NoOpConfigCallback INSTANCE = new NoOpConfigCallback();
}
