/*
 * Holds four callbacks for the product tag and sortation selector screen, picked by kind and
 * acting on the fragment's view model, binding and adapter. Kind 0 reruns the current keyword
 * query for the screen's type. Kind 1 applies a list refresh and updates list visibility and the
 * title bar's right button. Kind 2 maps a UI state onto the state layout and the list. Any other
 * kind adds a new sortation name, or warns that it already exists, and then leaves the screen.
 * Every branch returns the shared UnitValue instance.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.eltator.baseui.UiState;
import com.eltator.common.ui.CommonTitleBar;
import com.eltator.product.databinding.ProductFragmentTagsSelectorBinding;
import com.eltator.product.ui.tidy.ProductTidyTagsFragment;
import com.eltator.product.ui.tidy.TYPE;
import com.eltator.product.ui.tidy.model.EmptyItem;
import com.eltator.product.ui.tidy.vm.ProductTidyTagsVM;

import java.util.ArrayList;

public final class TagsFragmentCallback implements Callback1 {
    /**
     * 0 to 2 have their own case; every other value treats the argument as a name to add.
     */
    public final int kind;
    public final ProductTidyTagsFragment fragment;

    public TagsFragmentCallback(ProductTidyTagsFragment productTidyTagsFragment, int i) {
        this.kind = i;
        this.fragment = productTidyTagsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Android's View.GONE value, used when the matching item list is empty.
        int gone = 8;
        ProductTidyTagsFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                {
                    ProductTidyTagsVM vm = fragment.getViewModel();
                    // Types other than PRODUCT_TAG and PRODUCT_SORTATION make this branch do
                    // nothing.
                    TYPE type = fragment.getTidyType();
                    if (type == TYPE.PRODUCT_TAG) {
                        vm.queryTags(vm.getKeyword(), true);
                    } else if (type == TYPE.PRODUCT_SORTATION) {
                        vm.querySortations(vm.getKeyword(), true);
                    }
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    MultiTypeAdapter adapterDelegate = fragment.getTagAdapter();
                    NotifyRvRefresh refresh = (NotifyRvRefresh) obj;
                    TYPE type = fragment.getTidyType();
                    if (type == TYPE.PRODUCT_TAG) {
                        View rv = ((ProductFragmentTagsSelectorBinding) fragment.getBinding()).rv;
                        // The list is visible only while the view model holds tag items; with none
                        // it is hidden.
                        rv.setVisibility(!((ProductTidyTagsVM) fragment.getViewModel()).getTagItems().isEmpty() ? 0 : gone);
                        CommonTitleBar titleBar = ((ProductFragmentTagsSelectorBinding) fragment.getBinding()).titleBar;
                        // Collects placeholder EmptyItem entries, and the title bar's right action
                        // is enabled only when there are none. For example, items [tag, tag]
                        // enable it, while [EmptyItem] disables it.
                        Iterable items = adapterDelegate.getItems();
                        ArrayList list = new ArrayList<>();
                        for (Object item : items) {
                            if (item instanceof EmptyItem) {
                                list.add(item);
                            }
                        }
                        titleBar.setRightEnable(list.isEmpty());
                    } else if (type == TYPE.PRODUCT_SORTATION) {
                        View rv = ((ProductFragmentTagsSelectorBinding) fragment.getBinding()).rv;
                        rv.setVisibility(!((ProductTidyTagsVM) fragment.getViewModel()).getSortationItems().isEmpty() ? 0 : gone);
                    }
                    // The refresh reaches the adapter after visibility is set, and it is applied
                    // for every type, including ones neither branch above handles.
                    refresh.notifyAdapter(adapterDelegate);
                    return UnitValue.INSTANCE;
                }
            case 2:
                {
                    UiState state = (UiState) obj;
                    switch (state) {
                        // Each handled state hides or shows the list and sets the state layout's
                        // view state; the list is visible only for CONTENT.
                        case LOADING:
                            {
                                View rv = ((ProductFragmentTagsSelectorBinding) fragment.getBinding()).rv;
                                rv.setVisibility(View.GONE);
                                ((ProductFragmentTagsSelectorBinding) fragment.getBinding()).stateLayout.setViewState(3);
                                break;
                            }
                        case CONTENT:
                            {
                                ((ProductFragmentTagsSelectorBinding) fragment.getBinding()).stateLayout.setViewState(0);
                                View rv = ((ProductFragmentTagsSelectorBinding) fragment.getBinding()).rv;
                                rv.setVisibility(View.VISIBLE);
                                break;
                            }
                        case EMPTY:
                            {
                                View rv = ((ProductFragmentTagsSelectorBinding) fragment.getBinding()).rv;
                                rv.setVisibility(View.GONE);
                                ((ProductFragmentTagsSelectorBinding) fragment.getBinding()).stateLayout.setViewState(2);
                                TextView message = (TextView) ((ProductFragmentTagsSelectorBinding) fragment.getBinding()).stateLayout
                                        .findViewById(com.eltator.admin.R.id.tv_msg);
                                if (message != null) {
                                    // The empty state reuses the layout's message view for a
                                    // search-found-nothing text, and skips it if the layout has no
                                    // such view.
                                    message.setText(com.eltator.admin.R.string.Common_SearchForNothing);
                                }
                                break;
                            }
                        case ERROR:
                            {
                                View rv = ((ProductFragmentTagsSelectorBinding) fragment.getBinding()).rv;
                                rv.setVisibility(View.GONE);
                                ((ProductFragmentTagsSelectorBinding) fragment.getBinding()).stateLayout.setViewState(1);
                                View retry = ((ProductFragmentTagsSelectorBinding) fragment.getBinding()).stateLayout
                                        .findViewById(com.eltator.admin.R.id.btn_retry);
                                if (retry != null) {
                                    // The retry button is shown and rebound each time ERROR
                                    // arrives, replacing any earlier listener.
                                    retry.setVisibility(View.VISIBLE);
                                    // Retry clicks go to ClickActionListener code 28.
                                    retry.setOnClickListener(new ClickActionListener(fragment, 28));
                                }
                                break;
                            }
                        // Other states leave the list and state layout as they were.
                        default:
                            break;
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    String tag = (String) obj;
                    // A duplicate name is rejected with a warning; a new name is appended to the
                    // activity view model's list and its loading state is set to true.
                    if (fragment.getActivityVM().getSortationNames().contains(tag)) {
                        String message = fragment.getString(com.eltator.admin.R.string.product_tag_exists);
                        ToastUtils.showWarning(message, 0, 6);
                    } else {
                        fragment.getActivityVM().getSortationNames().add(tag);
                        fragment.getActivityVM().getLoadingState().setValue(Boolean.TRUE);
                    }
                    // Pops the back stack in both cases, so the screen closes whether or not the
                    // name was added.
                    fragment.requireActivity().getSupportFragmentManager().popBackStack();
                    return UnitValue.INSTANCE;
                }
        }
    }
}
