/*
 * Observer for DraftSelectCustomerDialog whose branch picks what it does with the value. Branch 0
 * sets the pull-to-refresh spinner, and 1 applies a NotifyRvRefresh to the selection adapter.
 * Branch 2 drives the no-result and retry views of the selection state layout, and any other
 * branch shows or hides a loading message.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.order.databinding.OrderDialogDraftSelectCustomBinding;
import com.eltator.order.ui.dialog.DraftSelectCustomerDialog;

public final class DraftSelectCustomerObserver implements OneArgCallback {

    public final int branch;

    public final DraftSelectCustomerDialog dialog;

    public DraftSelectCustomerObserver(DraftSelectCustomerDialog dialog, int branch) {
        this.branch = branch;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int branch = this.branch;
        DraftSelectCustomerDialog dialog = this.dialog;
        switch (branch) {
            case 0:
                Boolean refreshing = (Boolean) obj;
                SwipeRefreshLayout refreshView = ((OrderDialogDraftSelectCustomBinding) dialog.getBinding()).refreshView;
                refreshView.setRefreshing(refreshing.booleanValue());
                return UnitValue.INSTANCE;
            case 1:
                NotifyRvRefresh refresh = (NotifyRvRefresh) obj;
                MultiTypeAdapter adapter = dialog.getSelectAdapter();
                refresh.notifyAdapter(adapter);
                return UnitValue.INSTANCE;
            case 2:
                // The value is a view-state number; the search keyword is read from edtSearch and
                // trimmed before the state layout is configured.
                Integer num = (Integer) obj;
                SimpleStateLayout selectSate = ((OrderDialogDraftSelectCustomBinding) dialog.getBinding()).selectSate;
                String keyword = StringSearchKt.trimBlank(((OrderDialogDraftSelectCustomBinding) dialog.getBinding()).edtSearch.getEditableText()
                        .toString()).toString();
                // With a blank keyword, the no-result layout's text says there are no customers
                // and its search tip is hidden. With a keyword, the same layout is installed
                // without those changes.
                if (StringSearchKt.isBlankText(keyword)) {
                    selectSate.setStateLayout(R.layout.common_layout_no_search_result, 2);
                    TextView textView = (TextView) selectSate.findViewById(R.id.text);
                    if (textView != null) {
                        textView.setVisibility(View.VISIBLE);
                        textView.setText(dialog.getString(R.string.draft_no_customer));
                    }
                    View searchTip = selectSate.findViewById(R.id.tv_search_tip);
                    if (searchTip != null) {
                        searchTip.setVisibility(View.GONE);
                    }
                } else {
                    selectSate.setStateLayout(R.layout.common_layout_no_search_result, 2);
                }
                // The state is applied only after the layout is chosen, and the retry check reads
                // getViewState back instead of using num.
                int viewState = num.intValue();
                selectSate.setViewState(viewState);
                if (selectSate.getViewState() == 1) {
                    // Only in state 1 is the retry button shown and bound to an OnClickAction
                    // carrying the current keyword; a missing button is skipped.
                    View retryButton = selectSate.findViewById(R.id.btn_retry);
                    if (retryButton != null) {
                        retryButton.setVisibility(View.VISIBLE);
                        ViewClickBinder.bind(retryButton, new OnClickAction(12, keyword, dialog));
                    }
                }
                return UnitValue.INSTANCE;
        }
        // Reached for any branch other than 0 to 2: a null message dismisses the loading
        // indicator, and any other string shows it with that text.
        String message = (String) obj;
        if (message == null) {
            dialog.getLoadingHelper().dismissLoading();
        } else {
            dialog.getLoadingHelper().showLoading(message);
        }
        return UnitValue.INSTANCE;
    }
}
