/*
 * Click handler for the message-select dialog whose action depends on kind: 0 dismisses, 1 toggles
 * expansion of the filter group nearest the top of the list, and any other kind dismisses and
 * reports the selected count. For kind 1 it reads the dialog's flexbox layout manager and
 * RecyclerView to find the first item below the divider. It then maps that position into
 * ConversationFilterManager's filter items and passes the owning group to the view model's
 * toggleExpand.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.eltator.messagecenter2.databinding.Mc2MessagecenterSelectMsgLayout2Binding;
import com.eltator.messagecenter2.select.ConversationFilterManager;
import com.eltator.messagecenter2.select.SelectMsgDialog;

public final class SelectMsgClickListener implements View.OnClickListener {
    public final int kind;
    public final SelectMsgDialog dialog;

    public SelectMsgClickListener(SelectMsgDialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1: {
                FlexboxLayoutManager flexboxLayoutManager = this.dialog.layoutManager;
                // layoutManager is a late-initialised property; a click before it is set throws
                // UninitializedPropertyAccessException.
                if (flexboxLayoutManager == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                    throw null;
                }
                int firstVisible = flexboxLayoutManager.findFirstVisibleItemPosition();
                View firstChild = firstVisible == RecyclerView.NO_POSITION ? null : flexboxLayoutManager.findViewByPosition(firstVisible);
                int findFirstVisibleItemPos;
                // NO_POSITION and a missing view both end as -1, and the handler then returns
                // without toggling anything.
                if (firstChild == null) {
                    findFirstVisibleItemPos = -1;
                } else {
                    findFirstVisibleItemPos = flexboxLayoutManager.getPosition(firstChild);
                }
                RecyclerView.Adapter adapter = ((Mc2MessagecenterSelectMsgLayout2Binding) this.dialog.getBinding()).recyclerView
                        .getAdapter();
                int itemCount = adapter.getItemCount();
                if (findFirstVisibleItemPos == -1) {
                    return;
                }
                // Pick the first item whose bottom lies below the divider.
                for (int i = findFirstVisibleItemPos; i < itemCount; i++) {
                    RecyclerView.ViewHolder findViewHolderForAdapterPosition = ((Mc2MessagecenterSelectMsgLayout2Binding) this.dialog.getBinding()).recyclerView
                            .findViewHolderForAdapterPosition(i);
                    // The scan stops at the first position with no bound view holder and keeps the
                    // starting position. Example: items 3, 4 and 5 are visible with bottoms 20, 60
                    // and 110 and dividerSpacing is 50; item 3 is passed over and item 4 is
                    // picked.
                    if (findViewHolderForAdapterPosition == null) {
                        break;
                    }
                    View itemView = findViewHolderForAdapterPosition.itemView;
                    if (itemView.getBottom() > this.dialog.getDividerSpacing()) {
                        findFirstVisibleItemPos = i;
                        break;
                    }
                }
                // The adapter position indexes the list from buildFilterItems, so that list must
                // keep the same order as the adapter's items.
                Object item = ConversationFilterManager.Companion.getInstance().buildFilterItems().get(findFirstVisibleItemPos);
                ExpandableGroup holder;
                // Each supported item type yields the ExpandableGroup it belongs to; any other
                // type is logged and the click does nothing.
                if (item instanceof ExpandableGroup) {
                    holder = (ExpandableGroup) item;
                } else if (item instanceof MutableStateSource) {
                    holder = ((MutableStateSource) item).getModel();
                } else if (item instanceof StateHolder) {
                    holder = ((StateHolder) item).getOwner();
                } else if (item instanceof ViewState) {
                    holder = ((ViewState) item).getSource();
                } else {
                    if (!(item instanceof ContentItem)) {
                        DimensionUtils.logError(StringUtils2.concat("no this data type:  ", item.getClass().getName(), " pls check data again"));
                        return;
                    }
                    holder = ((ContentItem) item).group;
                }
                this.dialog.getViewModel().toggleExpand(holder);
                return;
            }
            default:
                // dismiss runs before the callback, and the callback receives the selection count as it
                // stands after Y0.
                this.dialog.dismiss();
                this.dialog.getOnSelectCallback().invoke(this.dialog.getSelectedCount$admin());
                return;
        }
    }
}
