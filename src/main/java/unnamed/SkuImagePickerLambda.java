/*
 * Action for ProductSkuImagesFragment: mode 0 navigates back from the fragment, and any other mode
 * opens the image picker. The picker comes from a PreviewPickerFactory found through
 * ServiceLocator. Nothing happens when the factory or its builder is null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import com.eltator.product.ui.ProductSkuImagesFragment;
import com.eltator.product.ui.ProductSkuImagesFragment.ImageUploadListener;

public final class SkuImagePickerLambda
        implements Function0 {

    public final int mode;
    public final ProductSkuImagesFragment instance;

    public SkuImagePickerLambda(
            final ProductSkuImagesFragment fragment,
            final int i) {
        this.mode = i;
        this.instance = fragment;
    }

    private void goBack() {
        ActivityUtils.navigateBack(this.instance);
    }

    @Override
    public final Object invoke() {
        if (this.mode == 0) {
            this.goBack();
        } else {
            final PreviewPickerFactory previewPickerFactory =
                    ServiceLocator.get(
                            PreviewPickerFactory.class
                    );
            if (previewPickerFactory != null) {
                final FragmentPageProvider pickerBuilderForAdmin2 =
                        previewPickerFactory.pickerBuilderForAdmin2();
                if (pickerBuilderForAdmin2 != null) {
                    pickerBuilderForAdmin2.getPage(1);
                    // The cast requires the builder to be an ImagePickerBuilder; otherwise it
                    // throws ClassCastException.
                    ImagePickerBuilder builder = (ImagePickerBuilder) pickerBuilderForAdmin2;
                    // All three settings are assigned before detach is called with the fragment's
                    // activity; requireActivity throws IllegalStateException if the fragment is
                    // not attached.
                    builder.stopOnVideo = false;
                    builder.allowGif = true;
                    builder.resultCallback =
                            new ImageUploadListener(this.instance);
                    builder.detach(
                            this.instance.requireActivity()
                    );
                }
            }
        }
        return Unit.INSTANCE;
    }
}
