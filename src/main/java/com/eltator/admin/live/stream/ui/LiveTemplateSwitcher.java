/*
 * Rebuilds the root fragment's child fragments to match each template mode it receives. onChanged
 * forwards to invoke, which compares the incoming mode with the mode stored on the root fragment.
 * A repeat does nothing; a new mode runs a sequence of removals and additions on the root's child
 * FragmentManager, and the mode is stored afterwards. The root fragment is the only state held,
 * and its stored mode is what the next call compares against and what the LIVE_MODE branch uses to
 * tell a return from reconnecting apart from a fresh start. Four modes (PREVIEW_MODE,
 * LIVE_MODE_RECONNECT_FORCE, LIVE_MODE_FB, LIVE_MODE_IG) first clear every child, then ask the
 * root fragment to add the components they need.
 */
package com.eltator.admin.live.stream.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.eltator.admin.live.api.ui.template.LiveTemplateMode;
import com.eltator.admin.live.stream.ui.component.CloseLiveFragment;
import com.eltator.admin.live.stream.ui.component.LiveVideoComponent;
import com.eltator.admin.live.stream.ui.component.ReconnectComponent;
import com.eltator.admin.live.stream.ui.component.StickComponent;
import com.eltator.framework.common.ext.CommonExt;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.Logger2;
import unnamed.ObjectFunction;
import unnamed.UnitValue;
import unnamed.StartupHelper;

/** The type Live template switcher */
public final class LiveTemplateSwitcher implements ObjectFunction, Observer<LiveTemplateMode> {
    /** The Root fragment */
    public final LiveRootFragment rootFragment;

    /**
     * Instantiates a new Live template switcher
     *
     * @param rootFragment the root fragment
     */
    public LiveTemplateSwitcher(LiveRootFragment rootFragment) {
        // Every branch reads and changes the child fragments and the stored mode of this one
        // fragment.
        this.rootFragment = rootFragment;
    }

    /** Observed on the template view model's mode: each new mode switches the template. */
    @Override
    public void onChanged(LiveTemplateMode mode) {
        invoke(mode);
    }

