/*
 * When the giftcard popup closes, turns the add button back from 45 degrees and sets the activity
 * window's alpha back to 1.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.PopupWindow;

import com.eltator.product.databinding.GiftcardListFragmentBinding;
import com.eltator.product.ui.GiftcardListFragment;

public final class GiftcardPopupDismissListener implements PopupWindow.OnDismissListener {
    public final GiftcardListFragmentBinding binding;
    public final GiftcardListFragment fragment;

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        View btnCreateGiftcardProductAdd = this.binding.btnCreateGiftcardProductAdd;
        // Turns from 45 to 0 degrees around the button's own centre, because 1 is
        // Animation.RELATIVE_TO_SELF and 0.5 means half of its size.
        Animation animation = new RotateAnimation(45.0f, 0.0f, 1, 0.5f, 1, 0.5f);
        animation.setDuration(200L);
        // fillAfter keeps the end transform after the 200 ms run, and the overshoot interpolator
        // swings briefly past 0 before it settles.
        animation.setFillAfter(true);
        animation.setInterpolator(new OvershootInterpolator());
        btnCreateGiftcardProductAdd.startAnimation(animation);
        // requireActivity throws if the fragment is detached, and the changed alpha only takes
        // effect once the attributes go back through setAttributes.
        Window window = this.fragment.requireActivity().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.alpha = 1.0f;
        window.setAttributes(attributes);
    }

    public GiftcardPopupDismissListener( GiftcardListFragmentBinding binding, GiftcardListFragment giftcardListFragment )
    {
        this.binding = binding;
        this.fragment = giftcardListFragment;
    }
}
