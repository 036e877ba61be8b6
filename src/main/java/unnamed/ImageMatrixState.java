/*
 * Keeps scale and translation limits for an image matrix and clamps a matrix to them, storing the
 * clamped scales and X translation in fields. applyMatrix clamps a copy held in workMatrix and
 * then writes it back into the caller's matrix. The edge checks compare contentRect with positions
 * the caller supplies.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class ImageMatrixState {
    public float boundX;
    public float boundY;
    public float currentScaleX = 1.0f;
    public float currentScaleY = 1.0f;
    public final RectF contentRect = new RectF();
    public float offsetX = 0.0f;
    public float offsetY = 0.0f;
    public final Matrix workMatrix = new Matrix();
    public final Matrix tmpMatrix = new Matrix();
    public final float[] values = new float[9];
    public final float minScale = 1.0f;
    public final float maxScale = Float.MAX_VALUE;
    public float scaleLowerBound = 1.0f;
    public float scaleUpperBound = Float.MAX_VALUE;
    public float transX = 0.0f;

    public final void applyMatrix(Matrix matrix, View view, boolean invalidate) {
        Matrix workTmp = this.workMatrix;
        workTmp.set(matrix);
        clampMatrix(workTmp, this.contentRect);
        if (invalidate) {
            view.invalidate();
        }
        matrix.set(workTmp);
    }

    public final float getBottomGap() {
        return this.offsetY - this.contentRect.bottom;
    }

    public final boolean isBottomEdge(float f) {
        RectF rectF = this.contentRect;
        float f2 = rectF.bottom;
        // f is cut to two decimals before the comparison, so f = 300.127 needs bottom ≥ 300.12.
        int i = (int) (f * 100.0f);
        return f2 >= ((float) i) / 100.0f;
    }

    public final boolean isFullyVisible(float f) {
        return isTopEdge(f) && isBottomEdge(f);
    }

    public final boolean isLeftEdge(float f) {
        return this.contentRect.left <= 1.0f + f;
    }

    public final boolean isRightEdge(float f) {
        RectF rectF = this.contentRect;
        float f2 = rectF.right;
        int i = (int) (f * 100.0f);
        // Uses the same truncation with one pixel of slack, so f = 200.5 passes when right ≥
        // 199.5.
        return f2 >= (((float) i) / 100.0f) - 1.0f;
    }

    public final boolean isScaleXValid() {
        float f = this.currentScaleX;
        float f2 = this.scaleLowerBound;
        // True only when currentScaleX is at or below scaleLowerBound and that bound is at most 1.
        return !(f > f2) && !(f2 > 1.0f);
    }

    public final boolean isScaleYValid() {
        float f = this.currentScaleY;
        float f2 = this.minScale;
        // minScale is fixed at 1, so this holds only while currentScaleY is at most 1.
        return !(f > f2) && !(f2 > 1.0f);
    }

    public final boolean isTopEdge(float f) {
        return this.contentRect.top <= f;
    }

    public final void clampMatrix(Matrix mm, RectF rf) {
        float[] v = this.values;
        // Indices 2, 0, 5 and 4 are MTRANS_X, MSCALE_X, MTRANS_Y and MSCALE_Y; skew and
        // perspective entries are written back unchanged.
        mm.getValues(v);
        float tx = v[2];
        float
        		sx = v[0];
        float ty = v[5];
        float sy = v[4];
        this.currentScaleX = Math.min(Math.max(this.scaleLowerBound, sx), this.scaleUpperBound);
        this.currentScaleY = Math.min(Math.max(this.minScale, sy), this.maxScale);
        float cw = rf != null ? rf.width() : 0.0f;
        float ch = rf != null ? rf.height() : 0.0f;
        // Keeps X in [-width*(scaleX-1) - boundX, boundX]; width 100, scale 2 and boundX 10 give
        // [-110, 10], so tx 50 becomes 10. A null rect gives [-boundX, boundX].
        this.transX = Math.min(Math.max(tx, (-cw) *
        		(this.currentScaleX - 1.0f) - this.boundX), this.boundX);
        // Keeps Y in [-boundY, height*(scaleY-1) + boundY], with the opposite sign to the X range;
        // this value is not stored in a field.
        float newTy = Math.max(Math.min(ty, ch *
        		(this.currentScaleY - 1.0f) + this.boundY), -this.boundY);
        v[2] = this.transX;
        v[0] = this.currentScaleX;
        v[5] = newTy;
        v[4] = this.currentScaleY;
        mm.setValues(v);
    }

}
