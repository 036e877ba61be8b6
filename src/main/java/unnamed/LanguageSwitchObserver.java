/*
 * Observes values for a language-switch dialog, with behaviour chosen by kind. Kind 0 redraws the
 * list when its value changes. Kind 1 shows either an error state with a retry button or the
 * loaded language list. Any other kind expects a Boolean: true also moves the host to a bottom
 * tab, and both true and false dismiss the dialog.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.content.Context;
import android.view.View;

import com.eltator.shop.databinding.ShopFragmentLanguageSwitchBinding;
import com.eltator.shop.setting.ui.LanguageSwitchDialogFragment;

import java.util.List;

public final class LanguageSwitchObserver implements Function1<Object, Unit> {
    public final int kind;
    public final LanguageSwitchDialogFragment fragment;

    public LanguageSwitchObserver(LanguageSwitchDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        int kind = this.kind;
        LanguageSwitchDialogFragment languageSwitchDialogFragment = this.fragment;
        switch (kind) {
            case 0: {
                // The value itself is not used, and any change triggers a full redraw.
                LocaleKeyed it = (LocaleKeyed) obj;
                languageSwitchDialogFragment.getAdapter().notifyDataSetChanged();
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List) obj;
                // A null list marks a failed load. The layout switches to view state 1, and its
                // retry button is shown and wired to LanguageSwitchClickListener kind 2.
                if (list == null) {
                    ((ShopFragmentLanguageSwitchBinding) languageSwitchDialogFragment.getBinding()).stateLayout.setViewState(1);
                    View retryButton = ((ShopFragmentLanguageSwitchBinding) languageSwitchDialogFragment.getBinding()).stateLayout
                            .findViewById(com.eltator.admin.R.id.btn_retry);
                    retryButton.setVisibility(View.VISIBLE);
                    ViewClickBinder.bind(retryButton, new LanguageSwitchClickListener(languageSwitchDialogFragment, 2));
                } else {
                    androidx.viewbinding.ViewBinding binding = languageSwitchDialogFragment.getBinding();
                    MultiTypeAdapter adapter = languageSwitchDialogFragment.getAdapter();
                    ((ShopFragmentLanguageSwitchBinding) binding).stateLayout.setViewState(0);
                    adapter.getClass();
                    adapter.setItems(list);
                    adapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            }
            default:
                // Unboxing means a null value throws NullPointerException here.
                if ((Boolean) obj) {
                    Context context = languageSwitchDialogFragment.getContext();
                    // Without a context, for example when the fragment is not attached, the tab
                    // switch is skipped but the dialog is still dismissed.
                    if (context != null) {
                        // The home screen's tab bar (as HomeNavigator.selectTab does it): tab 3 is
                        // checked on the main fragment of a MainActivity host.
                        androidx.fragment.app.FragmentActivity tabSelector = ContextUtils.findActivity(context);
                        if (tabSelector instanceof com.eltator.home.ui.MainActivity) {
                            // The tab only changes when the activity is a MainActivity and its
                            // "main_fragment" is present.
                            com.eltator.home.ui.MainFragment mainFragment = (com.eltator.home.ui.MainFragment) tabSelector.getSupportFragmentManager().findFragmentByTag("main_fragment");
                            if (mainFragment != null) {
                                mainFragment.getBinding().rgBottom.check(com.eltator.home.viewmodel.MainFragmentVM.Companion.tabToRadioId(3));
                            }
                        }
                    }
                }
                // Runs for both true and false values.
                languageSwitchDialogFragment.dismiss();
                return Unit.INSTANCE;
        }
    }
}
