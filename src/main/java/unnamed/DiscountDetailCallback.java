/*
 * Observer callback for the discount detail fragment, with caseIndex choosing which value it
 * handles: a loaded detail to render, a UiState that drives the state layout and toolbar controls,
 * a Boolean that closes the activity, or an activation result that re-renders the detail held by
 * the view model. Each branch reads views through the fragment's binding, so it must run while
 * that binding exists, and every branch returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.eltator.admin.R;
import com.eltator.baseui.UiState;
import com.eltator.discount.databinding.DiscountCodeDetailFragmentBinding;
import com.eltator.discount.http.model.ActiveAutoDiscountResult;
import com.eltator.discount.http.model.DiscountDetailInfo;
import com.eltator.discount.ui.detail.DiscountDetailFragment;

public final class DiscountDetailCallback implements Function1 {
    public final DiscountDetailFragment fragment;
    public final int caseIndex;

    public DiscountDetailCallback(DiscountDetailFragment discountDetailFragment, int i) {
        this.caseIndex = i;
        this.fragment = discountDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                DiscountDetailInfo discountDetailInfo = (DiscountDetailInfo) obj;
                // A null detail throws NullPointerException here, before showDetail is reached.
                discountDetailInfo.getClass();
                this.fragment.showDetail(discountDetailInfo);
                return Unit.INSTANCE;
            case 1:
                UiState uiState = (UiState) obj;
                ((DiscountCodeDetailFragmentBinding) this.fragment.getBinding()).refreshLayout.setRefreshing(false);
                // By this point the refresh spinner has stopped for every state. States map to
                // local codes: null gives -1, EMPTY 1, ERROR 2, CONTENT 3, any other 0, and codes
                // -1 and 0 change nothing further.
                int ordinal = uiState == null ? -1 : uiState == UiState.EMPTY ? 1 : uiState == UiState.ERROR ? 2 : uiState == UiState.CONTENT ? 3 : 0;

                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // CONTENT: after view state 0, the edit text is recoloured and it and the
                        // more button are re-enabled, undoing what the EMPTY branch turns off.
                        if (ordinal == 3) {
                            ((DiscountCodeDetailFragmentBinding) this.fragment.getBinding()).stateLayout.setViewState(0);
                            TextView editTextView = this.fragment.getEditText();
                            if (editTextView != null) {
                                editTextView.setTextColor(Color.parseColor("#356DFF"));
                            }
                            TextView editTextView2 = this.fragment.getEditText();
                            if (editTextView2 != null) {
                                editTextView2.setEnabled(true);
                            }
                            View actionView = this.fragment.getMoreButton();
                            if (actionView != null) {
                                actionView.setEnabled(true);
                            }
                        }
                    } else {
                        ((DiscountCodeDetailFragmentBinding) this.fragment.getBinding()).stateLayout.setViewState(1);
                        // ERROR branch, after view state 1: the error root's background is
                        // removed, and the retry button is shown and wired to
                        // DiscountDetailClickListener kind 0. Both lookups are null-checked
                        // because findViewById returns null when the id is absent.
                        View findViewById = ((DiscountCodeDetailFragmentBinding) this.fragment.getBinding()).stateLayout.findViewById(R.id.net_error_root);
                        if (findViewById != null) {
                            findViewById.setBackground(null);
                        }
                        View findViewById2 = ((DiscountCodeDetailFragmentBinding) this.fragment.getBinding()).stateLayout.findViewById(R.id.btn_retry);
                        if (findViewById2 != null) {
                            findViewById2.setVisibility(View.VISIBLE);
                            ViewClickBinder.setOnClick(findViewById2, new DiscountDetailClickListener(this.fragment, 0));
                        }
                    }
                } else {
                    ((DiscountCodeDetailFragmentBinding) this.fragment.getBinding()).stateLayout.setViewState(2);
                    // EMPTY branch, after view state 2: the edit text is recoloured and disabled
                    // and the more button disabled, so an empty detail offers no editing.
                    TextView editTextView3 = this.fragment.getEditText();
                    if (editTextView3 != null) {
                        editTextView3.setTextColor(Color.parseColor("#7A8499"));
                    }
                    TextView editTextView4 = this.fragment.getEditText();
                    if (editTextView4 != null) {
                        editTextView4.setEnabled(false);
                    }
                    View actionView2 = this.fragment.getMoreButton();
                    if (actionView2 != null) {
                        actionView2.setEnabled(false);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                // Only true finishes the activity; false does nothing, and a null value would
                // throw on unboxing. The activity is null-checked because getActivity can return
                // null.
                if (((Boolean) obj).booleanValue()) {
                    Activity activity = this.fragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
                return Unit.INSTANCE;
            default:
                // The activation result itself is unused; the branch re-renders whatever detail
                // the view model currently holds and skips when none has loaded yet.
                ActiveAutoDiscountResult activeAutoDiscountResult = (ActiveAutoDiscountResult) obj;
                DiscountDetailInfo discountDetailInfo2 = this.fragment.getViewModel().getDetailInfo().getValue();
                if (discountDetailInfo2 != null) {
                    this.fragment.showDetail(discountDetailInfo2);
                }
                return Unit.INSTANCE;
        }
    }
}
