/*
 * Draws a group of shadow operations as one unit.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

public final class CanvasOpGroup extends ArcPathBuilder.ShadowOperation {
    public final ArrayList<ArcPathBuilder.ShadowOperation> operations;
    public final Matrix matrix;

    public CanvasOpGroup(ArrayList<ArcPathBuilder.ShadowOperation> operations, Matrix matrix) {
        super();
        this.operations = operations;
        this.matrix = matrix;
    }

    @Override
    public final void draw(Matrix transform, GradientShadowDrawer shadowDrawer, int alpha, Canvas canvas) {
        // Each child draws in list order with the group's own matrix, not the transform passed in;
        // the same drawer, alpha and canvas go to every child.
        for (ArcPathBuilder.ShadowOperation operation : operations) {
            operation.draw(matrix, shadowDrawer, alpha, canvas);
        }
    }
}
