/*
 * Handles taps on an ad card shown by AdvertisementFragment, with one instance per control chosen
 * by mode. Mode 0 opens the advertisement's preview link through an ACTION_VIEW intent, or passes
 * the tap on to the card's root view when the toggle is selected. Any other mode builds and starts
 * an AnimatorSet that slides tvAdContent and turns ivToggle. Both paths read the fragment's
 * toggleAnimator and do nothing while it is running, so taps made during an animation are dropped.
 * The selected state of ivToggle decides which way each path goes, and the set carries a
 * ToggleAnimatorListener built on the same binding.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.eltator.messagecenter2.databinding.Mc2Messagecenter2FacebookAdLayoutBinding;
import com.eltator.messagecenter2.db.entity.DbAdvertisement;
import com.eltator.messagecenter2.ui.AdvertisementFragment;

public final class AdvertisementClickListener implements View.OnClickListener {
    /**
     * 0 selects the link-opening behaviour; every other value selects the expand/collapse
     * animation.
     */
    public final int mode;
    public final AdvertisementFragment fragment;
    public final Mc2Messagecenter2FacebookAdLayoutBinding binding;

    public AdvertisementClickListener(AdvertisementFragment advertisementFragment, Mc2Messagecenter2FacebookAdLayoutBinding mc2Messagecenter2FacebookAdLayoutBinding, int mode) {
        this.mode = mode;
        this.fragment = advertisementFragment;
        this.binding = mc2Messagecenter2FacebookAdLayoutBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        final Mc2Messagecenter2FacebookAdLayoutBinding mc2Messagecenter2FacebookAdLayoutBinding = this.binding;
        final AdvertisementFragment advertisementFragment = this.fragment;
        switch (mode) {
            case 0:
                // When expanded, a tap is forwarded to the root view; otherwise the ad preview link is opened
                if (advertisementFragment.toggleAnimator == null || !advertisementFragment.toggleAnimator.isRunning()) {
                    // A selected ivToggle is read as the expanded state, so the root view's own
                    // click handling runs instead of leaving the screen.
                    if (mc2Messagecenter2FacebookAdLayoutBinding.ivToggle.isSelected()) {
                        mc2Messagecenter2FacebookAdLayoutBinding.rootView.performClick();
                        return;
                    }
                    try {
                        DbAdvertisement dbAdvertisement = advertisementFragment.advertisement;
                        // getClass() acts only as a null check here: a null advertisement throws
                        // NullPointerException, which the catch below logs.
                        dbAdvertisement.getClass();
                        Uri parse = Uri.parse(dbAdvertisement.getAdPreviewLink());
                        parse.getClass();
                        // Uri.parse throws on a null link, and startActivity throws
                        // ActivityNotFoundException when nothing handles the VIEW intent; both end
                        // in the catch and are only logged at debug level.
                        advertisementFragment.startActivity(new Intent("android.intent.action.VIEW", parse), null);
                        return;
                    } catch (Exception e) {
                        AppLogger.instance.debug(e.getLocalizedMessage());
                        return;
                    }
                }
                return;
            default:
                // Slide the ad text and rotate the toggle arrow between collapsed and expanded
                if (advertisementFragment.toggleAnimator != null && advertisementFragment.toggleAnimator.isRunning()) {
                    return;
                }
                // Height is read at tap time, so it reflects the current layout; before the first
                // layout pass it is 0 and the slide target becomes just cornerRadius.
                final float height = mc2Messagecenter2FacebookAdLayoutBinding.tvAdContent.getHeight();
                View contentView = mc2Messagecenter2FacebookAdLayoutBinding.tvAdContent;
                float[] translations = new float[2];
                translations[0] = contentView.getTranslationY();
                // Both animations start from the view's current values. When not selected, the
                // target is -height + cornerRadius: a height of 240 with cornerRadius 12 gives
                // -228. When selected, the text returns to 0.
                translations[1] = mc2Messagecenter2FacebookAdLayoutBinding.ivToggle.isSelected() ? 0.0f : -height + advertisementFragment.cornerRadius;
                ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(contentView, "translationY", translations);
                View toggleView = mc2Messagecenter2FacebookAdLayoutBinding.ivToggle;
                float[] rotations = new float[2];
                rotations[0] = toggleView.getRotation();
                // Rotation pairs with the slide: 180 degrees when the toggle is not selected and 0
                // when it is, both run together for animDuration.
                rotations[1] = mc2Messagecenter2FacebookAdLayoutBinding.ivToggle.isSelected() ? 0.0f : 180.0f;
                ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(toggleView, "rotation", rotations);
                // A new set replaces the fragment's toggleAnimator on each tap, and that field is
                // what the isRunning checks in both modes read.
                advertisementFragment.toggleAnimator = new AnimatorSet();
                // The listener is attached before start so it receives the set's start and end
                // callbacks.
                advertisementFragment.toggleAnimator.addListener(new AdvertisementFragment.ToggleAnimatorListener(mc2Messagecenter2FacebookAdLayoutBinding));
                advertisementFragment.toggleAnimator.play(slideAnimator).with(rotateAnimator);
                if (advertisementFragment.toggleAnimator != null) {
                    advertisementFragment.toggleAnimator.setDuration(advertisementFragment.animDuration);
                }
                AnimatorSet animatorSet = advertisementFragment.toggleAnimator;
                if (animatorSet != null) {
                    animatorSet.start();
                    return;
                }
                return;
        }
    }
}
