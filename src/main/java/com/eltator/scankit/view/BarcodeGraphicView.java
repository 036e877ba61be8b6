/*
 * Draws overlay graphics whose coordinates come from a source image of known size, mapped into
 * this view's pixels. Callers first set the image size and mirroring with setImageSourceInfo. They
 * then add Graphic subclasses, whose draw methods use scale, translateX, translateY or the shared
 * matrix. Every change to the graphics list and the image info happens under one lock. onDraw
 * holds the same lock while it rebuilds the mapping, when that is marked stale, and draws each
 * graphic in insertion order.
 */
package com.eltator.scankit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ParcelWriter;
import unnamed.ViewLayoutChangeListener;
import kotlin.jvm.functions.Function1;

public class BarcodeGraphicView extends View {
    private int imageHeight;
    private int imageWidth;
    /**
     * Guarded by lock and drawn in list order, so later graphics paint over earlier ones.
     */
    private final List<Graphic> graphics = new ArrayList();
    private final Matrix transformationMatrix = new Matrix();
    private final Object lock = new Object();
    /**
     * scaleFactor and the two offsets below are derived by updateTransformationIfNeeded; they stay
     * 1 and 0 until the first update with a known image size.
     */
    private float scaleFactor = 1.0f;
    private float postScaleWidthOffset = 0.0f;
    private float postScaleHeightOffset = 0.0f;
    private boolean isImageFlipped;
    /**
     * Starts true and is set again on a layout change or new image info, so the next onDraw
     * recomputes the mapping.
     */
    private boolean needUpdateTransformation = true;

    /**
     * Static bridge that lets the layout listener registered in the constructor reach the private
     * onLayoutChanged; every argument is forwarded unchanged.
     */
    public static void handleLayoutChange(BarcodeGraphicView barcodeGraphicView, View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        barcodeGraphicView.onLayoutChanged(view, i, i2, i3, i4, i5, i6, i7, i8);
    }

