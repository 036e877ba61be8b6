/*
 * No-argument Kotlin callback for a catalog product form that does one of two things, chosen by
 * kind. Kind 0 opens an image picker limited by how many images the form's media view model
 * already holds. Any other kind shows a media dialog on the FragmentActivity found from the
 * fragment's context. Both paths return Unit whether or not anything opened.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.eltator.messagecenter2.ui.McMediaFragmentDialog;
import com.eltator.messagecenter2.ui.catalog.CatalogProductAddFragment;

public final class CatalogImagePickAction implements Function0 {

    /**
     * 0 opens the image picker; any other value shows the media dialog.
     */
    public final int kind;
    public final CatalogProductAddFragment fragment;

    public CatalogImagePickAction(CatalogProductAddFragment catalogProductAddFragment, int kind) {
        this.kind = kind;
        this.fragment = catalogProductAddFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        CatalogProductAddFragment catalogProductAddFragment = this.fragment;
        switch (i) {
            case 0:
                // At most 40 images per pick and 502 images in total.
                int remaining = 502 - catalogProductAddFragment.getMediaVM().countMedia();
                // If more than 40 slots remain, the per-upload message with 40 is used; otherwise
                // the total message with 502 is used. For example, 470 stored images leave 32
                // slots, which gives the total message.
                String string = remaining > 40 ? catalogProductAddFragment.getString(com.eltator.admin.R.string.product_upload_image_limit, 40) : catalogProductAddFragment.getString(com.eltator.admin.R.string.product_image_count_limit, 502);
                // If the PreviewPickerFactory service lookup or its builder gives null, nothing
                // opens.
                PreviewPickerFactory previewPickerFactory = (PreviewPickerFactory) ServiceLocator.getService(PreviewPickerFactory.class);
                if (previewPickerFactory != null) {
                    FragmentPageProvider pickerBuilderForAdmin2 = previewPickerFactory.pickerBuilderForAdmin2();
                    if (pickerBuilderForAdmin2 != null) {
                        // Same remaining count, capped at 40 per pick; for example, 470 stored
                        // images give 32.
                        int maxCount = 502 - catalogProductAddFragment.getMediaVM().countMedia();
                        if (maxCount > 40) {
                            maxCount = 40;
                        }
                        pickerBuilderForAdmin2.getPage(maxCount);
                        // The builder is cast to ImagePickerBuilder, so a builder of another type
                        // fails here with ClassCastException.
                        ImagePickerBuilder imagePickerBuilder = (ImagePickerBuilder) pickerBuilderForAdmin2;
                        imagePickerBuilder.imageSizeMessage = string;
                        imagePickerBuilder.stopOnVideo = false;
                        imagePickerBuilder.allowGif = true;
                        imagePickerBuilder.setListener(catalogProductAddFragment.getMediaVM().getPickListener());
                        // requireActivity throws IllegalStateException if the fragment is not
                        // attached to an activity.
                        imagePickerBuilder.detach(catalogProductAddFragment.requireActivity());
                    }
                }
                return Unit.INSTANCE;
            default:
                // Without a context, or without a FragmentActivity found from it, no dialog is
                // shown.
                Context context = catalogProductAddFragment.getContext();
                FragmentActivity activity;
                if (context != null && (activity = ActivityUtils.findFragmentActivity(context)) != null) {
                    new McMediaFragmentDialog().show(activity.getSupportFragmentManager(), "");
                }
                return Unit.INSTANCE;
        }
    }
}
