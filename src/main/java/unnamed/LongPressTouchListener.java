/*
 * Watches touches on a host view for a long press, or for a drag past the view's bounds, and then
 * hands the gesture to a popup. A down event posts two delayed callbacks: one stops the parent
 * intercepting after the tap timeout, and one tries onLongPress after a timeout between the tap
 * and long-press timeouts. Once a long press is accepted, handlingLongPress is set. Later events
 * are then moved into the popup content's coordinates and forwarded, until the popup stops
 * consuming them or the gesture ends. Subclasses supply getPopup and onLongPress.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public abstract class LongPressTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    /**
     * Pointer id recorded on the down event and used to find the tracked pointer on moves and when
     * forwarding; it is set to -1 on detach.
     */
    public int activePointerId;
    public DisallowInterceptRunnable disallowRunnable;
    public final View hostView;
    /**
     * True while events are being forwarded to the popup. onTouch rewrites it on every event.
     */
    public boolean handlingLongPress = false;
    /**
     * One two-element array reused for every screen-location lookup, so no array is allocated per
     * event.
     */
    public final int[] locationBuffer = new int[2];
    /**
     * Margin in pixels that a move may go outside the view before it counts as leaving.
     */
    public final float touchSlop;
    public final int tapTimeout;
    public final int longPressTimeout;

    public final class DisallowInterceptRunnable implements Runnable {

        @Override // java.lang.Runnable
        public final void run() {
            // The parent is null once the view is detached, so it is checked before use.
            ViewParent parent = LongPressTouchListener.this.hostView.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    public final class LongPressRunnable implements Runnable {

        @Override // java.lang.Runnable
        public final void run() {
            // Both pending callbacks are removed first, so neither can fire again for this
            // gesture.
            LongPressTouchListener.this.cancelPendingCallbacks();
            View view = LongPressTouchListener.this.hostView;
            // The long press is claimed only when the view is enabled, is not long-clickable, and
            // onLongPress returns true.
            if (view.isEnabled() && !view.isLongClickable() && LongPressTouchListener.this.onLongPress()) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                long uptimeMillis = SystemClock.uptimeMillis();
                // Action 3 is ACTION_CANCEL. Sending it to the view itself ends the view's own
                // press handling, and the event is recycled after use.
                MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                view.onTouchEvent(obtain);
                obtain.recycle();
                // Setting this flag makes the next onTouch call take the forwarding branch.
                LongPressTouchListener.this.handlingLongPress = true;
            }
        }
    }

    public LongPressRunnable longPressRunnable;

    public abstract PopupWindow2 getPopup();

    public abstract boolean onLongPress();

    public LongPressTouchListener(View view) {
        this.hostView = view;
        view.setLongClickable(true);
        // Registering for attach changes lets detach reset the pointer, the flag and the pending
        // disallow callback.
        this.hostView.addOnAttachStateChangeListener(this);
        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        this.tapTimeout = ViewConfiguration.getTapTimeout();
        // The long-press delay is the midpoint of the two system timeouts; for example, a
        // long-press timeout of 500 ms and a tap timeout of 100 ms give 300 ms.
        this.longPressTimeout = (ViewConfiguration.getLongPressTimeout() + this.tapTimeout) / 2;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        // Detaching ends any forwarding and forgets the tracked pointer.
        this.handlingLongPress = false;
        this.activePointerId = -1;
        DisallowInterceptRunnable disallowInterceptRunnable = this.disallowRunnable;
        if (disallowInterceptRunnable != null) {
            this.hostView.removeCallbacks(disallowInterceptRunnable);
        }
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean z2 = this.handlingLongPress;
        boolean z3 = true;
        if (z2) {
            PopupWindow2 popup = getPopup();
            if (popup != null && popup.isShowing()) {
                PopupContent content = popup.getContent();
                if (content != null && content.isShown()) {
                    // A copy is changed so that the caller's event is left as it was. Adding the
                    // host's screen position and subtracting the content's changes host-local
                    // coordinates into content-local ones. Example: host at (100, 200), content at
                    // (80, 150), touch at (10, 10) gives (30, 60).
                    MotionEvent obtainNoHistory = MotionEvent.obtainNoHistory(motionEvent);
                    int[] iArr = this.locationBuffer;
                    this.hostView.getLocationOnScreen(iArr);
                    obtainNoHistory.offsetLocation(iArr[0], iArr[1]);
                    content.getLocationOnScreen(iArr);
                    obtainNoHistory.offsetLocation(-iArr[0], -iArr[1]);
                    boolean handleTouch = content.handleTouch(obtainNoHistory, this.activePointerId);
                    obtainNoHistory.recycle();
                    int actionMasked = motionEvent.getActionMasked();
                    // Keep forwarding while the popup consumes the gesture and it has not ended or been cancelled
                    if (handleTouch && actionMasked != 1 && actionMasked != 3) {
                        return true;
                    }
                }
            }
            // dismissPopup returns true on both of its paths, so reaching this line always ends
            // forwarding and sets the flag to false.
            if (dismissPopup()) {
                z3 = false;
            }
        } else {
            boolean z4 = false;
            if (this.hostView.isEnabled()) {
                int actionMasked2 = motionEvent.getActionMasked();
                // The masked actions are 0 down, 1 up, 2 move and 3 cancel; up and cancel both
                // drop the pending callbacks.
                if (actionMasked2 != 0) {
                    if (actionMasked2 != 1) {
                        if (actionMasked2 != 2) {
                            if (actionMasked2 == 3) {
                                cancelPendingCallbacks();
                            }
                        } else {
                            // A negative index means the tracked pointer is not in this event, and
                            // then the move is ignored.
                            int findPointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                            if (findPointerIndex >= 0) {
                                float x = motionEvent.getX(findPointerIndex);
                                float y = motionEvent.getY(findPointerIndex);
                                float f = this.touchSlop;
                                float f2 = -f;
                                // The bounds test includes the slop on each side. Example: width
                                // 200 and slop 8 count x from -8 up to, but not including, 208 as
                                // inside; at x = 208, onLongPress is tried at once.
                                if (!(x >= f2) || !(y >= f2) || !(x < (this.hostView.getRight() - this.hostView.getLeft()) + f) || !(y < (this.hostView.getBottom() - this.hostView.getTop()) + f)) {
                                    cancelPendingCallbacks();
                                    // The parent is stopped from intercepting before onLongPress
                                    // runs, so the drag stays with this view.
                                    this.hostView.getParent().requestDisallowInterceptTouchEvent(true);
                                    z4 = onLongPress();
                                }
                            }
                        }
                    } else {
                        cancelPendingCallbacks();
                    }
                } else {
                    // The runnables are created on the first down event and reused. Each down
                    // event posts both of them again with their own delays.
                    this.activePointerId = motionEvent.getPointerId(0);
                    if (this.disallowRunnable == null) {
                        this.disallowRunnable = new DisallowInterceptRunnable();
                    }
                    this.hostView.postDelayed(this.disallowRunnable, this.tapTimeout);
                    if (this.longPressRunnable == null) {
                        this.longPressRunnable = new LongPressRunnable();
                    }
                    this.hostView.postDelayed(this.longPressRunnable, this.longPressTimeout);
                }
            }
            // When a drag-out is accepted, a cancel event is sent to the host so its own press
            // state clears.
            if (z4) {
                long uptimeMillis = SystemClock.uptimeMillis();
                MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                this.hostView.onTouchEvent(obtain);
                obtain.recycle();
            }
            z3 = z4;
        }
        this.handlingLongPress = z3;
        // Returning true when the flag was set before or is set now means the event that ends
        // forwarding is still consumed.
        return z3 || z2;
    }

    /**
     * Dismisses the popup only if it is showing, and returns true in either case; subclasses may
     * override it.
     */
    public boolean dismissPopup() {
        PopupWindow2 popup = getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
            return true;
        }
        return true;
    }

    /**
     * Each callback is checked for null because it is created only on the first down event.
     */
    public final void cancelPendingCallbacks() {
        DisallowInterceptRunnable disallowInterceptRunnable = this.disallowRunnable;
        if (disallowInterceptRunnable != null) {
            this.hostView.removeCallbacks(disallowInterceptRunnable);
        }
        LongPressRunnable longPressRunnable = this.longPressRunnable;
        if (longPressRunnable != null) {
            this.hostView.removeCallbacks(longPressRunnable);
        }
    }
}
