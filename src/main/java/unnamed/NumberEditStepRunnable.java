package unnamed;

import com.eltator.order.ui.view.NumberEditView;

/**
 * Steps a NumberEditView by one, posted by its add/reduce click (after the keyboard has had time
 * to hide): kind 1 adds one, kind 0 takes one away. The new value is clamped into the view's range,
 * shown with its buttons refreshed, and reported to the view's change callback.
 */
public final class NumberEditStepRunnable implements Runnable {
    public final NumberEditView view;
    public final int kind;

    public NumberEditStepRunnable(NumberEditView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        int next = kind == 1 ? view.getValue() + 1 : view.getValue() - 1;
        view.setNumber(next);
        view.applyValue(true);
    }
}
