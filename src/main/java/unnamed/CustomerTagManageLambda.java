/*
 * One Function0 class that stands for three actions on a CustomerTagManageDialog, chosen by the
 * classId given at construction. Id 0 fetches the dialog's binding, id 1 builds the list adapter
 * that maps each tag data type to its binder, and any other id asks the dialog's view model to
 * dismiss the dialog.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import com.eltator.customer.api.model.DataTagLike;
import com.eltator.customer.ui.adapter.vb.data.CustomerManagerNewTagsData;
import com.eltator.customer.ui.adapter.vb.data.CustomerManagerSelectedTagsData;
import com.eltator.customer.ui.adapter.vb.data.CustomerManagerTagsSortData;
import com.eltator.customer.ui.dialog.CustomerTagManageDialog;

public final class CustomerTagManageLambda implements Function0 {
    public final /* synthetic */ int classId;
    public final /* synthetic */ CustomerTagManageDialog this$0;

    public /* synthetic */ CustomerTagManageLambda(CustomerTagManageDialog customerTagManageDialog, int classId) {
        this.classId = classId;
        this.this$0 = customerTagManageDialog;
    }

    @Override
    public final Object invoke() {
        int classId = this.classId;
        CustomerTagManageDialog customerTagManageDialog = this.this$0;
        // classId is fixed for each instance, so a given instance takes the same branch on every
        // call.
        switch (classId) {
            case 0:
                customerTagManageDialog.getBinding();
                return Unit.INSTANCE;
            case 1:
                MultiTypeAdapter multiTypeAdapter = new DiffMultiTypeAdapter();
                // Each binder gets its own TagActionListener on the dialog, told apart by the ids
                // 0 to 3, so item actions reach the dialog along with which binder they came from.
                multiTypeAdapter.registerAnyItem(DataTagLike.class, new OrderTagBinder(new TagActionListener(customerTagManageDialog, 0)));
                // CustomerManagerTagsSortData is added with register, while the other three data
                // types use registerAnyItem.
                multiTypeAdapter.register(CustomerManagerTagsSortData.class, new TagSortBinder(new TagActionListener(customerTagManageDialog, 1)));
                multiTypeAdapter.registerAnyItem(CustomerManagerNewTagsData.class, new TagListener(new TagActionListener(customerTagManageDialog, 2)));
                multiTypeAdapter.registerAnyItem(CustomerManagerSelectedTagsData.class, new CustomerManagerTagsAdapter(new TagActionListener(customerTagManageDialog, 3)));
                multiTypeAdapter.setTagViewTypes(true);
                return multiTypeAdapter;
            default:
                customerTagManageDialog.getViewModel().dismissDialog();
                return Unit.INSTANCE;
        }
    }
}
