/*
 * A ConstraintWidget that keeps a list of child widgets and passes some calls down to them. C
 * clears the children before running the parent's C. F runs the parent's F and then each child's F
 * with the same argument. resolveChildren walks the tree and recurses only into children that are
 * groups themselves.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public class ConstraintWidgetGroup extends ConstraintWidget {
    public ArrayList<ConstraintWidget> children = new ArrayList<ConstraintWidget>();

    public ConstraintWidgetGroup() {

    }

    @Override
    public void C(){
        children.clear();
        super.C();
    }

    @Override
    public final void F(ClientSettingsBuilder widgetContainer){
        super.F(widgetContainer);
        // The size is read once, so children added during a child's F are not visited in this
        // pass.
        int count = children.size();
        for (int i = 0; i < count; i++) {
            ConstraintWidget widget = children.get(i);
            widget.F(widgetContainer);
        }
    }

    public void resolveChildren(){
        if(this.children != null){
            int size = this.children.size();
            for(int i = 0; i < size; i++){
                ConstraintWidget child = this.children.get(i);
                if(child instanceof ConstraintWidgetGroup){
                    ((ConstraintWidgetGroup) child).resolveChildren();
                }
            }
        }
    }
}
