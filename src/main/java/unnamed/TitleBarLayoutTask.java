/*
 * A Runnable that applies one of two layouts to a CommonTitleBar's tvTitle, chosen by index. Index
 * 0 stretches the title between the left icon and a right-hand view. Any other index clears those
 * two anchors and sizes the title to wrap its text.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.baseui.view.CommonTitleBar;

public final class TitleBarLayoutTask implements Runnable {
    public final int index;
    public final CommonTitleBar titleBar;

    public TitleBarLayoutTask(CommonTitleBar commonTitleBar, int i) {
        this.index = i;
        this.titleBar = commonTitleBar;
    }

    @Override
    public final void run() {
        CommonTitleBar titleBar = this.titleBar;
        switch (this.index) {
            case 0:
                View textView = titleBar.binding.tvTitle;
                ViewGroup.LayoutParams rawParams = textView.getLayoutParams();
                // The cast requires the title's parent to be a ConstraintLayout; otherwise it
                // throws ClassCastException.
                ConstraintLayout.b layoutParams = (ConstraintLayout.b) rawParams;
                // In ConstraintLayout, width 0 means match constraint, so the title fills the span
                // between its two anchors.
                layoutParams.width = 0;
                layoutParams.s = R.id.iv_left;
                // When rightTextWidth equals currentMargin, u anchors to tv_right; otherwise it
                // anchors to rightBtnContainer.
                if (titleBar.rightTextWidth == titleBar.currentMargin) {
                    layoutParams.u = R.id.tv_right;
                } else {
                    layoutParams.u = R.id.rightBtnContainer;
                }
                // Setting the params again triggers a new layout with the changes.
                textView.setLayoutParams(layoutParams);
                return;
            default:
                View tvTitle = titleBar.binding.tvTitle;
                ViewGroup.LayoutParams currentParams = tvTitle.getLayoutParams();
                ConstraintLayout.b titleParams = (ConstraintLayout.b) currentParams;
                // -1 clears a constraint, -2 is WRAP_CONTENT
                titleParams.s = -1;
                titleParams.width = -2;
                titleParams.u = -1;
                tvTitle.setLayoutParams(titleParams);
                return;
        }
    }
}
