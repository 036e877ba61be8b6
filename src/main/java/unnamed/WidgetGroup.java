/*
 * A constraint widget that groups child widgets in an array. addToGroups first adds each child not
 * already present to the chain's widget list. Only then does it ask ConstraintGroups for a group
 * per child and orientation.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public class WidgetGroup extends ConstraintWidget {
    /**
     * Only the first childCount entries are read; the array starts with room for 4.
     */
    public ConstraintWidget[] children = new ConstraintWidget[4];
    public int childCount = 0;

    public void resetLayout() {
    }

    public final void addToGroups(int orientation, WidgetChain chain, ArrayList<WidgetChain> chains) {
        for (int i = 0; i < this.childCount; i++) {
            ConstraintWidget widget = this.children[i];
            // The contains check keeps a child from being listed twice when it is already in the
            // chain.
            if (!chain.widgets.contains(widget)) {
                chain.widgets.add(widget);
            }
        }
        for (int i2 = 0; i2 < this.childCount; i2++) {
            ConstraintGroups.getOrCreateGroup(this.children[i2], orientation, chains, chain);
        }
    }
}
