/*
 * Groups constraint widgets into WidgetChain objects and tests dimension behaviours.
 * getOrCreateGroup picks the chain for a widget in orientation i (0 or 1) by the id held in its p0
 * or q0 field, merging chains or creating one in the shared list as needed. It then adds the
 * widget, writes the chain's id back and passes the chain and list on through c calls on several
 * of the widget's members. isFixedOrWrap is a standalone predicate over four behaviours.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public final class ConstraintGroups {
    public static WidgetChain getOrCreateGroup(ConstraintWidget constraintWidget, int i, ArrayList<WidgetChain> arrayList, WidgetChain widgetChain) {
        int i2;
        int i3 = 0;
        if (i == 0) {
            i2 = constraintWidget.p0;
        } else {
            i2 = constraintWidget.q0;
        }
        // A stored id of -1 means the widget has no group yet. An id equal to the given chain's id
        // means the widget already belongs to that chain, so it is returned at once. Otherwise the
        // list is searched for the chain carrying the stored id.
        if (i2 == -1 || (widgetChain != null && i2 == widgetChain.groupId)) {
            if (i2 != -1) {
                return widgetChain;
            }
        } else {
            int i4 = 0;
            while (true) {
                if (i4 < arrayList.size()) {
                    WidgetChain widgetChain2 = arrayList.get(i4);
                    if (widgetChain2.groupId == i2) {
                        // When a different chain already owns the widget, the given chain is
                        // folded into it with assignGroup and dropped from the list, so the owning
                        // chain is the one kept.
                        if (widgetChain != null) {
                            widgetChain.assignGroup(i, widgetChain2);
                            arrayList.remove(widgetChain);
                        }
                        widgetChain = widgetChain2;
                        break;
                    } else {
                        i4++;
                    }
                } else {
                    break;
                }
            }
        }
        // With no chain yet, a ReferencingWidget reuses the group of its first child whose id for
        // this orientation is set. If nothing matches, a fresh chain takes the next static
        // idCounter value; for example, counter 7 gives groupId 7 and leaves the counter at 8.
        if (widgetChain == null) {
            if (constraintWidget instanceof ReferencingWidget) {
                int i5 = -1;
                int i6 = 0;
                while (true) {
                    if (i6 >= ((ReferencingWidget) constraintWidget).childCount) {
                        break;
                    }
                    ConstraintWidget constraintWidget2 = ((ReferencingWidget) constraintWidget).children[i6];
                    if (i == 0 && constraintWidget2.p0 != -1) {
                        i5 = constraintWidget2.p0;
                        break;
                    }
                    if (i == 1 && constraintWidget2.q0 != -1) {
                        i5 = constraintWidget2.q0;
                        break;
                    }
                    i6++;
                }
                if (i5 != -1) {
                    while (true) {
                        if (i3 < arrayList.size()) {
                            WidgetChain widgetChain5 = arrayList.get(i3);
                            if (widgetChain5.groupId == i5) {
                                widgetChain = widgetChain5;
                                break;
                            }
                            i3++;
                        } else {
                            break;
                        }
                    }
                }
            }
            if (widgetChain == null) {
                widgetChain = new WidgetChain();
                widgetChain.widgets = new ArrayList();
                widgetChain.infos = null;
                widgetChain.mergedId = -1;
                widgetChain.groupId = WidgetChain.idCounter;
                WidgetChain.idCounter++;
                widgetChain.orientation = i;
            }
            arrayList.add(widgetChain);
        }
        // Returning early keeps a widget from being added to the same chain twice.
        if (widgetChain.widgets.contains(constraintWidget)) {
            return widgetChain;
        }
        widgetChain.widgets.add(constraintWidget);
        // For an f widget, u0's c is called with the other orientation: 1 when v0 is 0, otherwise
        // 0.
        if (constraintWidget instanceof androidx.constraintlayout.core.widgets.f) {
            androidx.constraintlayout.core.widgets.f fVar = (androidx.constraintlayout.core.widgets.f) constraintWidget;
            fVar.u0.c(fVar.v0 == 0 ? 1 : 0, widgetChain, arrayList);
        }
        // The id is written into p0 or q0 before the c calls, so any later lookup for this widget
        // at the top of the method finds this chain by its id.
        int i7 = widgetChain.groupId;
        if (i == 0) {
            constraintWidget.p0 = i7;
            constraintWidget.J.c(i, widgetChain, arrayList);
            constraintWidget.L.c(i, widgetChain, arrayList);
        } else {
            constraintWidget.q0 = i7;
            constraintWidget.K.c(i, widgetChain, arrayList);
            constraintWidget.N.c(i, widgetChain, arrayList);
            constraintWidget.M.c(i, widgetChain, arrayList);
        }
        constraintWidget.Q.c(i, widgetChain, arrayList);
        return widgetChain;
    }

    public static boolean isFixedOrWrap(ConstraintWidget.DimensionBehaviour dimensionBehaviour, ConstraintWidget.DimensionBehaviour dimensionBehaviour2, ConstraintWidget.DimensionBehaviour dimensionBehaviour3, ConstraintWidget.DimensionBehaviour dimensionBehaviour4) {
        // The third and fourth behaviours each count when they are FIXED or WRAP_CONTENT. They
        // also count when MATCH_PARENT while their partner (the first for the third, the second
        // for the fourth) is not WRAP_CONTENT. The result is true if either counts. Example: third
        // MATCH_PARENT with first WRAP_CONTENT, and fourth MATCH_CONSTRAINT, gives false.
        boolean z2 = dimensionBehaviour3 == ConstraintWidget.DimensionBehaviour.FIXED || dimensionBehaviour3 == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT || (dimensionBehaviour3 == ConstraintWidget.DimensionBehaviour.MATCH_PARENT && dimensionBehaviour != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT);
        if (dimensionBehaviour4 == ConstraintWidget.DimensionBehaviour.FIXED || dimensionBehaviour4 == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT || (dimensionBehaviour4 == ConstraintWidget.DimensionBehaviour.MATCH_PARENT && dimensionBehaviour2 != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT)) {
            return true;
        }
        return z2;
    }
}
