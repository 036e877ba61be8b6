/*
 * Callback for the notice setting fragment that writes one observed value into its view binding
 * and returns Unit. Kind 0 maps a UiState to a state layout view state and wires a retry button on
 * error; kinds 1 and 2 and any other kind show or hide one title and container pair from a
 * Boolean.
 */
package unnamed;

import android.view.View;

import com.eltator.baseui.UiState;
import com.eltator.messagecenter2.databinding.Mc2MessageFragmentNoticeSettingBinding;
import com.eltator.messagecenter2.noticecenter.ui.NoticeSettingFragment;

public final class NoticeSettingObserver implements UnaryFunction {
    // selects which observed value this instance handles
    public final int kind;
    public final NoticeSettingFragment fragment;

    public NoticeSettingObserver(NoticeSettingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // States map as LOADING 3, CONTENT 0, EMPTY 2, ERROR 1; a null state throws
                // NullPointerException at the switch, and any constant not listed changes nothing.
                switch ((UiState) obj) {
                    case LOADING:
                        ((Mc2MessageFragmentNoticeSettingBinding) this.fragment.getBinding()).stateLayout.setViewState(3);
                        break;
                    case CONTENT:
                        ((Mc2MessageFragmentNoticeSettingBinding) this.fragment.getBinding()).stateLayout.setViewState(0);
                        break;
                    case EMPTY:
                        ((Mc2MessageFragmentNoticeSettingBinding) this.fragment.getBinding()).stateLayout.setViewState(2);
                        break;
                    case ERROR:
                        ((Mc2MessageFragmentNoticeSettingBinding) this.fragment.getBinding()).stateLayout.setViewState(1);
                        // The retry button is looked up inside the state layout after switching to
                        // state 1 and may be absent, hence the null check.
                        View view = ((Mc2MessageFragmentNoticeSettingBinding) this.fragment.getBinding()).stateLayout
                                .findViewById(com.eltator.admin.R.id.btn_retry);
                        if (view != null) {
                            view.setVisibility(View.VISIBLE);
                            // Each ERROR value binds a fresh click listener of kind 1 on the retry
                            // button.
                            ViewClickBinder.bindClick(view, new NoticeSettingClickListener(this.fragment, 1));
                        }
                        break;
                    default:
                        break;
                }
                return kotlin.Unit.INSTANCE;
            // True sets both views VISIBLE and false sets them GONE, removing them from layout; a
            // null Boolean throws NullPointerException.
            case 1:
                ((Mc2MessageFragmentNoticeSettingBinding) this.fragment.getBinding()).messageChannelTitle.setVisibility(((Boolean) obj).booleanValue() ? View.VISIBLE : View.GONE);
                ((Mc2MessageFragmentNoticeSettingBinding) this.fragment.getBinding()).messageChannelContainer.setVisibility(((Boolean) obj).booleanValue() ? View.VISIBLE : View.GONE);
                return kotlin.Unit.INSTANCE;
            case 2:
                ((Mc2MessageFragmentNoticeSettingBinding) this.fragment.getBinding()).orderNoticeTitle.setVisibility(((Boolean) obj).booleanValue() ? View.VISIBLE : View.GONE);
                ((Mc2MessageFragmentNoticeSettingBinding) this.fragment.getBinding()).orderNoticeContainer.setVisibility(((Boolean) obj).booleanValue() ? View.VISIBLE : View.GONE);
                return kotlin.Unit.INSTANCE;
            // Any kind other than 0, 1 or 2 drives the commodity notice pair.
            default:
                ((Mc2MessageFragmentNoticeSettingBinding) this.fragment.getBinding()).commodityNoticeTitle.setVisibility(((Boolean) obj).booleanValue() ? View.VISIBLE : View.GONE);
                ((Mc2MessageFragmentNoticeSettingBinding) this.fragment.getBinding()).commodityNoticeContainer.setVisibility(((Boolean) obj).booleanValue() ? View.VISIBLE : View.GONE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
