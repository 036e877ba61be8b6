/*
 * Runs one of four click actions on the live-creation fragment, chosen by the action code given to
 * the constructor. Code 0 searches the host activity's fragments for a FragmentContainer and asks
 * a RefreshListener inside it to refresh. Codes 1 and 2, and any other value, fetch a
 * LiveStreamManager from ServiceLocator and ask it to show the beauty, marquee or definition
 * control for the activity. Each branch does nothing once the fragment has no activity.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.eltator.admin.live.api.ui.template.FragmentContainer;
import com.eltator.admin.live.create.ui.LiveCreateFragment;

import java.util.Iterator;

public final class LiveCreateClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 refreshes, 1 shows the beauty control and 2 the marquee
     * control; any other value, such as 3 or -1, falls through to the definition control.
     */
    public final int action;
    public final LiveCreateFragment fragment;

    public LiveCreateClickListener(LiveCreateFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                FragmentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    Object fragment = null;
                    if (supportFragmentManager != null) {
                        Iterable<?> containerFragments = supportFragmentManager.getFragments();
                        if (containerFragments != null) {
                            Iterator<?> it2 = containerFragments.iterator();
                            // Only the first FragmentContainer is searched for a RefreshListener
                            while (it2.hasNext()) {
                                Object next = it2.next();
                                if (next instanceof FragmentContainer) {
                                    Iterator<?> it3 = ((FragmentContainer) next).getFragments().iterator();
                                    while (it3.hasNext()) {
                                        Object next2 = it3.next();
                                        if (next2 instanceof RefreshListener) {
                                            fragment = next2;
                                            // This break leaves only the inner loop, keeping the
                                            // first RefreshListener found in that container.
                                            break;
                                        }
                                    }
                                    // Leaves the outer loop after the first FragmentContainer
                                    // whether or not it held a RefreshListener, so a later
                                    // container is never examined and fragment can stay null.
                                    break;
                                }
                            }
                        }
                    }
                    // Casting null is allowed, so the null check below covers both a missing
                    // fragment manager and no match.
                    RefreshListener refreshListener = (RefreshListener) fragment;
                    if (refreshListener != null) {
                        refreshListener.onRefresh();
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                FragmentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    // The manager is looked up on each click rather than kept in a field, and a
                    // null result turns the click into a no-op.
                    LiveStreamManager liveStreamManager = ServiceLocator.getService(LiveStreamManager.class);
                    if (liveStreamManager != null) {
                        liveStreamManager.showBeautyControl(activity);
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                FragmentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    LiveStreamManager liveStreamManager2 = ServiceLocator.getService(LiveStreamManager.class);
                    if (liveStreamManager2 != null) {
                        liveStreamManager2.showMarqueenControl(activity);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                FragmentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    LiveStreamManager liveStreamManager3 = ServiceLocator.getService(LiveStreamManager.class);
                    if (liveStreamManager3 != null) {
                        liveStreamManager3.showDefinitionControl(activity);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
