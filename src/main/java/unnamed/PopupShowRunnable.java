/*
 * Shows the owner's popup at the top of its content view, stretched across the width, and then
 * reveals that view. Any animator still stored on the owner is cancelled before anything else
 * changes. If animate is set and the anchor view has been laid out, the content fades from alpha 0
 * to 1. Otherwise it is made opaque and visible at once.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;

/**
 * Shows the popup and, when the anchor view is laid out, fades its content view in.
 */
public final class PopupShowRunnable implements Runnable {
  public final BackNavigable owner;

  public PopupShowRunnable(BackNavigable owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    final BackNavigable that = owner;
    that.popup.showAtLocation(that.contentView, Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
    if (that.animator != null) {
      that.animator.cancel();
    }
    if (that.animate && that.anchorView != null && that.anchorView.isLaidOut()) {
      that.contentView.setAlpha(0f);
      ViewPropertyAnimatorCompat animator = ViewCompat.animate(that.contentView);
      animator.alpha(1f);
      // Stored on the owner so that a later run can cancel it before starting again.
      that.animator = animator;
      animator.setListener(new AnimatorListener(){
                @Override
                public void onAnimationStart() {
                  that.contentView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd() {
                  that.contentView.setAlpha(1f);
                  // Clearing the listener and the owner's reference shows the next run that no
                  // fade is in progress.
                  that.animator.setListener(null);
                  that.animator = null;
                }
              });
    } else {
      that.contentView.setAlpha(1f);
      that.contentView.setVisibility(View.VISIBLE);
    }
  }
}
