/*
 * A Runnable that carries an int arg and a target object, where kind, fixed at construction,
 * decides which UI action run performs and what type target is cast to. Most kinds apply arg to a
 * view: a layout height or bottom margin, an adapter position, a pager page, a tab index or a
 * scroll position. Kind 1 forwards arg as an audio session id, kind 8 hands it to a Kotlin
 * function, and kind 0 only logs focus change types it does not handle. A target of the wrong type
 * for its kind fails with ClassCastException when run executes.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.eltator.admin.live.api.ui.template.FragmentContainer;
import com.eltator.admin.live.stream.databinding.LiveStreamMarqueeEditFragmentBinding;
import com.eltator.admin.live.stream.databinding.LiveStreamScreenMessageComponentBinding;
import com.eltator.admin.live.stream.ui.component.MarqueeEditFragment;
import com.eltator.admin.live.stream.ui.component.ScreenMessageComponent;
import com.eltator.baseui.BaseFragment;
import com.eltator.datacenter.databinding.FragmentDatacenterRankingSubBinding;
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutGlobalReminderBinding;
import com.eltator.messagecenter2.ui.InvalidReminderFragment;
import com.eltator.order.databinding.OrderFragmentOrderBinding;
import com.eltator.order.databinding.OrderFragmentOrderForwardBinding;
import com.eltator.order.ui.ForwardOrderFragment;
import com.eltator.order.ui.OrderDraftDetailActivity;
import com.eltator.order.ui.OrderFragment;
import com.eltator.product.databinding.ProductFragmentBinding;
import com.eltator.product.ui.ProductFragment;

import java.util.Iterator;

public final class UiUpdateTask implements Runnable {
    public final Object target;
    public final int arg;
    public final int kind;

    /**
     * Fixes kind to 3. keyboardHeight becomes arg, which run later uses as the input layout's
     * bottom margin.
     */
    public UiUpdateTask(int keyboardHeight, MarqueeEditFragment fragment) {
        this.kind = 3;
        this.arg = keyboardHeight;
        this.target = fragment;
    }

    /**
     * The parameter order is arg, kind, target, which differs from the field order; swapping arg
     * and kind compiles but runs a different branch.
     */
    public UiUpdateTask(int arg, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // not in the build: AudioFocusManager (an ExoPlayer copy kept out); nothing in the build constructs kind 0
                // AudioFocusManager manager = (AudioFocusManager) target;
                // arg is a focus change type. Only -3, -2, -1 and 1 are handled; any other value
                // is just logged.
                switch (arg) {
                    case -3:
                        // manager.applyVolume(3);
                        break;
                    case -2:
                        // The player command is sent before the state changes here. For type 1 the
                        // state is set first and the command sent after.
                        // manager.sendPlayerCommand(0);
                        // manager.applyVolume(2);
                        break;
                    case -1:
                        // manager.sendPlayerCommand(-1);
                        // manager.abandonFocus();
                        break;
                    case 1:
                        // manager.applyVolume(1);
                        // manager.sendPlayerCommand(1);
                        break;
                    default:
                        android.util.Log.w("AudioFocusManager", "Unknown focus change type: " + arg);
                        break;
                }
                return;
            }
            case 1: {
                AudioEventListener.EventDispatcher dispatcher = (AudioEventListener.EventDispatcher) target;
                int apiLevel = android.os.Build.VERSION.SDK_INT;
                // Kind 1 passes arg unchanged to the dispatcher's listener as the audio session
                // id.
                dispatcher.listener.onAudioSessionId(arg);
                return;
            }
            case 2: {
                InvalidReminderFragment fragment1 = (InvalidReminderFragment) this.target;
                Fragment parent = fragment1.getParentFragment();
                // The reminder's input mask is resized to a height of arg only when the parent
                // fragment implements SelectionState; otherwise the task does nothing.
                if ((parent instanceof SelectionState ? (SelectionState) parent : null) != null) {
                    // The params object is changed in place and handed back through
                    // setLayoutParams, so the view lays out again with the new height.
                    ViewGroup.LayoutParams layoutParams = ((Mc2MessageLayoutGlobalReminderBinding) fragment1.getBinding()).inputMask.getLayoutParams();
                    ((ViewGroup.MarginLayoutParams) ((ConstraintLayout.LayoutParams) layoutParams)).height = arg;
                    ((Mc2MessageLayoutGlobalReminderBinding) fragment1.getBinding()).inputMask.setLayoutParams(layoutParams);
                    return;
                }
                return;
            }
            case 3: {
                final MarqueeEditFragment fragment = (MarqueeEditFragment) target;
                final int n = arg;
                AppLogger.ConsoleLogger consoleLogger = AppLogger.instance;
                consoleLogger.setTag("DDD");
                consoleLogger.log("updateInputMargin " + n);
                final ViewGroup.LayoutParams layoutParams2 = ((LiveStreamMarqueeEditFragmentBinding) fragment.getBinding()).inputLayout.getLayoutParams();
                final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams2;
                // If the bottom margin already equals n, the task logs and stops, so keyboard
                // visibility and the effect view are not touched again.
                if (marginLayoutParams.bottomMargin == n) {

                    consoleLogger.setTag("DDD");
                    consoleLogger.log("updateInputMargin same");
                    return;

                }
                marginLayoutParams.bottomMargin = n;
                ((LiveStreamMarqueeEditFragmentBinding) fragment.getBinding()).inputLayout.setLayoutParams(layoutParams2);
                // A positive n counts as the keyboard being shown, and n of 0 marks it hidden.
                fragment.setKeyboardVisible(n > 0);
                final FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    // Searches the activity's fragments for the first FragmentContainer and,
                    // inside it, for the first child implementing LiveEffectProvider.
                    final androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    Fragment fragment2 = null;
                    if (supportFragmentManager != null) {
                        Iterable fragments = supportFragmentManager.getFragments();
                        if (fragments != null) {
                            Iterator it = fragments.iterator();
                            while (it.hasNext()) {
                                Fragment candidate = (Fragment) it.next();
                                if (candidate instanceof FragmentContainer) {
                                    // Only the first container's child fragments are searched.
                                    final Iterator it2 = DimensionUtils.iteratorOf(((FragmentContainer) candidate).getChildFragmentManager().getFragments());
                                    while (it2.hasNext()) {
                                        final Fragment fragment3 = (Fragment) it2.next();
                                        if (fragment3 instanceof LiveEffectProvider) {
                                            fragment2 = fragment3;
                                            break;
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    final LiveEffectProvider liveEffectProvider = (LiveEffectProvider) fragment2;
                    // With no provider found, nothing changes. Otherwise its view is visible while
                    // n > 0 and gone otherwise, so n 300 shows it and n 0 hides it.
                    if (liveEffectProvider != null) {
                        ((Fragment) liveEffectProvider).requireView().setVisibility(n > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
                    }
                }
                return;
            }
            case 4: {
                OrderDraftDetailActivity activity = (OrderDraftDetailActivity) target;
                // arg is an adapter position, and only that item is rebound.
                activity.getOrderAdapter().notifyItemChanged(arg);
                return;
            }
            case 5: {
                BaseFragment orderFragment = (OrderFragment) target;
                ((OrderFragmentOrderBinding) orderFragment.getBinding()).orderVp2.setCurrentItem(0, false);
                RecyclerView.Adapter adapter = ((OrderFragmentOrderBinding) orderFragment.getBinding()).orderVp2.getAdapter();
                FragmentStateAdapter stateAdapter;
                if (adapter instanceof FragmentStateAdapter) {
                    stateAdapter = (FragmentStateAdapter) adapter;
                } else {
                    stateAdapter = null;
                }
                Fragment currentFragment = stateAdapter != null ? stateAdapter.createFragment(0) : null;
                ForwardOrderFragment forwardOrderFragment = null;
                if (currentFragment instanceof ForwardOrderFragment) {
                    forwardOrderFragment = (ForwardOrderFragment) currentFragment;
                }
                // The tab is selected only if createFragment(0) returns a ForwardOrderFragment
                // that is already added. getTabAt returns null for an index out of range, so such
                // an arg does nothing.
                if (forwardOrderFragment != null && forwardOrderFragment.isAdded()) {
                    TabLayout tabLayout = ((OrderFragmentOrderForwardBinding) forwardOrderFragment.getBinding()).orderFilterBar.orderFilterBarTl;
                    TabLayout.Tab tab = tabLayout.getTabAt(arg);
                    if (tab != null) {
                        tabLayout.selectTab(tab, true);
                    }
                }
                return;
            }
            case 6:
                ((ProductFragmentBinding) ((ProductFragment) target).getBinding()).productVp2.setCurrentItem(arg, false);
                return;
            case 7: {
                // For kind 7 the target is the binding itself rather than a fragment, and a
                // missing tab at index arg is ignored.
                TabLayout.Tab tab2 = ((FragmentDatacenterRankingSubBinding) target).tabLayout.getTabAt(arg);
                if (tab2 != null) {  tab2.select(); }
                return;
            }
            case 8:

                ((kotlin.jvm.functions.Function1<Integer, ?>) target).invoke(arg);
                return;
            // Kind 9 and any other unhandled kind scroll the screen message list to position arg.
            default:
                ((LiveStreamScreenMessageComponentBinding) ((ScreenMessageComponent) target).getBinding()).screenMessageList.scrollToPosition(arg);
                return;
        }
    }
}
