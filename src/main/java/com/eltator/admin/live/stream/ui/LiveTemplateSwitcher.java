package com.eltator.admin.live.stream.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.m;

import com.eltator.admin.live.api.ui.template.LiveTemplateMode;
import com.eltator.admin.live.stream.ui.component.CloseLiveFragment;
import com.eltator.admin.live.stream.ui.component.LiveVideoComponent;
import com.eltator.admin.live.stream.ui.component.ReconnectComponent;
import com.eltator.admin.live.stream.ui.component.StickComponent;
import com.eltator.framework.common.ext.CommonExt;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.AppLog;
import unnamed.FragmentIterators;
import unnamed.ObjectFunction;
import unnamed.UnitValue;
import unnamed.Utils;

/** The type Live template switcher */
public final class LiveTemplateSwitcher implements ObjectFunction {
    /** The Root fragment */
    public final LiveRootFragment rootFragment;

    /**
     * Instantiates a new Live template switcher
     *
     * @param rootFragment the root fragment
     */
    public LiveTemplateSwitcher(LiveRootFragment rootFragment) {
        this.rootFragment = rootFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        LiveTemplateMode liveTemplateMode = (LiveTemplateMode) p0;
        AppLog.LogTagger logTagger = AppLog.Forest;
        LiveRootFragment liveRootFragment = this.rootFragment;
        String TAG = liveRootFragment.logTag;
        logTagger.setTag(TAG);
        logTagger.log("switchTemplate " + liveTemplateMode);
        // Asking for the current mode does nothing: no fragments are touched and templateMode is
        // not rewritten.
        if (liveRootFragment.templateMode == liveTemplateMode) {
            logTagger.setTag(TAG);
            logTagger.log("switchTemplate same return");
        } else {
            switch (liveTemplateMode) {
                case PREVIEW_MODE:
                    {
                        LiveRootFragment liveRootFragment1 = this.rootFragment;
                        m fragmentManager = liveRootFragment1.d0();
                        // Every fragment listed by the manager goes into one transaction, which is
                        // committed before the video and create-live coroutines are launched.
                        androidx.fragment.app.a transaction = Utils.newTransaction(fragmentManager, fragmentManager);
                        Iterator iterator = FragmentIterators.of(
                                        liveRootFragment1.d0().c);
                        while (iterator.hasNext()) {
                            transaction.k((Fragment) iterator.next());
                        }
                        transaction.g(true);

                        AppLog.LogTagger logTagger2 = AppLog.Forest;
                        logTagger2.setTag(TAG);
                        logTagger2.log("addCreateLiveComponent");
                        CommonExt.launchCoroutine(
                                null,
                                new LiveRootFragment$addLiveVideoComponent$1(liveRootFragment1, null),
                                3);
                        // With a null context only the create-live coroutine is skipped; the video
                        // coroutine has already been launched.
                        Context context = liveRootFragment1.e0();
                        if (context != null) {
                            CommonExt.launchCoroutine(
                                    null,
                                    new LiveRootFragment$addCreateLiveComponent$1$1(
                                            context, liveRootFragment1, null),
                                    3);
                        }
                        break;
                    }
                case LIVE_MODE:
                    {
                        LiveRootFragment liveRootFragment2 = this.rootFragment;
                        LiveTemplateMode liveTemplateMode2 = liveRootFragment2.templateMode;
                        // When coming from either reconnect mode, only ReconnectComponent
                        // instances are handed to a transaction and no live components are added.
                        // From any other mode, the fragments outside keptClasses are collected
                        // instead, and then addLiveComponents runs.
                        if ((liveTemplateMode2 != LiveTemplateMode.LIVE_MODE_RECONNECT_AUTO)
                                && (liveTemplateMode2
                                        != LiveTemplateMode.LIVE_MODE_RECONNECT_FORCE)) {
                            // Components that stay when switching into live mode
                            Object keptClasses =
                                    new Object[] {
                                        LiveVideoComponent.class, StickComponent.class
                                    };
                            m fragmentManager3 = liveRootFragment2.d0();
                            Object toRemove = new ArrayList();
                            Iterator iterator2 = FragmentIterators.of(
                                            fragmentManager3
                                                    .c);
                            while (iterator2.hasNext()) {
                                Object next = iterator2.next();
                                Fragment fragment = (Fragment) next;
                                int matched = 0;
                                for (int index = 0; index < ((Object[]) keptClasses).length; index += 1) {
                                    Object keptClass = ((Object[]) keptClasses)[index];
                                    Class fragmentClass = fragment.getClass();
                                    // isAssignableFrom also keeps subclasses of the listed
                                    // classes. The loop does not stop at the first match, but the
                                    // result is the same.
                                    if (((Class) keptClass).isAssignableFrom(fragmentClass)) {
                                        matched = 1;
                                    }
                                }
                                if (matched == 0) {
                                    ((ArrayList) toRemove).add(next);
                                }
                            }

                            // An empty toRemove list creates no transaction at all.
                            if (!((ArrayList) toRemove).isEmpty()) {
                                m fragmentManager2 = liveRootFragment2.d0();
                                androidx.fragment.app.a transaction2 = Utils.newTransaction(fragmentManager2, fragmentManager2);
                                Iterator iterator3 = ((ArrayList) toRemove).iterator();
                                while (iterator3.hasNext()) {
                                    transaction2.k((Fragment) iterator3.next());
                                }
                                transaction2.g(true);
                            }
                            liveRootFragment2.addLiveComponents();
                        } else {
                            LiveRootFragment liveRootFragment3 = this.rootFragment;
                            m fragmentManager4 = liveRootFragment3.d0();
                            Object reconnectFragment = null;
                            Iterator iterator4 =
                                    FragmentIterators.of(fragmentManager4.c);
                            while (iterator4.hasNext()) {
                                Object candidate = iterator4.next();
                                // If several ReconnectComponent fragments are listed, only the
                                // last one in iteration order is kept in reconnectFragment.
                                if (((Fragment) candidate) instanceof ReconnectComponent) {
                                    reconnectFragment = candidate;
                                }
                            }

                            if (((Fragment) reconnectFragment) != null) {
                                m fragmentManager5 = liveRootFragment3.d0();
                                fragmentManager5.getClass();
                                androidx.fragment.app.a transaction =
                                        new androidx.fragment.app.a(fragmentManager5);
                                transaction.k((Fragment) reconnectFragment);
                                transaction.g(true);
                            }
                        }
                        break;
                    }
                case LIVE_MODE_RECONNECT_AUTO:
                    {
                        // Auto reconnect leaves the existing fragments in place and only adds the
                        // reconnect component, with false.
                        this.rootFragment.addReconnectComponent(false);
                        break;
                    }
                case LIVE_MODE_RECONNECT_FORCE:
                    {
                        LiveRootFragment liveRootFragment4 = this.rootFragment;
                        m fragmentManager6 = liveRootFragment4.d0();
                        // Force reconnect first passes every listed fragment to a transaction and
                        // commits it. It then adds the video component, the live components and,
                        // last, the reconnect component with true.
                        androidx.fragment.app.a transaction6 = Utils.newTransaction(fragmentManager6, fragmentManager6);
                        Iterator iterator5 = FragmentIterators.of(
                                        liveRootFragment4.d0().c);
                        while (iterator5.hasNext()) {
                            transaction6.k((Fragment) iterator5.next());
                        }
                        transaction6.g(true);

                        CommonExt.launchCoroutine(
                                null,
                                new LiveRootFragment$addLiveVideoComponent$1(liveRootFragment4, null),
                                3);
                        liveRootFragment4.addLiveComponents();
                        liveRootFragment4.addReconnectComponent(true);
                        break;
                    }
                case LIVE_END:
                    {
                        LiveRootFragment liveRootFragment5 = this.rootFragment;
                        m fragmentManager7 = liveRootFragment5.d0();
                        androidx.fragment.app.a transaction7 = Utils.newTransaction(fragmentManager7, fragmentManager7);
                        // The close screen is added and committed in its own transaction before a
                        // second transaction runs over the manager's fragment list.
                        transaction7.d(com.eltator.admin.R.id.live_closed_component, new CloseLiveFragment(), null, 1);
                        transaction7.g(true);

                        fragmentManager7 = liveRootFragment5.d0();
                        transaction7 = Utils.newTransaction(fragmentManager7, fragmentManager7);
                        Iterator iterator6 = FragmentIterators.of(
                                        liveRootFragment5.d0().c);
                        while (iterator6.hasNext()) {
                            transaction7.k((Fragment) iterator6.next());
                        }
                        transaction7.g(true);
                        break;
                    }
                case LIVE_MODE_FB:
                    {
                        LiveRootFragment liveRootFragment6 = this.rootFragment;
                        // The FB and IG cases run the same steps and differ only in the flag:
                        // addFbOrIgComponent(true) for FB, false for IG.
                        m fragmentManager8 = liveRootFragment6.d0();
                        androidx.fragment.app.a transaction8 = Utils.newTransaction(fragmentManager8, fragmentManager8);
                        Iterator iterator7 = FragmentIterators.of(
                                        liveRootFragment6.d0().c);
                        while (iterator7.hasNext()) {
                            transaction8.k((Fragment) iterator7.next());
                        }
                        transaction8.g(true);
                        liveRootFragment6.addFbOrIgComponent(true);
                        liveRootFragment6.addLiveComponents();
                        break;
                    }
                case LIVE_MODE_IG:
                    {
                        LiveRootFragment liveRootFragment7 = this.rootFragment;
                        m fragmentManager9 = liveRootFragment7.d0();
                        androidx.fragment.app.a transaction9 = Utils.newTransaction(fragmentManager9, fragmentManager9);
                        Iterator iterator8 = FragmentIterators.of(
                                        liveRootFragment7.d0().c);
                        while (iterator8.hasNext()) {
                            transaction9.k((Fragment) iterator8.next());
                        }
                        transaction9.g(true);
                        liveRootFragment7.addFbOrIgComponent(false);
                        liveRootFragment7.addLiveComponents();
                        break;
                    }
                default:
                    {
                        // An unlisted constant returns null here, so templateMode keeps its old
                        // value.
                        Utils.unreachable();
                        return null;
                    }
            }
            // The mode is recorded only after the case's work finishes. If a step throws,
            // templateMode keeps the previous mode and a later call with the same mode is not
            // skipped.
            this.rootFragment.templateMode = liveTemplateMode;
        }
        // Every handled case returns UnitValue.INSTANCE, including the same-mode early path.
        return UnitValue.INSTANCE;
    }
}
