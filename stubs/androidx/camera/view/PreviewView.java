// Stand-in for CameraX (androidx.camera, not served here): only the members the app calls.
package androidx.camera.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;

/** The view a Preview draws on; its metering points are taken relative to the view's size. */
public class PreviewView extends FrameLayout {
    private SurfaceRequest lastRequest;

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return request -> lastRequest = request;
    }

    public SurfaceRequest getLastSurfaceRequest() {
        return lastRequest;
    }

    public MeteringPointFactory getMeteringPointFactory() {
        return new MeteringPointFactory() {
            @Override
            protected PointF convertPoint(float x, float y) {
                float w = getWidth();
                float h = getHeight();
                return new PointF(w == 0f ? 0f : x / w, h == 0f ? 0f : y / h);
            }
        };
    }
}