    /**
     * Takes an untyped argument so one body serves as both the function object and the observer; a
     * non-LiveTemplateMode argument fails the cast with ClassCastException. Returns
     * UnitValue.INSTANCE on both the repeat path and the switch path, and returns null only from
     * the default branch.
     */
    @Override
    public final Object invoke(Object p0) {
        LiveTemplateMode liveTemplateMode = (LiveTemplateMode) p0;
        // The tagger is one shared static instance, so its tag is set again right before each log
        // call.
        Logger2.LogTagger logTagger = Logger2.tagger;
        LiveRootFragment liveRootFragment = this.rootFragment;
        String TAG = liveRootFragment.getLogTag();
        logTagger.setTag(TAG);
        logTagger.log("switchTemplate " + liveTemplateMode);
        // A repeat of the current mode returns early, with no fragment changes and no store, so
        // re-emitting the same value changes nothing.
        if (liveRootFragment.getTemplateMode() == liveTemplateMode) {
            logTagger.setTag(TAG);
            logTagger.log("switchTemplate same return");
        } else {
            // The mode is stored only after the branch finishes, so inside any branch
            // getTemplateMode still returns the mode being left.
            switch (liveTemplateMode) {
                case PREVIEW_MODE:
                    {
                        LiveRootFragment liveRootFragment1 = this.rootFragment;
                        FragmentManager fragmentManager = liveRootFragment1.getChildFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        // The fragment list is read once here and every child in it is removed in
                        // a single transaction.
                        Iterator iterator = liveRootFragment1.getChildFragmentManager().getFragments().iterator();
                        while (iterator.hasNext()) {
                            transaction.remove((Fragment) iterator.next());
                        }
                        // commitAllowingStateLoss lets the change go through even when the
                        // observer fires after the fragment's state was saved, where commit would
                        // throw IllegalStateException; the change may then be lost on restore.
                        transaction.commitAllowingStateLoss();

                        Logger2.LogTagger logTagger2 = Logger2.tagger;
                        logTagger2.setTag(TAG);
                        logTagger2.log("addCreateLiveComponent");
                        // The video component is added first; the create-live component is added
                        // only while getContext is non-null, that is, while the root fragment is
                        // attached to a host.
                        liveRootFragment1.addLiveVideoComponent();
                        Context context = liveRootFragment1.getContext();
                        if (context != null) {
                            liveRootFragment1.addCreateLiveComponent();
                        }
                        break;
                    }
                case LIVE_MODE:
                    {
                        LiveRootFragment liveRootFragment2 = this.rootFragment;
                        LiveTemplateMode liveTemplateMode2 = liveRootFragment2.getTemplateMode();
                        // Coming from either reconnect mode, only the reconnect component is
                        // dropped and the rest of the live screen stays. From any other mode, for
                        // example PREVIEW_MODE, every child except the kept classes is removed and
                        // the live components are added.
                        if ((liveTemplateMode2 != LiveTemplateMode.LIVE_MODE_RECONNECT_AUTO)
                                && (liveTemplateMode2
                                        != LiveTemplateMode.LIVE_MODE_RECONNECT_FORCE)) {
                            // Components that stay when switching into live mode
                            Object keptClasses =
                                    new Object[] {
                                        LiveVideoComponent.class, StickComponent.class
                                    };
                            FragmentManager fragmentManager3 = liveRootFragment2.getChildFragmentManager();
                            Object toRemove = new ArrayList();
                            Iterator iterator2 = fragmentManager3.getFragments().iterator();
                            while (iterator2.hasNext()) {
                                Object next = iterator2.next();
                                Fragment fragment = (Fragment) next;
                                int matched = 0;
                                // isAssignableFrom also matches subclasses of the kept classes,
                                // and the loop only sets matched without stopping early. Example:
                                // children [LiveVideoComponent, X, StickComponent] give a removal
                                // list holding only X.
                                for (int index = 0; index < ((Object[]) keptClasses).length; index += 1) {
                                    Object keptClass = ((Object[]) keptClasses)[index];
                                    Class fragmentClass = fragment.getClass();
                                    if (((Class) keptClass).isAssignableFrom(fragmentClass)) {
                                        matched = 1;
                                    }
                                }
                                if (matched == 0) {
                                    ((ArrayList) toRemove).add(next);
                                }
                            }

                            // No transaction is begun when nothing needs removing, as when only
                            // video and stick components are present.
                            if (!((ArrayList) toRemove).isEmpty()) {
                                FragmentManager fragmentManager2 = liveRootFragment2.getChildFragmentManager();
                                FragmentTransaction transaction2 = fragmentManager2.beginTransaction();
                                Iterator iterator3 = ((ArrayList) toRemove).iterator();
                                while (iterator3.hasNext()) {
                                    transaction2.remove((Fragment) iterator3.next());
                                }
                                transaction2.commitAllowingStateLoss();
                            }
                            // Runs whether or not anything was removed.
                            liveRootFragment2.addLiveComponents();
                        } else {
                            LiveRootFragment liveRootFragment3 = this.rootFragment;
                            FragmentManager fragmentManager4 = liveRootFragment3.getChildFragmentManager();
                            Object reconnectFragment = null;
                            Iterator iterator4 =
                                    fragmentManager4.getFragments().iterator();
                            while (iterator4.hasNext()) {
                                Object candidate = iterator4.next();
                                // If several ReconnectComponent children exist, the last one in
                                // the list is the one removed.
                                if (((Fragment) candidate) instanceof ReconnectComponent) {
                                    reconnectFragment = candidate;
                                }
                            }

                            // With no reconnect component present, nothing is committed, but the
                            // mode is still stored as LIVE_MODE.
                            if (((Fragment) reconnectFragment) != null) {
                                FragmentManager fragmentManager5 = liveRootFragment3.getChildFragmentManager();
                                fragmentManager5.getClass();
                                FragmentTransaction transaction =
                                        fragmentManager5.beginTransaction();
                                transaction.remove((Fragment) reconnectFragment);
                                transaction.commitAllowingStateLoss();
                            }
                        }
                        break;
                    }
                case LIVE_MODE_RECONNECT_AUTO:
                    {
                        // Adds the reconnect component on top of the current children without
                        // removing anything; this path passes false, and the forced path passes
                        // true.
                        this.rootFragment.addReconnectComponent(false);
                        break;
                    }
                case LIVE_MODE_RECONNECT_FORCE:
                    {
                        LiveRootFragment liveRootFragment4 = this.rootFragment;
                        FragmentManager fragmentManager6 = liveRootFragment4.getChildFragmentManager();
                        FragmentTransaction transaction6 = fragmentManager6.beginTransaction();
                        Iterator iterator5 = liveRootFragment4.getChildFragmentManager().getFragments().iterator();
                        while (iterator5.hasNext()) {
                            transaction6.remove((Fragment) iterator5.next());
                        }
                        transaction6.commitAllowingStateLoss();

                        // After the clear, the order is video, then live components, then the
                        // reconnect component, so the reconnect component is added last.
                        liveRootFragment4.addLiveVideoComponent();
                        liveRootFragment4.addLiveComponents();
                        liveRootFragment4.addReconnectComponent(true);
                        break;
                    }
                case LIVE_END:
                    {
                        LiveRootFragment liveRootFragment5 = this.rootFragment;
                        FragmentManager fragmentManager7 = liveRootFragment5.getChildFragmentManager();
                        FragmentTransaction transaction7 = fragmentManager7.beginTransaction();
                        // The close screen is added into the live_closed_component container in
                        // its own transaction, committed before the clear.
                        transaction7.add(com.eltator.admin.R.id.live_closed_component, new CloseLiveFragment());
                        transaction7.commitAllowingStateLoss();

                        fragmentManager7 = liveRootFragment5.getChildFragmentManager();
                        transaction7 = fragmentManager7.beginTransaction();
                        // Commits are scheduled rather than run at once, so this list holds the
                        // children from before the close fragment is added. The removal
                        // transaction runs after the add, so it takes out those earlier children
                        // and leaves the close fragment.
                        Iterator iterator6 = liveRootFragment5.getChildFragmentManager().getFragments().iterator();
                        while (iterator6.hasNext()) {
                            transaction7.remove((Fragment) iterator6.next());
                        }
                        transaction7.commitAllowingStateLoss();
                        break;
                    }
                case LIVE_MODE_FB:
                    {
                        LiveRootFragment liveRootFragment6 = this.rootFragment;
                        FragmentManager fragmentManager8 = liveRootFragment6.getChildFragmentManager();
                        FragmentTransaction transaction8 = fragmentManager8.beginTransaction();
                        Iterator iterator7 = liveRootFragment6.getChildFragmentManager().getFragments().iterator();
                        while (iterator7.hasNext()) {
                            transaction8.remove((Fragment) iterator7.next());
                        }
                        transaction8.commitAllowingStateLoss();
                        // In this branch and the next, the platform component is added before the
                        // live components: true for LIVE_MODE_FB, false for LIVE_MODE_IG.
                        liveRootFragment6.addFbOrIgComponent(true);
                        liveRootFragment6.addLiveComponents();
                        break;
                    }
                case LIVE_MODE_IG:
                    {
                        LiveRootFragment liveRootFragment7 = this.rootFragment;
                        FragmentManager fragmentManager9 = liveRootFragment7.getChildFragmentManager();
                        FragmentTransaction transaction9 = fragmentManager9.beginTransaction();
                        Iterator iterator8 = liveRootFragment7.getChildFragmentManager().getFragments().iterator();
                        while (iterator8.hasNext()) {
                            transaction9.remove((Fragment) iterator8.next());
                        }
                        transaction9.commitAllowingStateLoss();
                        liveRootFragment7.addFbOrIgComponent(false);
                        liveRootFragment7.addLiveComponents();
                        break;
                    }
                default:
                    {
                        // The mode is not stored on this path.
                        StartupHelper.throwUnreachableBranch();
                        return null;
                    }
            }
            // Stored last so that the next call's repeat check and the LIVE_MODE reconnect check
            // see this mode.
            this.rootFragment.setTemplateMode(liveTemplateMode);
        }
        return UnitValue.INSTANCE;
    }
}
