/*
 * Acts as a Kotlin no-argument function for DraftSelectProductDialog. Kind 0 builds the product
 * list adapter; any other kind restarts the list load on the dialog's view model.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import com.eltator.order.api.model.draft.DraftProductItem;
import com.eltator.order.ui.dialog.DraftSelectProductDialog;
import com.eltator.order.ui.vm.DraftSelectProductVM;

public final class DraftProductListLambda implements Function0 {
    public final int kind;
    public final DraftSelectProductDialog dialog;

    public DraftProductListLambda(DraftSelectProductDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        DraftSelectProductDialog dialog = this.dialog;
        switch (kind) {
            case 0: {
                TypedListAdapter adapter = new TypedListAdapter(null, 7);
                adapter.tagViewTypes = true;
                // The adapter shows the view model's displayList directly.
                adapter.setItems(((DraftSelectProductVM) dialog.getViewModel()).displayList);
                // The SPU and SKU binders get the same checkHelper, so both row types share one
                // selection state.
                adapter.register(DraftProductItem.class, new DraftProductSpuBinder((
                        (DraftSelectProductVM) dialog.getViewModel()).checkHelper));
                adapter.register(DraftProductItem.Sku.class, new DraftSkuAdapter((
                        (DraftSelectProductVM) dialog.getViewModel()).checkHelper));
                return adapter;
            }
            default: {
                DraftSelectProductVM viewModel = (DraftSelectProductVM) dialog.getViewModel();
                // Cancel the previous load before starting a new one
                kotlinx.coroutines.Job previousJob = viewModel.loadJob;
                if (previousJob != null) {
                    previousJob.cancel(null);
                }
                final CoroutineJob loadJob = viewModel.loadListData(false);
                DraftSelectProductFunction onLoaded = new DraftSelectProductFunction(viewModel, 2);
                // Two completion handlers are attached, and both run when the job ends, whether it
                // finishes or is cancelled.
                loadJob.invokeOnCompletion(new CompletionListener(onLoaded, 1));
                loadJob.invokeOnCompletion(new DraftSelectProductFunction(viewModel, 3));
                // Storing the job here is what lets the next reload cancel it.
                viewModel.loadJob = loadJob;
                return UnitValue.INSTANCE;
            }
        }
    }

}
