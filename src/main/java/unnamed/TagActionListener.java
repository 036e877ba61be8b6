package unnamed;

import com.eltator.customer.api.model.DataTagLike;
import com.eltator.customer.ui.adapter.vb.data.SortType;
import com.eltator.customer.ui.dialog.CustomerTagManageDialog;
import com.eltator.customer.ui.vm.CustomerTagManageVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The customer tag manager's row actions; [kind] picks the row: 0 an offered tag tapped (it is
 * selected), 1 a sort order chosen (the tags load again in it), 2 a new tag's chip removed and 3 a
 * selected tag's chip removed (the list is built again without it).
 */
@SuppressWarnings("rawtypes")
public final class TagActionListener implements OrderTagDialogListener, Function1 {
    public final CustomerTagManageDialog dialog;
    public final int kind;

    public TagActionListener(CustomerTagManageDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onTagClick(DataTagLike tag) {
        dialog.getViewModel().selectTag(tag);
    }

    @Override
    public Object invoke(Object arg) {
        CustomerTagManageVM vm = dialog.getViewModel();
        switch (kind) {
            case 1:
                vm.setSortType((SortType) arg);
                vm.refresh(vm.getSearchKeyword(), false);
                break;
            case 2:
                vm.getNewTags().remove(arg);
                vm.getSelectionChanged().setValue(true);
                vm.buildTagList();
                break;
            case 3:
                vm.getSelectedTags().remove(arg);
                vm.getSelectionChanged().setValue(true);
                vm.buildTagList();
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
