/*
 * Runnable that switches the title text of a CommonTitleBar between two layouts: mode 0 stretches
 * it across the bar, and any other mode lets it wrap its content.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonTitleBar;

public final class TitleLayoutUpdater implements Runnable {
    public final CommonTitleBar titleBar;
    public final int mode;

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        CommonTitleBar commonTitleBar = this.titleBar;
        switch (i) {
            case 0:
                // stretch the title between the left icon and the right-side view
                View textTitle = commonTitleBar.binding.tvTitle;
                ViewGroup.LayoutParams layoutParams = textTitle.getLayoutParams();
                // The cast requires the title's layout params to be ConstraintLayout.b; anything
                // else throws ClassCastException.
                ConstraintLayout.b constraintParams = (ConstraintLayout.b) layoutParams;
                // A width of 0 lets the constraints size the view, so it fills the space between
                // its anchors.
                constraintParams.width = 0;
                constraintParams.s = R.id.iv_left;
                int rightTextWidth = commonTitleBar.rightTextWidth;
                int currentMargin = commonTitleBar.currentMargin;
                // The right anchor is tv_right when rightTextWidth equals currentMargin, otherwise
                // rightBtnContainer; e.g. 48 and 48 pick tv_right, while 48 and 16 pick
                // rightBtnContainer.
                if (rightTextWidth == currentMargin) {
                    constraintParams.u = R.id.tv_right;
                } else {
                    constraintParams.u = R.id.rightBtnContainer;
                }
                // Setting the params back on the view is needed for the edited values to take
                // effect in the next layout.
                textTitle.setLayoutParams(constraintParams);
                break;
            default:
                // let the title wrap its content without side constraints
                View textTitle2 = commonTitleBar.binding.tvTitle;
                ViewGroup.LayoutParams layoutParams2 = textTitle2.getLayoutParams();
                ConstraintLayout.b constraintParams2 = (ConstraintLayout.b) layoutParams2;
                constraintParams2.s = -1;
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT.
                constraintParams2.width = -2;
                constraintParams2.u = -1;
                textTitle2.setLayoutParams(constraintParams2);
                break;
        }
    }

    public TitleLayoutUpdater(CommonTitleBar commonTitleBar, int i) {
        this.mode = i;
        this.titleBar = commonTitleBar;
    }
}
