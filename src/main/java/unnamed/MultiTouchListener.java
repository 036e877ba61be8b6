/*
 * One touch listener class serves three screens, picked by kind. Kind 0 hides the soft keyboard
 * and clears focus from a country-select dialog's edit text. Kind 1 passes the event to the first
 * LiveEffectProvider child of the parent container. Any other kind passes it to the first
 * StickComponent in the activity's first FragmentContainer, but only while the keyboard is hidden.
 * Kind 0 always returns false; the other branches return what the receiver reports, or false when
 * none is found.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.eltator.admin.live.api.ui.template.FragmentContainer;
import com.eltator.admin.live.create.ui.LiveCreateSelectFragment;
import com.eltator.admin.live.stream.ui.component.MarqueeEditFragment;
import com.eltator.admin.live.stream.ui.component.StickComponent;
import com.eltator.common.databinding.CommonDialogCountrySelectBinding;

import java.util.Iterator;

public final class MultiTouchListener implements View.OnTouchListener
{
    /**
     * 0 and 1 select their branches; any other value takes the marquee branch. The value must
     * match target's type, or the cast in that branch throws ClassCastException.
     */
    public final int kind;
    /**
     * CommonDialogCountrySelectBinding for kind 0, LiveCreateSelectFragment for kind 1,
     * MarqueeEditFragment otherwise.
     */
    public final Object target;
    
    public MultiTouchListener(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        final int kind = this.kind;
        // Stays null when a search finds nothing, which later turns into "not handled".
        Fragment found = null;
        boolean handled = false;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                // Hide the keyboard and drop focus from the search field
                final CommonDialogCountrySelectBinding commonDialogCountrySelectBinding = (CommonDialogCountrySelectBinding)target;
                final Context context = commonDialogCountrySelectBinding.editText.getContext();
                final View editText = commonDialogCountrySelectBinding.editText;
                final Logger2.LogTagger tagger = Logger2.DEFAULT;
                // Tags the logger used by getSystemServiceLogged for this hideIME call.
                tagger.tag("ImeUtil");
                ((InputMethodManager)DimensionUtils.getSystemServiceLogged(tagger, "hideIME", new Object[0], context, "input_method"))
                        .hideSoftInputFromWindow(editText.getWindowToken(), 0);
                // Clearing focus after hiding the keyboard stops the edit text from asking for it
                // again.
                commonDialogCountrySelectBinding.editText.clearFocus();
                // false lets the touch continue to the view itself.
                return false;
            }
            case 1: {
                // getParentFragment is null when this fragment sits directly in an activity; the
                // instanceof test below then fails, so no search runs.
                final Fragment u = ((LiveCreateSelectFragment)target).getParentFragment();
                search: {
                    if (u instanceof FragmentContainer) {
                        final Iterator iterator = DimensionUtils.iterate(((FragmentContainer)u).componentHost().getChildStore());
                        Fragment child;
                        do {
                            if (!iterator.hasNext()) {
                                break search;
                            }
                            child = (Fragment)iterator.next();
                        } while (!(child instanceof LiveEffectProvider));
                        found = child;
                    }
                }
                // Casting null is allowed, so found being null here just skips the call.
                final LiveEffectProvider liveEffectProvider = (LiveEffectProvider)found;
                if (liveEffectProvider != null) {
                    handled = liveEffectProvider.handleTouch(motionEvent);
                }
                return handled;
            }
            default: {
                final MarqueeEditFragment marqueeEditFragment = (MarqueeEditFragment)target;
                // With the keyboard visible the touch is left alone and false is returned.
                if (!marqueeEditFragment.getKeyboardVisible()) {
                    final FragmentActivity activity = marqueeEditFragment.getActivity();
                    // getActivity is null when the fragment is not attached to an activity; no
                    // search happens then.
                    if (activity != null) {
                        final androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        search: {
                            if (fragmentManager != null) {
                                final Iterable fragments = fragmentManager.getFragments();
                                if (fragments != null) {
                                    // First container fragment, then its first sticker component
                                    final Iterator iterator = fragments.iterator();
                                    Fragment container;
                                    do {
                                        if (!iterator.hasNext()) {
                                            break search;
                                        }
                                        container = (Fragment)iterator.next();
                                    } while (!(container instanceof FragmentContainer));
                                    final Iterator children = DimensionUtils.iterate(((FragmentContainer)container).componentHost().getChildStore());
                                    Fragment child;
                                    do {
                                        if (!children.hasNext()) {
                                            break search;
                                        }
                                        child = (Fragment)children.next();
                                    } while (!(child instanceof StickComponent));
                                    found = child;
                                }
                            }
                        }
                        final StickComponent stickComponent = (StickComponent)found;
                        if (stickComponent != null) {
                            handled = stickComponent.handleTouch(motionEvent);
                        }
                    }
                }
                // false when the keyboard was visible, nothing was found, or the sticker component
                // declined the touch.
                return handled;
            }
        }
    }
}
