/*
 * Shows one realtime action bullet. It inflates a bullet row and fills it from the
 * RtActionBullet's description, icon, time and background. It then places the row in the first
 * fragment container whose tag is null, tags that container, and animates it to translationX 0
 * over 250 ms. When that slide ends, it runs a ViewFadeRunnable built from the container and the
 * offset. If every container already has a tag, the inflated row is dropped.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

import com.eltator.datacenter.databinding.DatacenterLayoutBulletNormalBinding;
import com.eltator.realtime.model.RtActionBullet;
import com.eltator.realtime.ui.BulletFragment;

import java.util.Iterator;

public final class BulletViewAction implements Function1 {
    public final BulletFragment fragment;
    public final float offset;

    public BulletViewAction(BulletFragment bulletFragment, float offset) {
        this.fragment = bulletFragment;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        BulletFragment bulletFragment = this.fragment;
        float offset = this.offset;
        RtActionBullet rtActionBullet = (RtActionBullet) obj;
        DatacenterLayoutBulletNormalBinding binding = DatacenterLayoutBulletNormalBinding.inflate(LayoutInflater.from(bulletFragment.requireContext()));
        binding.getClass();
        binding.tvUser.setText(rtActionBullet.getActionDesc());
        binding.tvUser.setCompoundDrawablesWithIntrinsicBounds(rtActionBullet.getActionDrawableRes(), 0, 0, 0);
        binding.tvTime.setText(rtActionBullet.getActionTime());
        binding.getRoot().setBackgroundResource(rtActionBullet.getBackgroundRes(true));
        // Find the first container that is not in use yet
        Iterator<FrameLayout> it = bulletFragment.getContainers().iterator();
        while (true) {
            if (!it.hasNext()) {
                // obj doubles as the loop variable, so it ends as null when no free container
                // exists, and the null check below then skips the bullet.
                obj = null;
                break;
            }
            obj = it.next();
            if (((FrameLayout) obj).getTag() == null) {
                break;
            }
        }
        FrameLayout frameLayout = (FrameLayout) obj;
        if (frameLayout != null) {
            // Any non-null tag marks the container as busy, because the search above only picks
            // containers whose tag is null.
            frameLayout.setTag(new Object());
            // -2 is WRAP_CONTENT for the width and -1 is MATCH_PARENT for the height.
            frameLayout.addView(binding.getRoot(), new ViewGroup.LayoutParams(-2, -1));
            ViewPropertyAnimator animator = frameLayout.animate();
            animator.setDuration(250L);
            animator.translationX(0.0f);
            animator.withEndAction(new ViewFadeRunnable(frameLayout, offset, 0));
            animator.start();
        }
        return Unit.INSTANCE;
    }
}
