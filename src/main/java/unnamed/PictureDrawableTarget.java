package unnamed;

import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.ImageView;

/**
 * Switches the target view to a software layer while a PictureDrawable is shown.
 */
public final class PictureDrawableTarget implements ResourceTransition<PictureDrawable> {
    // Set layer type to software, which Pictures require.
    @Override
    public final void transition(Object resource, ImageTarget target) {
        // The target must be an ImageViewAnimatableTarget whose view is an ImageView, otherwise
        // the casts throw ClassCastException.
        PictureDrawable drawable = (PictureDrawable) resource;
        ((ImageView) ((ImageViewAnimatableTarget) target).view).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    // Revert to the default layer type.
    @Override
    public final void reset(ImageTarget target) {
        ((ImageView) ((ImageViewAnimatableTarget) target).view).setLayerType(View.LAYER_TYPE_NONE, null);
    }
}
