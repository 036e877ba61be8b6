/*
 * Forwards layout changes of a title bar child to a static CommonTitleBar hook chosen by kind: 0
 * goes to onRightTextLayout, any other value to onRightContainerLayout.
 */
package unnamed;

import android.view.View;

import com.eltator.common.ui.CommonTitleBar;

public final class TitleBarLayoutListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final CommonTitleBar titleBar;
    public TitleBarLayoutListener(final CommonTitleBar titleBar, int kind) {
        this.kind = kind;
        this.titleBar = titleBar;
    }
    @Override
    public final void onLayoutChange(final View view, final int n, final int n2, final int n3, final int n4, final int n5, final int n6, final int n7, final int n8) {
        switch (this.kind) {
            case 0:
                // By the listener's parameter order, n and n3 are the view's new left and right
                // edges.
                CommonTitleBar.onRightTextLayout(this.titleBar, n, n3);
                break;
            default:
                CommonTitleBar.onRightContainerLayout(this.titleBar, n, n3);
                break;
        }
    }
}
