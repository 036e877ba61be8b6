/*
 * Draws a marker bitmap centred on a barcode's box with a grow-and-fade-in animation: each draw
 * call raises the scale by 0.1 up to 1 and the alpha by 20, and requests another draw through
 * postInvalidate until alpha reaches 255. Scale and alpha live in fields, so the animation
 * advances once per draw of the same instance.
 */
package com.eltator.scankit.barcodescanner;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.eltator.scankit.view.BarcodeGraphicView;

import com.google.mlkit.vision.barcode.common.Barcode;

public final class BarcodePointGraphic extends BarcodeGraphicView.Graphic {

    public static final Companion Companion = new Companion();
    private final Bitmap mBitmap;
    private final Barcode barcode;
    /**
     * Scale and alpha both start at 0; scale is raised before use, so the first frame shows the
     * bitmap at a tenth of its size.
     */
    private float scale;
    private int alpha;
    private static final float SCALE_MAX = 1.0f;
    private static final float OFFSET_SCALE = 0.1f;
    private static final int ALPHA_MAX = 255;
    private static final int OFFSET_ALPHA = 20;
    private Paint rectPaint;
    private Paint alphaPaint;

    public BarcodePointGraphic(BarcodeGraphicView overlay, Bitmap bitmap, Barcode barcode) {
        super(overlay);
        mBitmap = bitmap;
        this.barcode = barcode;
        rectPaint = new Paint();
        rectPaint.setColor(Color.WHITE);
        rectPaint.setStyle(Paint.Style.STROKE);
        rectPaint.setStrokeWidth(4.0f);
        alphaPaint = new Paint();
        // alpha is still 0 here, so the paint starts fully transparent.
        alphaPaint.setAlpha(alpha);
    }

    @Override
    public void draw(Canvas canvas) {
        if (mBitmap == null || barcode == null) {
            return;
        }
        Rect boundingBox = this.barcode.getBoundingBox();
        if (boundingBox == null) {
            return;
        }
        RectF rect = new RectF(boundingBox);

        float left = translateX(rect.left);
        float right = translateX(rect.right);
        rect.left = Math.min(left, right);
        rect.right = Math.max(left, right);

        rect.top = translateY(rect.top);
        rect.bottom = translateY(rect.bottom);

        //变大+透明度变多
        if (scale < SCALE_MAX) {
            scale += OFFSET_SCALE;
        } else {
            scale = SCALE_MAX;
        }
        int width = mBitmap.getWidth();
        int height = mBitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale); //长和宽放大缩小的比例
        Bitmap resizeBmp = Bitmap.createBitmap(mBitmap, 0, 0, width, height, matrix, true);


        alpha += OFFSET_ALPHA;
        // The stored alpha keeps growing and only the applied value is capped: after 13 draws it
        // is 260 and the paint uses 255.
        alphaPaint.setAlpha(alpha > ALPHA_MAX ? ALPHA_MAX : alpha);


        if (canvas != null) {
            canvas.drawBitmap(resizeBmp, (rect.left + rect.right) * 0.5f - resizeBmp.getWidth() / 2, (rect.top + rect.bottom) * 0.5f - resizeBmp.getHeight() / 2, alphaPaint);
        }
        // Once alpha reaches 255 no more redraws are requested, which ends the animation.
        if (alpha < ALPHA_MAX) {
            postInvalidate();
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
