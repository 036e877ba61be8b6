/*
 * Turns touch drags into pitch and yaw rotations for a SceneRenderer.State and forwards single
 * taps to a player view. Pixel deltas are divided by sensitivity, rotated by the latest yaw from
 * onRotation, and written to the renderer's matrices under the renderer's lock. onTouch feeds
 * every event to the GestureDetector, which calls back into onDown, onScroll and onSingleTapUp.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.exoplayer2.ui.PlayerView;

public final class TouchRotationListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener, RotationSource.Listener {
    public final float sensitivity;
    public final SceneRenderer.State renderer;
    public final GestureDetector detector;
    public final PointF lastTouch = new PointF();
    public final PointF rotation = new PointF();
    /**
     * volatile so a value written by onRotation on another thread is seen by onScroll. It starts
     * at pi radians.
     */
    public volatile float yaw;

    public PlayerTapListener listener;
    
    public TouchRotationListener(Context context, SceneRenderer.State renderer) {
        this.renderer = renderer;
        // 25 pixels of drag give one degree of rotation.
        this.sensitivity = 25.0F;
        this.detector = new GestureDetector(context, this);
        this.yaw = (float) 3.141592653589793;
    }

    @Override
    public void onRotation(float[] sensorRotationMatrix, float yaw) {
        // Stored negated; onScroll uses it to rotate the drag vector.
        this.yaw = -yaw;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        // Recording the press point makes the first scroll measure from it. Returning true lets
        // the detector keep delivering the gesture.
        lastTouch.set(x, y);
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Measures from the last recorded point rather than using the detector's distance
        // arguments; for example, a 50-pixel move right gives dx = 2.
        float dx = (e2.getX() - lastTouch.x) / sensitivity;
        float dy = (e2.getY() - lastTouch.y) / sensitivity;
        lastTouch.set(e2.getX(), e2.getY());
        double currentYaw = yaw;
        // With yaw 0, cos is 1 and sin 0, so rotation.x changes by -dx and pitch by dy. At the
        // starting pi, both signs flip.
        float cos = (float) Math.cos(currentYaw);
        float sin = (float) Math.sin(currentYaw);
        rotation.x -= (cos * dx) - (sin * dy);
        // Pitch is clamped to [-45, 45]; for example, 40 plus a 10-degree drag stays at 45.
        rotation.y = Math.max(-45.0F, Math.min(45.0F, (cos * dy) + (sin * dx) + rotation.y));
        // Holding the renderer's lock keeps touchPitch and both matrices consistent for any reader
        // that takes the same lock.
        synchronized (renderer) {
            renderer.touchPitch = rotation.y;
            // Pitch turns about an axis in the x-y plane set by the renderer's roll, and yaw turns
            // about the y axis.
            Matrix.setRotateM(renderer.pitchMatrix, 0, -renderer.touchPitch, (float) Math.cos(renderer.roll), (float) Math.sin(renderer.roll), 0.0F);
            Matrix.setRotateM(renderer.yawMatrix, 0, -rotation.x, 0.0F, 1.0F, 0.0F);
        }
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        // With no listener set, the tap is not consumed.
        PlayerTapListener playerTapListener = this.listener;
        if (playerTapListener != null) {
            PlayerView view = ((PlayerView.a) playerTapListener).this$0;
            int i = PlayerView.A;
            return view.g();
        }
        return false;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
