/*
 * Callback that writes a numeric input into the stock filter state of a FillterStockDialog. Mode 0
 * sets the defined stock, mode 1 the start of the stock range, and any other mode the end. Each
 * value arrives as a Double and is truncated to an int, while a null input clears that part. When
 * the dialog has no stockTags, nothing changes.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.eltator.product.ui.fillter.BaseFillterStockTags;
import com.eltator.product.ui.fillter.FillterDefinedStock;
import com.eltator.product.ui.fillter.FillterRangeStock;
import com.eltator.product.ui.fillter.stock.FillterStockDialog;

public final class FillterStockInput
        implements Function1 {

    public final int mode;
    public final FillterStockDialog dialog;

    public FillterStockInput(
            final FillterStockDialog dialog,
            final int i) {
        this.mode = i;
        this.dialog = dialog;
    }

    /**
     * A value of 12.9 becomes FillterDefinedStock(12); null sets the defined stock to null.
     */
    private void updateDefinedStock(final Double n) {
        final BaseFillterStockTags stockTags =
                this.dialog.stockTags;
        if (stockTags != null) {
            FillterDefinedStock definedStock =
                    null;
            if (n != null) {
                definedStock =
                        new FillterDefinedStock(Integer.valueOf(n.intValue()));
            }
            stockTags.setDefinedStock(definedStock);
        }
    }

    /**
     * Builds a new FillterRangeStock that keeps the current end, or null when no range exists yet,
     * so setting the start never loses the end.
     */
    private void updateStartStock(final Double n) {
        final BaseFillterStockTags stockTags =
                this.dialog.stockTags;
        if (stockTags != null) {
            Integer endStock =
                    null;
            final FillterRangeStock rangeStock =
                    stockTags.getRangeStock();
            if (rangeStock != null) {
                endStock = rangeStock.getEndStock();
            }
            stockTags.setRangeStock(
                    new FillterRangeStock(
                            n != null ? Integer.valueOf(n.intValue()) : null,
                            endStock
                    )
            );
        }
    }

    /**
     * Mirror of the start update: keeps the existing start and replaces only the end.
     */
    private void updateEndStock(final Double n) {
        final BaseFillterStockTags stockTags =
                this.dialog.stockTags;
        if (stockTags != null) {
            Integer startStock =
                    null;
            final FillterRangeStock rangeStock =
                    stockTags.getRangeStock();
            if (rangeStock != null) {
                startStock = rangeStock.getStartStock();
            }
            stockTags.setRangeStock(
                    new FillterRangeStock(
                            startStock,
                            n != null
                                    ? Integer.valueOf(n.intValue())
                                    : null
                    )
            );
        }
    }

    @Override
    public final Object invoke(final Object o) {
        // The cast requires a Double or null; any other type throws ClassCastException.
        final Double n = (Double) o;
        switch (this.mode) {
            case 0:
                this.updateDefinedStock(n);
                return Unit.INSTANCE;
            case 1:
                this.updateStartStock(n);
                return Unit.INSTANCE;
        }
        // Any mode other than 0 or 1 falls through to the end-of-range update.
        this.updateEndStock(n);
        return Unit.INSTANCE;
    }
}
