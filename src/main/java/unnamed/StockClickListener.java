/*
 * Click listener that steps a StockEditView value by one: action 0 increments and any other action
 * decrements. After each step it refreshes the text and buttons, then shows a limit toast when the
 * value reaches its bound.
 */
package unnamed;

import android.view.View;

import com.eltator.admin.R;
import com.eltator.common.view.StockEditView;

public final class StockClickListener implements View.OnClickListener {
    public final int action;
    public final StockEditView stockView;

    public StockClickListener(StockEditView view, int action) {
        this.action = action;
        this.stockView = view;
    }

    private void decrementStock(StockEditView view) {
        view.setValue(view.getValue() - 1);
        view.updateText(true);
        view.updateButtons();
        // The value changes before this check, so the toast shows when the new value is at or
        // below the minimum: with min 1 and value 2, the click gives 1 and a toast.
        if (view.getValue() <= view.getMinValue$admin()) {
            String limitMsg = view.getResources().getString(R.string.product_overflow_quantity_tip);
            ToastUtils.show(limitMsg, 0, 6);
        }
    }

    private void incrementStock(StockEditView view) {
        view.setValue(view.getValue() + 1);
        view.updateText(true);
        view.updateButtons();
        // Same for the maximum: with max 10 and value 9, the click gives 10 and the toast.
        if (view.getValue() >= view.getMaxValue$admin()) {
            String limitMsg = view.getResources().getString(R.string.product_overflow_quantity_tip);
            ToastUtils.show(limitMsg, 0, 6);
        }
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                incrementStock(stockView);
                break;
            default:
                decrementStock(stockView);
                break;
        }
    }
}
