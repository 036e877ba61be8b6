package unnamed;

import android.view.View;

import com.eltator.scankit.view.BarcodeGraphicView;

/**
 * Layout-change listener chosen by kind; kind 0 (the only one used) tells a BarcodeGraphicView that
 * its size changed, so it recomputes its image-to-view transform on the next draw.
 */
public final class ViewLayoutChangeListener implements View.OnLayoutChangeListener {
    public final Object target;
    public final int kind;

    public ViewLayoutChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (kind) {
            case 0:
            default:
                BarcodeGraphicView.handleLayoutChange((BarcodeGraphicView) target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
        }
    }
}
