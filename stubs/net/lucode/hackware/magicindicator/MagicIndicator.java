// Stand-in for MagicIndicator's container view (net.lucode.hackware.magicindicator, not served):
// only what the app calls. It hosts one navigator view (a tab strip) and is the point where pager
// callbacks reach it: the app's page listener forwards them to field `a`, the navigator in use.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class MagicIndicator extends FrameLayout {

    /** What a navigator does with the pager's callbacks, and when it is attached or detached. */
    public interface Navigator {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);

        void onAttachToMagicIndicator();

        void onDetachFromMagicIndicator();
    }

    /** The navigator in use, or null before one is set. */
    public Navigator a;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Navigator getNavigator() {
        return a;
    }

    /** Replaces the hosted navigator; a navigator that is a View fills this container. */
    public void setNavigator(Navigator navigator) {
        if (a == navigator) {
            return;
        }
        if (a != null) {
            a.onDetachFromMagicIndicator();
        }
        a = navigator;
        removeAllViews();
        if (navigator instanceof View) {
            addView((View) navigator, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            navigator.onAttachToMagicIndicator();
        }
    }
}
