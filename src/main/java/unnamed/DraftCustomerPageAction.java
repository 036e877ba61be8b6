/*
 * Supplies two actions for a draft customer selection dialog, chosen by kind. Kind 0 loads the
 * next page of customers through the dialog's view model. Any other kind builds a list adapter
 * over the view model's items, with a DraftCustomerInfoBinder whose selection action points back
 * to the dialog.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import com.eltator.order.api.model.draft.DraftCustomerInfo;
import com.eltator.order.ui.dialog.DraftCustomerSelectAction;
import com.eltator.order.ui.dialog.DraftSelectCustomerDialog;
import com.eltator.order.ui.vm.DraftSelectCustomVM;

public final class DraftCustomerPageAction implements Function0 {
    public final int kind;
    public final DraftSelectCustomerDialog dialog;

    public DraftCustomerPageAction(DraftSelectCustomerDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        DraftSelectCustomerDialog draftSelectCustomerDialog = this.dialog;
        switch (i) {
            case 0:
                DraftSelectCustomVM viewModel = draftSelectCustomerDialog.getViewModel();
                // Cancels any unfinished load first, so an earlier page load does not keep running
                // next to the new one.
                kotlinx.coroutines.Job previousJob = viewModel.getLoadJob();
                if (previousJob != null) {
                    previousJob.cancel(null);
                }
                // The request asks for page + 1 before the load starts, and the stored page is
                // raised to match afterwards. For example, page 2 requests page 3 and leaves page
                // at 3.
                viewModel.getRequest().setPage(viewModel.getPage() + 1);
                kotlinx.coroutines.Job loadJob = viewModel.loadListData(false);
                // kotlinx runs this handler when the job ends, whether it completes normally,
                // fails or is cancelled.
                loadJob.invokeOnCompletion(new CompletionListener(viewModel, 1));
                viewModel.setLoadJob(loadJob);
                viewModel.setPage(viewModel.getPage() + 1);
                return Unit.INSTANCE;
            default:
                MultiTypeAdapter adapter = new MultiTypeAdapter();
                adapter.setTagViewTypes(true);
                adapter.setItems(draftSelectCustomerDialog.getViewModel().getItems());
                DraftCustomerInfoBinder draftCustomerInfoBinder = new DraftCustomerInfoBinder();
                draftCustomerInfoBinder.setDialog(new DraftCustomerSelectAction(draftSelectCustomerDialog));
                adapter.register(DraftCustomerInfo.class, draftCustomerInfoBinder);
                return adapter;
        }
    }
}
