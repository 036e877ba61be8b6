/*
 * Decides whether a touch on the dialog's window falls inside its content view, shifted by the
 * insets, and if it does not, passes a copy of the event to Dialog.onTouchEvent so the dialog's
 * outside-touch handling runs. The insets and the window touch slop are read once, at
 * construction. Touches inside the bounds are left to the content's own views. Below API P, the
 * copy is rewritten as a down event at a point beyond the slop.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/** Forwards touches outside the dialog's content area to the dialog itself. */
public final class DialogTouchOutsideListener implements android.view.View.OnTouchListener {
    public final Dialog dialog;
    public final int insetLeft;
    public final int insetTop;
    public final int touchSlop;

    /**
     * Only the left and top insets are kept, because the right and bottom edges are derived from
     * the content view's own width and height.
     */
    public DialogTouchOutsideListener(Dialog dialog, Rect insetRect) {
        this.dialog = dialog;
        this.insetLeft = insetRect.left;
        this.insetTop = insetRect.top;

        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        View container = v.findViewById(android.R.id.content);
        // For example, with insetLeft 16, content left 0 and width 300, the accepted x range is 16
        // to 316.
        RectF containerBounds = new RectF(insetLeft + container.getLeft(), insetTop + container.getTop(), insetLeft + container.getLeft() + container.getWidth(),
                insetTop + container.getTop() + container.getHeight());

        if (containerBounds.contains(event.getX(), event.getY())) {
            // Returning false lets the touch reach the views inside the content.
            return false;
        }

        // The event is copied so that changing its action or location leaves the original event as
        // it was.
        MotionEvent copy = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            copy.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Older platforms: report the touch as a down event just outside the window slop.
            copy.setAction(MotionEvent.ACTION_DOWN);
            // With a touch slop of 8, the copy is placed at (-9, -9), beyond the slop outside the
            // window's top-left corner.
            int windowSlopCompat = -touchSlop - 1;
            copy.setLocation(windowSlopCompat, windowSlopCompat);
        }
        // performClick is called so that accessibility services see a click for this touch.
        v.performClick();
        return this.dialog.onTouchEvent(copy);
    }
}
