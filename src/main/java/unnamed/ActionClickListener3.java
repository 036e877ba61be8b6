/*
 * Runs one of several click actions, picked by the integer action given at construction, each
 * casting the stored target to the type its branch expects. Depending on the action, a click opens
 * a comparison picker, resets paging and reloads data on a view model, closes a screen, asks for
 * confirmation before deleting a live session, or hides a user guide and reveals the bottom
 * function controls while clearing a first-start flag. Action and target must match. A mismatched
 * pair fails with a ClassCastException on click, and any action outside 0 to 6 falls to the
 * default branch.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.eltator.admin.R;
import com.eltator.admin.live.api.ui.template.FragmentContainer;
import com.eltator.admin.live.stream.ui.component.BottomFunctionComponent;
import com.eltator.admin.live.stream.ui.component.TopFunctionComponent;
import com.eltator.admin.live.stream.ui.component.UserGuideComponent;
import com.eltator.admin.live.stream.ui.component.WatchLiveEndComponent;
import com.eltator.baseui.BaseActivity;
import com.eltator.common.ui.ConfirmDialog;
import com.eltator.datacenter.commodity.TopBrowseActivity;
import com.eltator.datacenter.commodity.TopBrowseVM;
import com.eltator.datacenter.commodity.VisitorSourceActivity;
import com.eltator.datacenter.commodity.VisitorSourceTabFragment;
import com.eltator.datacenter.commodity.VisitorSourceVM;
import com.eltator.datacenter.timepicker.DateRangeUtils;
import com.eltator.datacenter.timepicker.dialog.ComparePickerFragment;
import com.eltator.datacenter.timepicker.dialog.TimePickerFragment;

import java.util.Iterator;

public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 6 each have their own case, and every other value
     * goes to default.
     */
    public final int action;
    /**
     * Typed as a common listener interface so that one field can hold the target of any branch;
     * each case casts it to its concrete type.
     */
    public final View.OnCreateContextMenuListener target;

    public ActionClickListener3(View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
        this.action = i;
        this.target = onCreateContextMenuListener;
    }

    @Override
    public final void onClick(View view) {
        // Only action 3 sets this, to the bottom function component if the fragment search finds
        // one; on every other path it stays null.
        Fragment found = null;
        switch (this.action) {
            case 0:
                {
                    TimePickerFragment timePicker = (TimePickerFragment) this.target;
                    ComparePickerFragment comparePicker = new ComparePickerFragment();
                    Bundle bundle = new Bundle();
                    // Hands the picker's helper to the new fragment through its arguments bundle
                    // under the key key_helper.
                    bundle.putSerializable("key_helper", timePicker.helper);
                    comparePicker.setArguments(bundle);
                    comparePicker.e1(timePicker.d0(), "ComparePickerFragment");
                    return;
                }
            case 1:
                {
                    TopBrowseActivity activity = (TopBrowseActivity) this.target;
                    TopBrowseVM vm = (TopBrowseVM) activity.getViewModel();
                    // Paging restarts at 1 here, while action 5 restarts at 0; the origin filter
                    // and its selected flag are cleared together before any reload.
                    vm.pageIndex = 1;
                    vm.params.setOrigin(null);
                    vm.originSelected = false;
                    DateRangeUtils.Range range = vm.dateRange;
                    // With no chosen date range nothing is loaded, but the reset page and cleared
                    // origin remain for the next load.
                    if (range != null) {
                        vm.loadData(range);
                    }
                    return;
                }
            case 2:
                {
                    TopFunctionComponent component = (TopFunctionComponent) this.target;
                    // When the flag allows it the screen closes at once; otherwise a confirmation
                    // dialog is shown whose confirm action runs FragmentActionCallback with code
                    // 14.
                    if (component.canExitDirectly) {
                        Activity activity = component.c0();
                        if (activity != null) {
                            activity.finish();
                        }
                    } else {
                        String title = component.i0(R.string.appLive_sureDeleteLive);
                        String content = component.i0(R.string.appLive_sureDeleteLive1);
                        FragmentActionCallback callback = new FragmentActionCallback(component, 14);
                        ConfirmDialog dialog = new ConfirmDialog();
                        Bundle bundle = new Bundle();
                        // The title goes into the bundle only when non-null, while content is put
                        // even if it is null.
                        if (title != null) {
                            bundle.putString("title", title);
                        }
                        bundle.putString("content", content);
                        dialog.setArguments(bundle);
                        dialog.onConfirm = callback;
                        // The confirm button gets the delete text and its own color rather than
                        // the dialog's defaults.
                        dialog.confirmText = component.i0(R.string.appLive_deleteBtn);
                        dialog.confirmTextColor = Color.parseColor("#F86140");
                        dialog.showDialog(component.requireContext());
                    }
                    return;
                }
            case 3:
                {
                    Fragment guide = (UserGuideComponent) this.target;
                    View guideView = guide.F;
                    if (guideView != null) {
                        // 8 is View.GONE, so the guide's view is hidden before the bottom controls
                        // are shown.
                        guideView.setVisibility(8);
                    }
                    FragmentActivity activity = guide.c0();
                    if (activity != null) {
                        androidx.fragment.app.m fragmentManager = activity.t();
                        // Looks for the bottom function component inside the first fragment container.
                        search: {
                            if (fragmentManager != null) {
                                // Fragments are walked in order and the search stops at the first
                                // FragmentContainer; later containers are never checked.
                                Iterable fragments = fragmentManager.c.y();
                                if (fragments != null) {
                                    Iterator iterator = fragments.iterator();
                                    Fragment container;
                                    do {
                                        if (!iterator.hasNext()) {
                                            // Leaving the labelled block here keeps found null
                                            // when the activity has no FragmentContainer.
                                            break search;
                                        }
                                        container = (Fragment) iterator.next();
                                    } while (!(container instanceof FragmentContainer));
                                    Iterator childIterator = CollectionUtils.iteratorOf(((FragmentContainer) container).d0().c);
                                    Fragment child;
                                    do {
                                        if (!childIterator.hasNext()) {
                                            // If the first container holds no
                                            // BottomFunctionComponent the search ends here, again
                                            // with found still null.
                                            break search;
                                        }
                                        child = (Fragment) childIterator.next();
                                    } while (!(child instanceof BottomFunctionComponent));
                                    found = child;
                                }
                            }
                        }
                        // Casting a null found is allowed, so the null check below covers every
                        // path on which the search gave up.
                        BottomFunctionComponent bottom = (BottomFunctionComponent) found;
                        if (bottom != null) {
                            bottom.setFunctionsVisible(true);
                        }
                    }
                    // Runs even when no activity is attached, so the first-start flag is cleared
                    // on every click of the guide.
                    KvStore.getInstance().putBoolean("FIRST_START_LIVE", false);
                    return;
                }
            case 4:
                {
                    BaseActivity activity = (VisitorSourceActivity) this.target;
                    activity.finish();
                    return;
                }
            case 5:
                {
                    VisitorSourceVM vm = ((VisitorSourceTabFragment) this.target).getViewModel();
                    // All three paging flags are reset before loadData, so the load begins from
                    // page 0 with no leftover loading or end-of-list state.
                    vm.page = 0;
                    vm.loading = false;
                    vm.noMore = false;
                    vm.loadData();
                    return;
                }
            case 6:
                {
                    Activity activity = ((WatchLiveEndComponent) this.target).c0();
                    if (activity != null) {
                        activity.finish();
                    }
                    return;
                }
            // Every action other than 0 to 6 lands here and cancels the target.
            default:
                ((com.facebook.internal.f) this.target).cancel();
                return;
        }
    }
}
