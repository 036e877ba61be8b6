/*
 * Abstract holder of a raw entry set; subclasses must clone into an ItemList.
 */
package unnamed;

import java.util.HashSet;

public abstract class ObjectSetHolder<C> {

    public final HashSet entries = new HashSet();

    @Override
    public abstract ItemList clone();
}
