/*
 * Groups ConstraintLayout widgets under a group id and an orientation, and supports measuring and
 * merging groups. computeSize feeds the parent taken from the first widget, then every widget,
 * into the given container. It rebuilds infos with one WidgetState per widget and returns a span
 * for one direction. assignGroup copies this chain's widgets into another chain without duplicates
 * and stamps each with that chain's id. It then records the id in mergedId. mergeInto uses
 * mergedId to pick matching chains from a list, and removes this chain from the list when it holds
 * no widgets. toString prints the orientation, the id and each widget's j0.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class WidgetChain {
    public static int idCounter;
    public ArrayList<ConstraintWidget> widgets;
    public int groupId;
    /**
     * 0 prints Horizontal, 1 Vertical and 2 Both. mergeInto passes it to assignGroup as the layout
     * direction.
     */
    public int orientation;
    public ArrayList<WidgetState> infos;
    /**
     * -1 makes mergeInto skip the group search; assignGroup sets it to the target's groupId.
     */
    public int mergedId;

    public final class WidgetState {
    }

    public final int computeSize(androidx.constraintlayout.core.c container, int dir) {
        ArrayList<ConstraintWidget> widgetList = this.widgets;
        int count = widgetList.size();
        // An empty chain measures 0 without touching the container.
        if (count == 0) {
            return 0;
        }
        ConstraintWidget widget = widgetList.get(0);
        // Only widget 0 supplies the parent, so every widget in the list is treated as sharing it.
        androidx.constraintlayout.core.widgets.d parent = (androidx.constraintlayout.core.widgets.d) widget.V;
        container.t();
        parent.b(container, false);
        for (int i = 0; i < widgetList.size(); i++) {
            ConstraintWidget widgetChild = widgetList.get(i);
            widgetChild.b(container, false);
        }
        // The helper runs only for the matching dir and only when the parent's A0 (for dir 0) or
        // B0 (for dir 1) is above zero.
        if (dir == 0 && parent.A0 > 0) {
            androidx.constraintlayout.core.widgets.b.a(parent, container, widgetList, 0);
        }
        if (dir == 1 && parent.B0 > 0) {
            androidx.constraintlayout.core.widgets.b.a(parent, container, widgetList, 1);
        }
        // Exceptions from p() are printed and swallowed, so computeSize still returns a value
        // afterwards.
        try {
            container.p();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // infos is replaced on every call, and one WidgetState is added per widget, so its size
        // ends equal to widgets.size().
        this.infos = new ArrayList<>();
        for (int i2 = 0; i2 < widgetList.size(); i2++) {
            ConstraintWidget widgetChild2 = widgetList.get(i2);
            WidgetState state = new WidgetState();
            new WeakReference<>(widgetChild2);
            androidx.constraintlayout.core.c.n(widgetChild2.J);
            androidx.constraintlayout.core.c.n(widgetChild2.K);
            androidx.constraintlayout.core.c.n(widgetChild2.L);
            androidx.constraintlayout.core.c.n(widgetChild2.M);
            androidx.constraintlayout.core.c.n(widgetChild2.N);
            this.infos.add(state);
        }
        // dir 0 returns the parent's L value minus its J value; any other dir returns M minus K.
        // For example, 40 and 240 give 200.
        if (dir == 0) {
            int left = androidx.constraintlayout.core.c.n(parent.J);
            int right = androidx.constraintlayout.core.c.n(parent.L);
            container.t();
            return right - left;
        }
        int top = androidx.constraintlayout.core.c.n(parent.K);
        int bottom = androidx.constraintlayout.core.c.n(parent.M);
        container.t();
        return bottom - top;
    }

    public final void assignGroup(int layoutDirection, WidgetChain chainGroup) {
        // Every widget gets the new id stamped, including those already present in the target
        // list.
        int newId = chainGroup.groupId;
        Iterator<ConstraintWidget> it = this.widgets.iterator();
        while (it.hasNext()) {
            ConstraintWidget widget = it.next();
            ArrayList<ConstraintWidget> widgetList = chainGroup.widgets;
            if (!widgetList.contains(widget)) {
                widgetList.add(widget);
            }
            // Direction 0 writes p0, and any other direction writes q0.
            if (layoutDirection == 0) {
                widget.p0 = newId;
            } else {
                widget.q0 = newId;
            }
        }
        this.mergedId = newId;
    }

    public final void mergeInto(ArrayList<WidgetChain> groups) {
        int chainSize = this.widgets.size();
        // With mergedId -1 or an empty chain, no group is touched. Otherwise the whole list is
        // scanned, so every group whose groupId matches receives the widgets.
        if (this.mergedId != -1 && chainSize > 0) {
            for (int i = 0; i < groups.size(); i++) {
                WidgetChain group = groups.get(i);
                if (this.mergedId == group.groupId) {
                    assignGroup(this.orientation, group);
                }
            }
        }
        // Only an empty chain removes itself; a non-empty one stays in the list even after
        // merging.
        if (chainSize == 0) {
            groups.remove(this);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int i = this.orientation;
        // Orientation values outside 0 to 2 print Unknown.
        String str = i == 0 ? "Horizontal" : i == 1 ? "Vertical" : i == 2 ? "Both" : "Unknown";
        sb.append(str);
        sb.append(" [");
        String text = StringAppender.appendAndGet(sb, this.groupId, "] <");
        Iterator<ConstraintWidget> it = this.widgets.iterator();
        while (it.hasNext()) {
            ConstraintWidget widget = it.next();
            // Each widget's j0 is appended after a single space, and " >" closes the text.
            text = StringConcat.startBuilder(text, " ").append(widget.j0).toString();
        }
        return text.concat(" >");
    }
}
