/*
 * A single-argument callback bound to a MessageFragment, whose id decides what the argument means
 * and which view it updates. Id 0 installs the fragment's item adapter, 1 maps a UiState to a
 * state-layout page, 2 takes an unread count, 3 sets the channel list's visibility, and any other
 * id sets the notification icon's visibility. Every case returns UnitValue.INSTANCE. Case 2 and
 * the default case both set ivRedDot, each reading from the view model the value the other
 * receives. The dot is visible only when the unread count is positive and the notification is
 * shown, whichever of the two changed last.
 */
package unnamed;

import android.view.View;

import com.eltator.baseui.UiState;
import com.eltator.messagecenter2.databinding.Mc2MessageFragmentMainBinding;
import com.eltator.messagecenter2.ui.MessageFragment;
import com.eltator.messagecenter2.viewmodel.MessageVM;

public final class MessageFragmentObserver implements SingleArgCallback {
    public final int id;
    public final MessageFragment fragment;

    public MessageFragmentObserver(MessageFragment messageFragment, int i) {
        this.id = i;
        this.fragment = messageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        MessageFragment fragment = this.fragment;
        switch (this.id) {
            case 0: {
                // The argument must be an AdapterContainer. The adapter receives the view model's
                // items before it is added to the container.
                AdapterContainer container = (AdapterContainer) obj;
                ItemAdapter adapter = fragment.itemAdapter;
                adapter.setItems(((MessageVM) fragment.getViewModel()).items);
                container.add(adapter);
                return UnitValue.INSTANCE;
            }
            case 1: {
                // Switch the state layout to the page matching the UI state.
                UiState state = (UiState) obj;
                // Switching on a null state throws a NullPointerException, so the state must be
                // non-null.
                switch (state) {
                    case LOADING:
                        ((Mc2MessageFragmentMainBinding) fragment.getBinding()).stateLayout.setViewState(3);
                        break;
                    case CONTENT:
                        ((Mc2MessageFragmentMainBinding) fragment.getBinding()).stateLayout.setViewState(0);
                        break;
                    case EMPTY:
                        ((Mc2MessageFragmentMainBinding) fragment.getBinding()).stateLayout.setViewState(2);
                        break;
                    case ERROR: {
                        ((Mc2MessageFragmentMainBinding) fragment.getBinding()).stateLayout.setViewState(1);
                        // The retry button is looked up inside the state layout after it switches
                        // to the error page. If it is absent, the error page shows without a retry
                        // action.
                        View retryButton = ((Mc2MessageFragmentMainBinding) fragment.getBinding()).stateLayout
                                .findViewById(com.eltator.admin.R.id.btn_retry);
                        if (retryButton != null) {
                            retryButton.setVisibility(View.VISIBLE);
                            ClickUtils.setOnClick(retryButton, new MessageFragmentAction(fragment, 1));
                        }
                        break;
                    }
                    default:
                        break;
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                Integer count = (Integer) obj;
                View ivRedDot = ((Mc2MessageFragmentMainBinding) fragment.getBinding()).ivRedDot;
                // The count must be non-null because it is unboxed. For example, a count of 0
                // hides the dot whatever the notification flag is, and a count of 3 shows it only
                // when showNotification holds TRUE.
                ivRedDot.setVisibility(count.intValue() > 0
                        && ValueUtils.areEqual(((MessageVM) fragment.getViewModel()).showNotification.getValue(), Boolean.TRUE)
                        ? View.VISIBLE : View.GONE);
                return UnitValue.INSTANCE;
            }
            case 3: {
                // Unboxed directly, so a null value here throws.
                Boolean visible = (Boolean) obj;
                View rvMessageChannel = ((Mc2MessageFragmentMainBinding) fragment.getBinding()).rvMessageChannel;
                rvMessageChannel.setVisibility(visible.booleanValue() ? View.VISIBLE : View.GONE);
                return UnitValue.INSTANCE;
            }
            default: {
                Boolean visible = (Boolean) obj;
                View ivNotification = ((Mc2MessageFragmentMainBinding) fragment.getBinding()).ivNotification;
                ivNotification.setVisibility(visible.booleanValue() ? View.VISIBLE : View.GONE);
                View ivRedDot = ((Mc2MessageFragmentMainBinding) fragment.getBinding()).ivRedDot;
                // A count not yet set is treated as 0, which keeps the dot hidden.
                Integer unreadCount = ((MessageVM) fragment.getViewModel()).unreadCount.getValue();
                ivRedDot.setVisibility((unreadCount != null ? unreadCount.intValue() : 0) > 0 && visible.booleanValue()
                        ? View.VISIBLE : View.GONE);
                return UnitValue.INSTANCE;
            }
        }
    }
}
