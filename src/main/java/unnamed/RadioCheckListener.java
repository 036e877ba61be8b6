package unnamed;

import android.graphics.Color;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.eltator.admin.R;
import com.eltator.admin.live.api.ui.template.FragmentContainer;
import com.eltator.admin.live.stream.databinding.LiveStreamAdjustScreenComponentBinding;
import com.eltator.admin.live.stream.ui.component.AdjustScreenComponent;
import com.eltator.admin.live.stream.ui.component.ScreenMessageComponent;
import com.eltator.product.api.model.request.StockSearchRequest;
import com.eltator.product.databinding.ProductStockFillterTypeBinding;
import com.eltator.product.ui.stock.StockFillterDialog;
import com.eltator.product.viewmodel.ProductStockListVm;
import com.eltator.shop.databinding.ShopFeedbackFragmentBinding;
import com.eltator.shop.setting.ui.FeedbackFragment;

import java.util.Iterator;

/**
 * Handles three unrelated radio groups, chosen by type: 0 sets the message area size on the live
 * stream screen, 1 switches the feedback type, and any other value sets the stock search field.
 * target and fragment must match the type, because both are cast without checks and a mismatch
 * throws ClassCastException on the first change.
 */
public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final Fragment fragment;
    public final ViewBinding target;
    public final int type;

    public RadioCheckListener(ViewBinding viewBinding, Fragment fragment, int type) {
        this.type = type;
        this.target = viewBinding;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int type = this.type;
        // Starts at 1 and stays set only when rbType3 is the checked button.
        int otherChecked = 1;
        // Stays null unless the fragment walk below finds a ScreenMessageComponent.
        ScreenMessageComponent screenMessageComponent = null;
        ViewBinding viewBinding = this.target;
        Fragment fragment = this.fragment;
        switch (type) {
            case 0:
                LiveStreamAdjustScreenComponentBinding liveStreamAdjustScreenComponentBinding = (LiveStreamAdjustScreenComponentBinding) viewBinding;
                AdjustScreenComponent adjustScreenComponent = (AdjustScreenComponent) fragment;
                // An id matching neither button returns without changing anything.
                if (checkedId == liveStreamAdjustScreenComponentBinding.rbNormal.getId()) {
                    FragmentActivity activity = adjustScreenComponent.c0();
                    // When c0() gives null, the check change has no effect.
                    if (activity != null) {
                        androidx.fragment.app.m fragmentManager = activity.t();
                        if (fragmentManager != null) {
                            Iterable<?> fragments = fragmentManager.c.y();
                            if (fragments != null) {
                                Iterator<?> it = fragments.iterator();
                                // only the first FragmentContainer is searched for the component
                                while (it.hasNext()) {
                                    Object next = it.next();
                                    if (next instanceof FragmentContainer) {
                                        Iterator<?> children = DimensionUtils.iterator(((FragmentContainer) next).d0().c);
                                        while (children.hasNext()) {
                                            Object child = children.next();
                                            if (child instanceof ScreenMessageComponent) {
                                                screenMessageComponent = (ScreenMessageComponent) child;
                                                break;
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                        ScreenMessageComponent component = screenMessageComponent;
                        // If no component was found, the size choice is dropped without notice.
                        if (component != null) {
                            // Normal size turns auto-scroll off with height 150. The big option
                            // turns it on with height 200.
                            component.updateAutoScroll(false);
                            component.setMessageHeight(150.0f);
                        }
                        return;
                    }
                    return;
                } else if (checkedId == liveStreamAdjustScreenComponentBinding.rbBig.getId()) {
                    FragmentActivity activity = adjustScreenComponent.c0();
                    if (activity != null) {
                        androidx.fragment.app.m fragmentManager = activity.t();
                        if (fragmentManager != null) {
                            Iterable<?> fragments = fragmentManager.c.y();
                            if (fragments != null) {
                                Iterator<?> it = fragments.iterator();
                                // only the first FragmentContainer is searched for the component
                                while (it.hasNext()) {
                                    Object next = it.next();
                                    if (next instanceof FragmentContainer) {
                                        Iterator<?> children = DimensionUtils.iterator(((FragmentContainer) next).d0().c);
                                        while (children.hasNext()) {
                                            Object child = children.next();
                                            if (child instanceof ScreenMessageComponent) {
                                                screenMessageComponent = (ScreenMessageComponent) child;
                                                break;
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                        ScreenMessageComponent component = screenMessageComponent;
                        if (component != null) {
                            component.updateAutoScroll(true);
                            component.setMessageHeight(200.0f);
                        }
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 1:
                ShopFeedbackFragmentBinding shopFeedbackFragmentBinding = (ShopFeedbackFragmentBinding) viewBinding;
                FeedbackFragment feedbackFragment = (FeedbackFragment) fragment;
                TextView textView = shopFeedbackFragmentBinding.tvOtherQuestion;
                CharSequence text;
                if (checkedId != shopFeedbackFragmentBinding.rbType3.getId()) {
                    otherChecked = 0;
                }
                // The other-question type prefixes the title with "* " and sets #F86140 as the
                // colour. Every other type shows the plain title.
                if (otherChecked != 0) {
                    SpannableBuilder spannableBuilder = new SpannableBuilder();
                    spannableBuilder.append("* ");
                    spannableBuilder.foregroundColor = Color.parseColor("#F86140");
                    spannableBuilder.append(AppContextHolder.getAppContext().getString(R.string.feedback_other_title));
                    spannableBuilder.build();
                    // build() leaves its output in the static SpannableBuilder.result, so it is
                    // read right after.
                    text = SpannableBuilder.result;
                } else {
                    text = StartupHelper.getStringResource(R.string.feedback_other_title);
                }
                textView.setText(text);
                // Runs on every check change, including changes to and from rbType3.
                feedbackFragment.updateConfirmState();
                return;
            default:
                ProductStockFillterTypeBinding productStockFillterTypeBinding = (ProductStockFillterTypeBinding) viewBinding;
                StockFillterDialog stockFillterDialog = (StockFillterDialog) fragment;
                if (checkedId == productStockFillterTypeBinding.rbName.getId()) {
                    ProductStockListVm productStockListVm = stockFillterDialog.viewModel;
                    // Without a view model only the check marks change, and the search type stays
                    // as it was.
                    if (productStockListVm != null) {
                        productStockListVm.applySearchType(StockSearchRequest.SearchType.NAME);
                    }
                    // Only the chosen button shows the check-box drawable on its right. The other
                    // button's drawables are cleared.
                    productStockFillterTypeBinding.rbName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.common_ic_check_box_selected, 0);
                    productStockFillterTypeBinding.rbSku.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else if (checkedId == productStockFillterTypeBinding.rbSku.getId()) {
                    ProductStockListVm productStockListVm = stockFillterDialog.viewModel;
                    if (productStockListVm != null) {
                        productStockListVm.applySearchType(StockSearchRequest.SearchType.SKU);
                    }
                    productStockFillterTypeBinding.rbSku.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.common_ic_check_box_selected, 0);
                    productStockFillterTypeBinding.rbName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
                // Reached for both buttons and for unmatched ids. For an unmatched id the check
                // marks stay unchanged.
                stockFillterDialog.getBinding();
                return;
        }
    }
}
