/*
 * Runs delayed view transitions on a scene root. beginDelayedTransition clones the given or
 * default transition, pauses transitions already running on the root, captures the current state
 * and registers a PendingTransitionListener. At the next pre-draw the listener captures the new
 * state, ends earlier transitions on the root, pairs start and end values, cancels animators it
 * replaces, and plays. sceneRoots lists roots with a pending transition, and a per-thread map
 * lists the transitions running on each root.
 */
package unnamed;

import android.animation.Animator;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import com.eltator.admin.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class TransitionManager {
   public static final ListAdapterConfig defaultTransition = new ListAdapterConfig();
   /**
    * The per-thread map is only weakly reachable from here; getRunningTransitions rebuilds an
    * empty one if it has been collected.
    */
   public static final ThreadLocal<WeakReference<ViewArrayMap<ViewGroup, ArrayList<TransitionBase>>>> runningTransitions = new ThreadLocal<>();
   /**
    * Roots whose transition waits for their next pre-draw; a root appears here at most once,
    * because begin skips roots already present and the pre-draw or detach removes it.
    */
   public static final ArrayList<ViewGroup> sceneRoots = new ArrayList<>();

   public static void beginDelayedTransition(ViewGroup sceneRoot, TransitionBase transition) {
      // A second call on a root whose transition has not started yet is ignored, so only the first
      // transition queued for that root runs.
      if (!sceneRoots.contains(sceneRoot)) {
         WeakHashMap<View, ViewAnimatorCompat> viewAnimators = ViewCompat.viewAnimators;
         // A root that has not been laid out yet gets no transition and is not recorded as
         // pending.
         if (sceneRoot.isLaidOut()) {
            sceneRoots.add(sceneRoot);
            TransitionBase base;
            if (transition == null) {
               base = defaultTransition;
            } else {
               base = transition;
            }

            TransitionBase cloned = base.clone();
            ArrayList<TransitionBase> running = getRunningTransitions().get(sceneRoot);
            // Transitions already running on this root are paused while the new start state is
            // captured.
            if (running != null && running.size() > 0) {
               for (TransitionBase runningTransition : running) {
                  runningTransition.pause(sceneRoot);
               }
            }

            if (cloned != null) {
               // The state before the caller's changes is captured now with true; onPreDraw
               // captures the state after them with false.
               cloned.captureValues(sceneRoot, true);
            }

            if ((SceneTag) sceneRoot.getTag(R.id.transition_current_scene) != null) {
               throw null;
            } else {
               sceneRoot.setTag(R.id.transition_current_scene, null);
               // The listener is registered for both pre-draw and attach changes; whichever fires
               // first unregisters both, so at most one of the two paths runs.
               if (cloned != null) {
                  TransitionManager.PendingTransitionListener listener = new TransitionManager.PendingTransitionListener();
                  listener.transition = cloned;
                  listener.sceneRoot = sceneRoot;
                  sceneRoot.addOnAttachStateChangeListener(listener);
                  sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
               }
            }
         }
      }
   }

   /**
    * Returns this thread's map from root to its running transitions, creating and caching a new
    * one when none exists or the weak reference was cleared; the map stays alive only while some
    * caller holds it.
    */
   public static ViewArrayMap<ViewGroup, ArrayList<TransitionBase>> getRunningTransitions() {
      WeakReference reference = runningTransitions.get();
      if (reference != null) {
         ViewArrayMap existing = (ViewArrayMap)reference.get();
         if (existing != null) {
            return existing;
         }
      }

      ViewArrayMap created = new ViewArrayMap();
      runningTransitions.set(new WeakReference(created));
      return created;
   }

   public static final class PendingTransitionListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
      public TransitionBase transition;
      public ViewGroup sceneRoot;

      @Override
      public final boolean onPreDraw() {
         TransitionBase transition = this.transition;
         ViewGroup root = this.sceneRoot;
         // Both registrations are dropped first, so the work below runs once per pending
         // transition.
         root.getViewTreeObserver().removeOnPreDrawListener(this);
         root.removeOnAttachStateChangeListener(this);
         // If the root is no longer pending, the frame is drawn without starting anything.
         if (!TransitionManager.sceneRoots.remove(root)) {
            return true;
         } else {
            // The final local is captured by the end listener below, which keeps this map strongly
            // reachable while the transition runs.
            final ViewArrayMap<ViewGroup, ArrayList<TransitionBase>> runningMap = TransitionManager.getRunningTransitions();
            ArrayList<TransitionBase> currentTransitions = runningMap.get(root);
            ArrayList<TransitionBase> previousTransitions;
            if (currentTransitions == null) {
               currentTransitions = new ArrayList<>();
               runningMap.put(root, currentTransitions);
               previousTransitions = null;
            } else if (currentTransitions.size() > 0) {
               // The copy is taken before the new transition is added, so the force-to-end loop
               // below affects only earlier transitions on this root.
               previousTransitions = new ArrayList<>(currentTransitions);
            } else {
               previousTransitions = null;
            }

            currentTransitions.add(transition);
            // When the transition ends, it removes itself from the root's list and then drops this
            // listener.
            transition.addListener(new TransitionListener() {
               @Override
               public final void onTransitionEnd(TransitionBase ended) {
                  ((ArrayList)runningMap.get(PendingTransitionListener.this.sceneRoot)).remove(ended);
                  ended.removeListener(this);
               }
            });
            // The end state is captured at pre-draw, after layout has applied the caller's changes
            // but before the frame is drawn.
            transition.captureValues(root, false);
            if (previousTransitions != null) {
               for (TransitionBase previous : previousTransitions) {
                  previous.forceToEnd(root);
               }
            }

            transition.startMatches = new ArrayList<>();
            transition.endMatches = new ArrayList<>();
            MultiServiceHub startValues = transition.startValues;
            MultiServiceHub endValues = transition.endValues;
            // Working maps keyed by view; each pass removes what it matches, so a view paired by
            // an earlier pass is skipped by later ones.
            BaseArrayMap unmatchedStart = new ViewArrayMap((ViewArrayMap)startValues.primary);
            BaseArrayMap unmatchedEnd = new ViewArrayMap((ViewArrayMap)endValues.primary);

            // Pair start and end values in the order the transition asks for.
            for(int i = 0; i < transition.matchOrder.length; ++i) {
               switch(transition.matchOrder[i]) {
               case 1:
                  // Iterating backwards keeps the indices not yet visited valid as removeAt takes
                  // entries out.
                  for(int j = unmatchedStart.size - 1; j >= 0; --j) {
                     View view = (View)unmatchedStart.keyAt(j);
                     if (view != null && transition.isValidTarget(view)) {
                        TransitionValues end = (TransitionValues)unmatchedEnd.remove(view);
                        if (end != null && transition.isValidTarget(end.view)) {
                           TransitionValues start = (TransitionValues)unmatchedStart.removeAt(j);
                           transition.startMatches.add(start);
                           transition.endMatches.add(end);
                        }
                     }
                  }
                  break;
               case 2:
                  BaseArrayMap startNames = (ViewArrayMap)startValues.quaternary;
                  BaseArrayMap endNames = (ViewArrayMap)endValues.quaternary;
                  int nameCount = startNames.size;

                  for(int j = 0; j < nameCount; ++j) {
                     // Start and end views are paired when they share a key in the quaternary
                     // maps, even if they are different view objects; both must still have
                     // unmatched values.
                     View startView = (View)startNames.valueAt(j);
                     if (startView != null && transition.isValidTarget(startView)) {
                        View endView = (View)endNames.get(startNames.keyAt(j));
                        if (endView != null && transition.isValidTarget(endView)) {
                           TransitionValues start = (TransitionValues)unmatchedStart.get(startView);
                           TransitionValues end = (TransitionValues)unmatchedEnd.get(endView);
                           if (start != null && end != null) {
                              transition.startMatches.add(start);
                              transition.endMatches.add(end);
                              unmatchedStart.remove(startView);
                              unmatchedEnd.remove(endView);
                           }
                        }
                     }
                  }
                  break;
               case 3:
                  SparseArray startIds = (SparseArray)startValues.secondary;
                  SparseArray endIds = (SparseArray)endValues.secondary;
                  // Same pairing as the previous case, keyed by int in the secondary SparseArray
                  // maps.
                  int idCount = startIds.size();

                  for(int j = 0; j < idCount; ++j) {
                     View startView = (View)startIds.valueAt(j);
                     if (startView != null && transition.isValidTarget(startView)) {
                        View endView = (View)endIds.get(startIds.keyAt(j));
                        if (endView != null && transition.isValidTarget(endView)) {
                           TransitionValues start = (TransitionValues)unmatchedStart.get(startView);
                           TransitionValues end = (TransitionValues)unmatchedEnd.get(endView);
                           if (start != null && end != null) {
                              transition.startMatches.add(start);
                              transition.endMatches.add(end);
                              unmatchedStart.remove(startView);
                              unmatchedEnd.remove(endView);
                           }
                        }
                     }
                  }
                  break;
               case 4:
                  LongSparseMap startItems = (LongSparseMap)startValues.tertiary;
                  LongSparseMap endItems = (LongSparseMap)endValues.tertiary;
                  // Same pairing again, keyed by long in the tertiary maps.
                  int itemCount = startItems.size();

                  for(int j = 0; j < itemCount; ++j) {
                     View startView = (View)startItems.valueAt(j);
                     if (startView != null && transition.isValidTarget(startView)) {
                        View endView = (View)endItems.get(startItems.keyAt(j));
                        if (endView != null && transition.isValidTarget(endView)) {
                           TransitionValues start = (TransitionValues)unmatchedStart.get(startView);
                           TransitionValues end = (TransitionValues)unmatchedEnd.get(endView);
                           if (start != null && end != null) {
                              transition.startMatches.add(start);
                              transition.endMatches.add(end);
                              unmatchedStart.remove(startView);
                              unmatchedEnd.remove(endView);
                           }
                        }
                     }
                  }
               }
            }

            // Leftover start values pair with null, and leftover end values below pair with a null
            // start, which keeps startMatches and endMatches the same length, with entry i of each
            // forming one pair.
            for(int i = 0; i < unmatchedStart.size; ++i) {
               TransitionValues values = (TransitionValues)unmatchedStart.valueAt(i);
               if (transition.isValidTarget(values.view)) {
                  transition.startMatches.add(values);
                  transition.endMatches.add(null);
               }
            }

            for(int i = 0; i < unmatchedEnd.size; ++i) {
               TransitionValues values = (TransitionValues)unmatchedEnd.valueAt(i);
               if (transition.isValidTarget(values.view)) {
                  transition.endMatches.add(values);
                  transition.startMatches.add(null);
               }
            }

            // Animators are scanned from the end, since an idle one may be removed from this map
            // inside the loop.
            BaseArrayMap runningAnimators = TransitionBase.getRunningAnimators();
            int animatorCount = runningAnimators.size;
            ViewUtilsApi28 viewUtils = ViewUtils2.impl;
            WindowId windowId = root.getWindowId();

            // Cancel or drop animators on the same window that this transition replaces.
            for(int i = animatorCount - 1; i >= 0; --i) {
               Animator animator = (Animator)runningAnimators.keyAt(i);
               if (animator != null) {
                  TransitionBase.AnimationInfo info = (TransitionBase.AnimationInfo)runningAnimators.get(animator);
                  if (info != null) {
                     View view = info.view;
                     // An animator is replaced only when it runs on the root's window, its view
                     // takes part in this transition, and its own transition reports a change from
                     // its recorded values to the new end values.
                     if (view != null && info.windowHolder.windowId.equals(windowId)) {
                        TransitionValues oldValues = info.values;
                        TransitionValues oldStart = transition.getMatchedStart(view, true);
                        TransitionValues oldEnd = transition.getMatchedEnd(view, true);
                        if (oldStart == null && oldEnd == null) {
                           // A view with no match still counts if it has captured end values.
                           oldEnd = (TransitionValues)((ViewArrayMap)transition.endValues.primary).get(view);
                        }

                        if ((oldStart != null || oldEnd != null) && info.transition.isTransitionRequired(oldValues, oldEnd)) {
                           // An animator that has not started is simply dropped from the map,
                           // while a started or running one is cancelled.
                           if (!animator.isRunning() && !animator.isStarted()) {
                              runningAnimators.remove(animator);
                           } else {
                              animator.cancel();
                           }
                        }
                     }
                  }
               }
            }

            transition.animateValues(root, transition.startValues, transition.endValues, transition.startMatches, transition.endMatches);
            transition.playAll();
            return true;
         }
      }

      @Override
      public final void onViewAttachedToWindow(View view) {
      }

      @Override
      public final void onViewDetachedFromWindow(View view) {
         // A detach before the pre-draw abandons the pending transition: the listeners and the
         // pending mark are removed, transitions running on the root are forced to end, and the
         // clone is cancelled.
         ViewGroup root = this.sceneRoot;
         root.getViewTreeObserver().removeOnPreDrawListener(this);
         root.removeOnAttachStateChangeListener(this);
         TransitionManager.sceneRoots.remove(root);
         ArrayList<TransitionBase> running = TransitionManager.getRunningTransitions().get(root);
         if (running != null && running.size() > 0) {
            for (TransitionBase runningTransition : running) {
               runningTransition.forceToEnd(root);
            }
         }

         this.transition.cancel(true);
      }
   }
}
