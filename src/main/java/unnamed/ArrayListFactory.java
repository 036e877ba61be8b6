/*
 * Supplies a new, empty ArrayList on each create() call.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrayListFactory implements FactoryRegistry.Factory {
    @Override
    public final Object create() {
        return new ArrayList();
    }
}
