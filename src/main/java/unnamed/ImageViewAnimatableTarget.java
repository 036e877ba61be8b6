/*
 * ImageView target that also runs animated content. setResourceInternal passes the resource to the
 * subclass's setResource and keeps it as animatable if it is one, starting it at once. onStart and
 * onStop restart or stop that animation. The started, failed and cleared callbacks drop it before
 * showing their drawable.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class ImageViewAnimatableTarget<Z> extends BaseViewTarget<ImageView, Z> {
    public Animatable animatable;

    @Override
    public void onResourceReady(Object resource) {
        setResourceInternal((Z) resource);
    }

    public final void setResourceInternal(Z resource) {
        setResource(resource);
        if (resource instanceof Animatable) {
            animatable = (Animatable) resource;
            animatable.start();
            return;
        }
        animatable = null;
    }

    public abstract void setResource(Z resource);

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // Clearing first resets animatable to null, so a later onStart cannot restart an animation
        // left over from the previous resource.
        setResourceInternal(null);
        ((ImageView) view).setImageDrawable(errorDrawable);
    }

    @Override
    public void onLoadStarted(Drawable placeholderDrawable) {
        setResourceInternal(null);
        ((ImageView) view).setImageDrawable(placeholderDrawable);
    }

    public ImageViewAnimatableTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public final void onStart() {
        Animatable current = animatable;
        if (current != null) {
            current.start();
        }
    }

    @Override
    public final void onStop() {
        Animatable current = animatable;
        if (current != null) {
            current.stop();
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholderDrawable) {
        super.onLoadCleared(placeholderDrawable);
        // Stops the animation before the reference is dropped, because after
        // setResourceInternal(null) it can no longer be reached.
        Animatable current = animatable;
        if (current != null) {
            current.stop();
        }
        setResourceInternal(null);
        ((ImageView) view).setImageDrawable(placeholderDrawable);
    }
}
