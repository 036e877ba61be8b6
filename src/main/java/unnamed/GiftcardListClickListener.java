/*
 * Handles three click actions on a gift card list screen, chosen by a mode fixed at construction.
 * Mode 0 passes the select-all checkbox state to the view model. Mode 1 dims the window, rotates
 * the add button and opens a popup placed next to the clicked view. Any other mode shows the
 * refresh spinner and reloads. Popup placement works in window coordinates and converts to screen
 * coordinates only to keep the popup on screen.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;

import com.eltator.common.ui.select.AbsSelectVM;
import com.eltator.framework.common.ext.CommonExt;
import com.eltator.product.databinding.GiftcardAddPopupLayoutBinding;
import com.eltator.product.databinding.GiftcardListFragmentBinding;
import com.eltator.product.ui.GiftcardListFragment;

public final class GiftcardListClickListener implements View.OnClickListener {
    public final int mode;
    public final GiftcardListFragmentBinding binding;
    public final GiftcardListFragment fragment;

    /**
     * This constructor fixes the mode at 2, so its clicks take the refresh branch.
     */
    public GiftcardListClickListener(final GiftcardListFragmentBinding binding, final GiftcardListFragment fragment) {
        this.mode = 2;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final int mode = this.mode;
        final GiftcardListFragment fragment = this.fragment;
        final GiftcardListFragmentBinding binding = this.binding;
        if (mode == 0) {
            fragment.getViewModel().selectAll(binding.cbSelectAll.isChecked());
        }
        else if (mode == 1) {
            final Window window = fragment.requireActivity().getWindow();
            final WindowManager.LayoutParams attributes = window.getAttributes();
            // The attributes object must be written back through setAttributes for the 0.8 alpha
            // to apply to the window.
            attributes.alpha = 0.8f;
            window.setAttributes(attributes);
            final View btnCreateGiftcardProductAdd = binding.btnCreateGiftcardProductAdd;
            // Type 1 is RELATIVE_TO_SELF, so the button turns 45 degrees about its own centre;
            // fillAfter keeps the rotated angle after 200 ms instead of snapping back.
            final Animation animation = new RotateAnimation(0.0f, 45.0f, 1, 0.5f, 1, 0.5f);
            animation.setDuration(200L);
            animation.setFillAfter(true);
            animation.setInterpolator(new OvershootInterpolator());
            btnCreateGiftcardProductAdd.startAnimation(animation);
            final GiftcardAddPopup giftcardAddPopup = new GiftcardAddPopup(fragment.requireContext());
            giftcardAddPopup.setOnDismissListener(new GiftcardPopupDismissListener(binding, fragment));
            // Both popup actions use one class and differ only by the code 1 or 2 passed with the
            // fragment.
            final GiftcardPopupAction primaryAction = new GiftcardPopupAction(fragment, 1);
            final GiftcardPopupAction secondaryAction = new GiftcardPopupAction(fragment, 2);
            final Integer arrowDp = 4;
            giftcardAddPopup.setCreateListener(primaryAction);
            giftcardAddPopup.setSendListener(secondaryAction);
            final int[] locationInWindow = {0, 0};
            view.getLocationInWindow(locationInWindow);
            final int[] locationOnScreen = {0, 0};
            view.getLocationOnScreen(locationOnScreen);
            final int windowX = locationInWindow[0];
            final int windowY = locationInWindow[1];
            final int screenX = locationOnScreen[0];
            final int screenY = locationOnScreen[1];
            // This is the window's distance from the screen's left edge; adding it turns a window
            // x into a screen x.
            final int offsetX = screenX - windowX;
            final int width = view.getWidth();
            final int height = view.getHeight();
            final Context context = giftcardAddPopup.getContext();
            final int screenWidth = ScreenUtils.getScreenSize(context)[0];
            final int screenHeight = ScreenUtils.getScreenSize(context)[1];
            final GiftcardAddPopupLayoutBinding popupBinding = giftcardAddPopup.getBinding();
            // Width is forced to the screen width, while a height spec of 0 (UNSPECIFIED) lets the
            // popup take its natural height before its size is read.
            popupBinding.getRoot().measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY), 0);
            final int measuredWidth = popupBinding.getRoot().getMeasuredWidth();
            final int measuredHeight = popupBinding.getRoot().getMeasuredHeight();
            final int anchorCenterX = width / 2 + windowX;
            int x = anchorCenterX - measuredWidth / 2;
            // Keep the popup inside the screen horizontally while the anchor is visible.
            if (width + screenX > 0 && screenX < screenWidth) {
                // Example: anchor at window x 1000, 60 wide, popup 400 wide, offsetX 0, screen
                // 1080: centre 1030 gives x 830, and 830 + 400 overshoots 1080, so x becomes 680.
                final int screenLeft = x + offsetX;
                if (screenLeft < 0) {
                    x = -offsetX;
                }
                else if (screenLeft + measuredWidth > screenWidth) {
                    x = screenWidth - measuredWidth - offsetX;
                }
            }
            // Show above the anchor, or below it when there is no room above and more room below.
            int y = windowY - measuredHeight;
            final int belowY = windowY + height;
            // Example: anchor at screen y 100 and 60 tall, popup 300 tall, screen 1920: 100 - 300
            // is negative and 100 is less than the 1760 below, so y becomes windowY + 60.
            if (screenY - measuredHeight < 0 && screenY < screenHeight - (height + screenY)) {
                y = belowY;
            }
            final int minArrowCenter = (int)(CommonExt.getDp(arrowDp) + 0.5f) + x;
            final int maxArrowCenter = x + measuredWidth - (int)(CommonExt.getDp(arrowDp) + 0.5f);
            final int arrowX;
            if (anchorCenterX < minArrowCenter) {
                arrowX = (int)(CommonExt.getDp(arrowDp) + 0.5f);
            }
            else if (anchorCenterX > maxArrowCenter) {
                arrowX = measuredWidth - (int)(CommonExt.getDp(arrowDp) + 0.5f);
            }
            else {
                arrowX = anchorCenterX - x - (int)(CommonExt.getDp(arrowDp) + 0.5f);
            }
            if (arrowX < (int)(CommonExt.getDp(arrowDp) + 0.5f)) {
                CommonExt.getDp(arrowDp);
            }
            else if (arrowX > measuredWidth - (int)(CommonExt.getDp(arrowDp) + 0.5f)) {
                CommonExt.getDp(arrowDp);
            }
            // Gravity 0 is NO_GRAVITY, so x and y are offsets from the window's top-left corner.
            giftcardAddPopup.showAtLocation(view, 0, x, y);
        }
        else {
            // The spinner is shown first, so loading feedback is visible before the view model's
            // refresh with code 3 begins.
            binding.swipeRefresh.setRefreshing(true);
            ((AbsSelectVM)fragment.getViewModel()).refresh(3);
        }
    }

    public GiftcardListClickListener(final GiftcardListFragment fragment, final GiftcardListFragmentBinding binding, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.binding = binding;
    }
}
