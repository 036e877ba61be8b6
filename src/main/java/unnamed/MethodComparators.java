/*
 * Two comparators give reflective Method objects a fixed order, one by name hash then name and the
 * other by name alone. Each falls back to the method's toString as the last tie-break.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Comparator;

public final class MethodComparators {

    public static final Comparator hashThenNameComparator = new Comparator() {
        @Override
        public final int compare(Object obj, Object obj2) {
            Method method = (Method) obj;
            Method method2 = (Method) obj2;
            int hashCode = method.getName().hashCode();
            int hashCode2 = method2.getName().hashCode();
            // Returns explicit -1 or 1 rather than a difference, which could overflow when the
            // hashes have opposite signs.
            if (hashCode != hashCode2) {
                if (hashCode < hashCode2) {
                    return -1;
                }
                return 1;
            } else if (method.getName().compareTo(method2.getName()) != 0) {
                return method.getName().compareTo(method2.getName());
            } else {
                // The names are identical, so the full toString, which includes parameter types,
                // separates overloads.
                return method.toString().compareTo(method2.toString());
            }
        }
    };
    public static final Comparator nameComparator = new Comparator() {
        @Override
        public final int compare(Object obj, Object obj2) {
            Method method = (Method) obj;
            Method method2 = (Method) obj2;
            int compareTo = method.getName().compareTo(method2.getName());
            if (compareTo != 0) {
                return compareTo;
            }
            return method.toString().compareTo(method2.toString());
        }
    };
}
