/*
 * Checks a list of components: it indexes each provided type, links every component to the
 * providers of its required dependencies, then peels off nodes that nothing depends on until none
 * remain. A second provider of a plain value is reported through DbCursorMapper and the method
 * returns. Components that can never be peeled off cause a DependencyCycleException. The list
 * itself is never reordered, and the node graph is built fresh on each call and then dropped.
 */
package unnamed;

import com.google.firebase.components.DependencyCycleException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/** A utility class for sorting and resolving components. */
public final class ComponentSorter {
    /**
     * Each map key is a provided type plus whether it is a set contribution, and its value holds
     * every node providing that key.
     */
    public static void sortByDependency(ArrayList list) {
        HashMap hashMap = new HashMap(list.size());
        Iterator iterator = list.iterator();
        int i;
        while (true) {
            boolean hasNext = iterator.hasNext();
            // i is reset on every pass, so it is zero when the loop exits and can later count
            // removed nodes.
            i = 0;
            if (!hasNext) {
                break;
            }
            Component component = (Component) iterator.next();
            ComponentNode componentNode = new ComponentNode(component);
            Iterator it = component.provides.iterator();
            while (it.hasNext()) {
                Class cls = (Class) it.next();
                // Several components may contribute to a set, but a plain value has a single provider.
                boolean isValue = component.kind == 0;
                ComponentKey componentKey = new ComponentKey(cls, !isValue);
                if (!hashMap.containsKey(componentKey)) {
                    hashMap.put(componentKey, new HashSet());
                }
                Set set = (Set) hashMap.get(componentKey);
                // A set key takes any number of nodes, but a value key keeps only its first, so a
                // second provider of the same value class takes the else branch.
                if (set.isEmpty() || !isValue) {
                    set.add(componentNode);
                } else {
                    DbCursorMapper.throwIllegalArgumentFormatted("Multiple components provide ", cls, ".");
                    return;
                }
            }
        }
        for (Set<ComponentNode> set2 : (Collection<Set<ComponentNode>>) hashMap.values()) {
            for (ComponentNode componentNode2 : set2) {
                for (Dependency dependency : componentNode2.component.dependencies) {
                    // Only dependencies whose requirement is 0 add edges, and injection == 2
                    // selects the set form of the key. A dependency on a type nobody provides adds
                    // no edge.
                    if (dependency.requirement == 0) {
                        Set set3 = (Set) hashMap.get(new ComponentKey(dependency.type, dependency.injection == 2));
                        if (set3 != null) {
                            for (ComponentNode componentNode3 : (Set<ComponentNode>) set3) {
                                componentNode2.dependencies.add(componentNode3);
                                componentNode3.dependents.add(componentNode2);
                            }
                        }
                    }
                }
            }
        }
        // A component providing several types sits under several keys as the same node object, so
        // the union holds it once.
        HashSet<ComponentNode> hashSet = new HashSet();
        Iterator it2 = hashMap.values().iterator();
        while (it2.hasNext()) {
            hashSet.addAll((Set) it2.next());
        }
        HashSet hashSet2 = new HashSet();
        // Nodes without dependents start the peeling. Removing a node drops it from the dependents
        // of each node it needs, and a node left with no dependents joins the queue.
        for (ComponentNode componentNode4 : hashSet) {
            if (componentNode4.dependents.isEmpty()) {
                hashSet2.add(componentNode4);
            }
        }
        while (!hashSet2.isEmpty()) {
            Iterator it3 = hashSet2.iterator();
            ComponentNode componentNode5 = (ComponentNode) it3.next();
            it3.remove();
            i++;
            Iterator it4 = componentNode5.dependencies.iterator();
            while (it4.hasNext()) {
                ComponentNode componentNode6 = (ComponentNode) it4.next();
                componentNode6.dependents.remove(componentNode5);
                if (componentNode6.dependents.isEmpty()) {
                    hashSet2.add(componentNode6);
                }
            }
        }
        // Only components that provide at least one type get a node, so only they can be counted;
        // the check passes when every component was removed.
        if (i == list.size()) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        for (ComponentNode componentNode7 : hashSet) {
            // Nodes still holding both dependents and dependencies are the ones reported.
            if (!componentNode7.dependents.isEmpty() && !componentNode7.dependencies.isEmpty()) {
                arrayList.add(componentNode7.component);
            }
        }
        throw new DependencyCycleException(arrayList);
    }

    public static final class ComponentNode {
        public final Component<?> component;
        public final HashSet dependencies = new HashSet();
        public final HashSet dependents = new HashSet();

        public ComponentNode(Component<?> component) {
            this.component = component;
        }
    }

    /**
     * equals and hashCode both use type and isSet, so a class provided as a value and as a set
     * makes two different keys.
     */
    public static final class ComponentKey {
        public final boolean isSet;
        public final Class<?> type;

        @Override
        public final boolean equals(Object obj) {
            if (obj instanceof ComponentKey) {
                ComponentKey componentKey = (ComponentKey) obj;
                return componentKey.type.equals(this.type) && componentKey.isSet == this.isSet;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return Boolean.valueOf(this.isSet).hashCode() ^ ((this.type.hashCode() ^ 1000003) * 1000003);
        }

        public ComponentKey(Class cls, boolean z) {
            this.type = cls;
            this.isSet = z;
        }
    }
}
