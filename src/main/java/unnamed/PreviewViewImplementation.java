/*
 * Base for preview implementations hosted in a FrameLayout. Subclasses supply the preview view,
 * bitmap, surface future, detach and reset. applyTransform scales and positions that view from
 * values taken from the controller. It does nothing until getPreviewView returns a view and the
 * controller's f() returns true.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.Size;
import android.view.Display;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.camera.core.SurfaceRequest;

public abstract class PreviewViewImplementation {
  public final FrameLayout container;
  public final androidx.camera.view.b controller;
  public Size previewSize;

  public PreviewViewImplementation(FrameLayout container, androidx.camera.view.b controller) {
    this.container = container;
    this.controller = controller;
  }

  public abstract void onSurfaceRequested(SurfaceRequest surfaceRequest, SurfaceReleaseListener listener);

  public final void applyTransform() {
    View preview = getPreviewView();
    if (preview != null) {
      // The container size is read at call time, so the result depends on the container's current
      // layout.
      Size viewSize = new Size(this.container.getWidth(), this.container.getHeight());
      int layoutDirection = this.container.getLayoutDirection();
      if (this.controller.f()) {
        // A TextureView takes the controller's d() matrix directly; any other view only logs when
        // its display rotation differs from the controller's d field.
        if (preview instanceof TextureView) {
          ((TextureView)preview).setTransform(this.controller.d());
        } else {
          Display display = preview.getDisplay();
          if (display != null && display.getRotation() != this.controller.d) {
            CameraLogger.log("PreviewTransform", "Non-display rotation not supported with SurfaceView / PERFORMANCE mode.", null);
          }
        }

        RectF surfaceRectInSurfaceView = this.controller.e(layoutDirection, viewSize);
        // Pivot at the top-left, so the scale and translation below place the view's origin on the
        // rect's corner.
        preview.setPivotX(0.0F);
        preview.setPivotY(0.0F);
        // Scale is the target rect's size over a_4's size; for example, a 1080-wide rect over a
        // 540-wide a_4 gives 2.
        preview.setScaleX(surfaceRectInSurfaceView.width() / this.controller.a_4.getWidth());
        preview.setScaleY(surfaceRectInSurfaceView.height() / this.controller.a_4.getHeight());
        // Translation is measured from the view's layout position, so the view ends up at the
        // rect's left and top.
        preview.setTranslationX(surfaceRectInSurfaceView.left - preview.getLeft());
        preview.setTranslationY(surfaceRectInSurfaceView.top - preview.getTop());
      }
    }
  }

  public abstract View getPreviewView();

  public abstract Bitmap getPreviewBitmap();

  public abstract ResultFuture<Void> getSurfaceFuture();

  public abstract void onDetach();

  public abstract void reset();
}
