/*
 * JSON element made of an ordered list of child elements, which it can also be iterated over.
 */
package unnamed;

import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.Iterator;

public final class CompositeValue extends JsonElement implements Iterable<JsonElement> {
    public final ArrayList children = new ArrayList();

    @Override
    public final String getAsString() {
        // Only a single child can stand for the whole value. With zero or several children,
        // DimensionUtils.p() is called and null is returned if that call returns.
        ArrayList arrayList = this.children;
        if (arrayList.size() != 1) {
            DimensionUtils.p();
            return null;
        }
        return ((JsonElement) arrayList.get(0)).getAsString();
    }

    @Override
    public final CompositeValue deepCopy() {
        // Each child is copied with its own deepCopy, so the copy shares no child elements with
        // this instance.
        CompositeValue copy = new CompositeValue();
        for (Object child : this.children) {
            copy.children.add(((JsonElement) child).deepCopy());
        }
        return copy;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two values are equal when the other is also a CompositeValue with equal children in the
        // same order. hashCode uses the same list, so the two stay consistent.
        return obj == this || ((obj instanceof CompositeValue) && ((CompositeValue) obj).children.equals(this.children));
    }

    @Override
    public final int hashCode() {
        return this.children.hashCode();
    }

    @Override
    public final Iterator<JsonElement> iterator() {
        return this.children.iterator();
    }
}
