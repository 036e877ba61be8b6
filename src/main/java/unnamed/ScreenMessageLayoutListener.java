/*
 * Global layout listener for the more-settings panel. On a layout pass it finds the activity's
 * first FragmentContainer fragment, then that container's first ScreenMessageComponent child, and
 * passes the panel's height plus a 12dp margin to that component's full-screen layout. It then
 * removes the listener stored in the component's mListener field from the panel root's tree
 * observer.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.eltator.admin.live.api.ui.template.FragmentContainer;
import com.eltator.admin.live.stream.ui.component.MoreSettingComponent;
import com.eltator.admin.live.stream.ui.component.ScreenMessageComponent;
import com.eltator.framework.common.ext.CommonExt;

import java.util.Iterator;

public final class ScreenMessageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MoreSettingComponent component;

    public ScreenMessageLayoutListener(MoreSettingComponent moreSettingComponent) {
        this.component = moreSettingComponent;
    }

    // Places the screen message component above the settings panel once it is laid out, then stops listening.
    @Override
    public final void onGlobalLayout() {
        MoreSettingComponent moreSettingComponent = this.component;
        FragmentActivity activity = moreSettingComponent.getActivity();
        // With no activity or no matching fragment the search yields null and nothing is
        // repositioned, but the listener removal below still runs.
        if (activity != null) {
            Object obj = null;
            androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager != null) {
                Iterable fragments = fragmentManager.getFragments();
                if (fragments != null) {
                    Object container = null;
                    Iterator it = fragments.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        // Only the first FragmentContainer is searched; later containers are never
                        // checked.
                        if (((Fragment) next) instanceof FragmentContainer) {
                            container = next;
                            break;
                        }
                    }
                    if (container != null) {
                        Iterator it2 = DimensionUtils.iterate(((FragmentContainer) container).getChildFragmentManager().getFragments());
                        while (it2.hasNext()) {
                            Object next = it2.next();
                            if (((Fragment) next) instanceof ScreenMessageComponent) {
                                obj = next;
                                break;
                            }
                        }
                    }
                }
            }
            ScreenMessageComponent screenMessageComponent = (ScreenMessageComponent) obj;
            if (screenMessageComponent != null) {
                // Read inside a layout callback, so this is the laid-out height; a 300px panel on
                // a density-2 screen gives 300 + 24 = 324px.
                float height = moreSettingComponent.getBinding().getRoot().getHeight();
                screenMessageComponent.setFullScreenLayout(CommonExt.dpToPxFloat(12) + height, true);
            }
        }
        ViewTreeObserver viewTreeObserver = moreSettingComponent.getBinding().getRoot().getViewTreeObserver();
        // Removal runs whether or not a component was found; a null mListener is reported as an
        // uninitialized property instead.
        ScreenMessageLayoutListener screenMessageLayoutListener = moreSettingComponent.mListener;
        if (screenMessageLayoutListener != null) {
            viewTreeObserver.removeOnGlobalLayoutListener(screenMessageLayoutListener);
        } else {
            ObjectUtils.throwUninitializedProperty("mListener");
            throw null;
        }
    }
}