    public BarcodeGraphicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnLayoutChangeListener(new ViewLayoutChangeListener(this, 0));
    }

    /**
     * Only marks the mapping stale; the recompute waits for onDraw, which then reads the new
     * getWidth and getHeight.
     */
    private void onLayoutChanged(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        this.needUpdateTransformation = true;
    }

    /**
     * Base for one overlay item; its helpers read the owning view's current scale, offsets and
     * flip flag, so their results change after each recompute in onDraw.
     */
    public static abstract class Graphic {
        private BarcodeGraphicView overlay;

        public abstract void draw(Canvas canvas);

        public Graphic(BarcodeGraphicView overlay) {
            this.overlay = overlay;
        }

        public float scale(float imagePixel) {
            return this.overlay.scaleFactor * imagePixel;
        }

        public float translateX(float x) {
            // Scales, then removes the cropped left margin; when flipped, mirrors across the view
            // width. With scale 3.0, offset 180 and width 1080, x = 100 gives 120, or 960 when
            // flipped.
            return this.overlay.isImageFlipped ? this.overlay.getWidth() - (scale(x) - this.overlay.postScaleWidthOffset) : scale(x) - this.overlay.postScaleWidthOffset;
        }

        public float translateY(float y) {
            // Y is never mirrored; only the scale and the cropped top margin apply.
            return scale(y) - this.overlay.postScaleHeightOffset;
        }

        public Context getApplicationContext() {
            return this.overlay.getContext().getApplicationContext();
        }

        /**
         * Returns the view's own matrix field, so changes a caller makes to it alter the overlay's
         * mapping.
         */
        public Matrix getTransformationMatrix() {
            return this.overlay.transformationMatrix;
        }

        public boolean isImageFlipped() {
            return this.overlay.isImageFlipped;
        }

        public void postInvalidate() {
            this.overlay.postInvalidate();
        }
    }

    /**
     * Computes a center-crop fit: the image is scaled by the larger of the two view/image size
     * ratios so it covers the whole view, and the overflow on one axis is split evenly between
     * both sides. It is skipped until both image sizes are positive, leaving the flag set so a
     * later draw retries.
     */
    private void updateTransformationIfNeeded() {
        if (!this.needUpdateTransformation || this.imageWidth <= 0 || this.imageHeight <= 0) {
            return;
        }
        float viewAspectRatio = (float) getWidth() / getHeight();
        float imageAspectRatio = (float) this.imageWidth / this.imageHeight;
        // Both offsets are reset so that only the axis that overflows gets a nonzero one.
        this.postScaleWidthOffset = 0.0f;
        this.postScaleHeightOffset = 0.0f;
        // Example: a 1080x1920 view (ratio 0.5625) and a 480x640 image (ratio 0.75) take the else
        // branch, giving scale 1920/640 = 3.0 and width offset (1920 * 0.75 - 1080) / 2 = 180.
        if (viewAspectRatio > imageAspectRatio) {
            this.scaleFactor = (float) getWidth() / this.imageWidth;
            this.postScaleHeightOffset = ((getWidth() / imageAspectRatio) - getHeight()) / 2.0f;
        } else {
            this.scaleFactor = (float) getHeight() / this.imageHeight;
            this.postScaleWidthOffset = ((getHeight() * imageAspectRatio) - getWidth()) / 2.0f;
        }
        // The matrix matches translateX and translateY: scale, shift by minus the offsets, then
        // for a flipped image mirror about the view's horizontal center, which maps x to getWidth
        // - x.
        this.transformationMatrix.reset();
        this.transformationMatrix.setScale(this.scaleFactor, this.scaleFactor);
        this.transformationMatrix.postTranslate(-this.postScaleWidthOffset, -this.postScaleHeightOffset);
        if (this.isImageFlipped) {
            this.transformationMatrix.postScale(-1.0f, 1.0f, getWidth() / 2.0f, getHeight() / 2.0f);
        }
        this.needUpdateTransformation = false;
    }

    /**
     * Empties the list under the lock, then asks for a redraw so the removed graphics disappear.
     */
    public void clear() {
        synchronized (this.lock) {
            this.graphics.clear();
        }
        postInvalidate();
    }

    /**
     * Unlike clear and remove, this requests no redraw; the graphic shows at the next draw
     * triggered elsewhere.
     */
    public void add(Graphic graphic) {
        synchronized (this.lock) {
            this.graphics.add(graphic);
        }
    }

    public void remove(Graphic graphic) {
        synchronized (this.lock) {
            this.graphics.remove(graphic);
        }
        postInvalidate();
    }

    /**
     * Removes only the first graphic the predicate accepts, then stops. Removal goes through the
     * list rather than the iterator, and the loop breaks at once, so the iterator is never
     * advanced after the change.
     */
    public void removeIf(Function1<Graphic, Boolean> predicate) {
        synchronized (this.lock) {
            Iterator<Graphic> iterator = this.graphics.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    Graphic graphic = iterator.next();
                    if (predicate.invoke(graphic).booleanValue()) {
                        this.graphics.remove(graphic);
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        postInvalidate();
    }

    public int getImageWidth() {
        return this.imageWidth;
    }

    public int getImageHeight() {
        return this.imageHeight;
    }

    /**
     * Both sizes are checked before anything is stored. The sizes and flip flag are then written
     * together under the lock, so onDraw never sees a half-updated set, and the mapping is marked
     * stale.
     */
    public void setImageSourceInfo(int imageWidth, int imageHeight, boolean isFlipped) {
        ParcelWriter.checkArgument("image width must be positive", imageWidth > 0);
        ParcelWriter.checkArgument("image height must be positive", imageHeight > 0);
        synchronized (this.lock) {
            this.imageWidth = imageWidth;
            this.imageHeight = imageHeight;
            this.isImageFlipped = isFlipped;
            this.needUpdateTransformation = true;
        }
        postInvalidate();
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (this.lock) {
            updateTransformationIfNeeded();
            Iterator<Graphic> it = this.graphics.iterator();
            while (it.hasNext()) {
                Graphic graphic = it.next();
                graphic.draw(canvas);
            }
        }
    }
}
