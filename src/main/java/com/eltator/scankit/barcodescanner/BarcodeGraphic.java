/*
 * Draws one detected barcode on the overlay as a white outline, with its display value in black on
 * a white label just above the box, mapping image coordinates to view coordinates through
 * translateX and translateY.
 */
package com.eltator.scankit.barcodescanner;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.eltator.scankit.view.BarcodeGraphicView;

import com.google.mlkit.vision.barcode.common.Barcode;
import unnamed.a9;

public class BarcodeGraphic extends BarcodeGraphicView.Graphic {

    private static final int TEXT_COLOR = Color.BLACK;
    private static final int MARKER_COLOR = Color.WHITE;
    private static final float TEXT_SIZE = 54.0f;
    private static final float STROKE_WIDTH = 4.0f;

    private final Paint rectPaint;
    private final Paint barcodePaint;
    private final Paint labelPaint;
    private final Barcode barcode;

    public BarcodeGraphic(BarcodeGraphicView overlay, Barcode barcode) {
        super(overlay);

        this.barcode = barcode;

        rectPaint = new Paint();
        rectPaint.setColor(MARKER_COLOR);
        rectPaint.setStyle(Paint.Style.STROKE);
        rectPaint.setStrokeWidth(STROKE_WIDTH);

        barcodePaint = new Paint();
        barcodePaint.setColor(TEXT_COLOR);
        barcodePaint.setTextSize(TEXT_SIZE);

        labelPaint = new Paint();
        labelPaint.setColor(MARKER_COLOR);
        labelPaint.setStyle(Paint.Style.FILL);
    }


    @Override
    public void draw(Canvas canvas) {
        // A null barcode is logged and nothing is drawn.
        if (barcode == null) {
            a9.A("Attempting to draw a null barcode.");
            return;
        }

        RectF rect = new RectF(barcode.getBoundingBox());

        // Both edges are translated, then sorted, so rect.left stays the smaller x even when
        // translation reverses the horizontal direction.
        float left = translateX(rect.left);
        float right = translateX(rect.right);
        rect.left = Math.min(left, right);
        rect.right = Math.max(left, right);

        rect.top = translateY(rect.top);
        rect.bottom = translateY(rect.bottom);

        canvas.drawRect(rect, rectPaint);

        float textWidth = barcodePaint.measureText(barcode.getDisplayValue());

        // The label background runs from STROKE_WIDTH left of the box to 8 px past the text, and
        // 62 px up from the box top to fit the 54 px text; a box at left 100 with 200 px of text
        // gives x 96 to 308.
        canvas.drawRect(
                rect.left - STROKE_WIDTH,
                rect.top - 62.0f,
                rect.left + textWidth + 8.0f,
                rect.top,
                labelPaint);

        canvas.drawText(barcode.getDisplayValue(), rect.left, rect.top - 4.0f, barcodePaint);
    }
}
