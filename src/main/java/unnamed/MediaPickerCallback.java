/*
 * Zero-argument actions for the product media dialog, chosen by kind. Kind 0 toggles the
 * select-all state, 1 resets the selection, and 3 opens the image picker for the remaining media
 * slots. Kind 2, and any value other than 0 to 3, reports whether every item is checked. All state
 * lives in the dialog's CatalogProductMediaVM, which is read at call time.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.eltator.admin.R;
import com.eltator.baseui.util.Op;
import com.eltator.messagecenter2.ui.McMediaFragmentDialog;
import com.eltator.messagecenter2.viewmodel.catalog.CatalogProductMediaVM;
import com.eltator.product.api.model.ProductMediaItem;

public final class MediaPickerCallback implements c41 {
    public final int kind;
    public final McMediaFragmentDialog dialog;

    public MediaPickerCallback(McMediaFragmentDialog mcMediaFragmentDialog, int i) {
        this.kind = i;
        this.dialog = mcMediaFragmentDialog;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        McMediaFragmentDialog mcMediaFragmentDialog = this.dialog;
        switch (i) {
            case 0:
                CatalogProductMediaVM viewModel = mcMediaFragmentDialog.getViewModel();
                MutableLiveData<Boolean> mutableLiveData = viewModel.allChecked;
                // A false or null allChecked takes the first branch, and only TRUE goes to
                // resetSelection.
                if (!ObjectUtils.areEqual(mutableLiveData.getValue(), Boolean.TRUE)) {
                    for (ProductMediaItem item : viewModel.mediaItems) {
                        item.setChecked(false);
                    }
                    mutableLiveData.setValue(Boolean.TRUE);
                    viewModel.selectedCount.setValue(0);
                    viewModel.selectionState.setValue(new NotifyRvRefresh(Op.ALL, 0, 0, 14));
                } else {
                    viewModel.resetSelection();
                }
                return k24.a;
            case 1:
                mcMediaFragmentDialog.getViewModel().resetSelection();
                mcMediaFragmentDialog.getBinding();
                return k24.a;
            case 2:
                return Boolean.valueOf(ObjectUtils.areEqual(mcMediaFragmentDialog.getViewModel().allChecked.getValue(), Boolean.TRUE));
            case 3:
                // opens the image picker for the remaining slots, at most 40 at once
                int countMedia = 502 - mcMediaFragmentDialog.getViewModel().countMedia();
                // Picks the message: more than 40 free slots shows the 40-per-pick limit text, and
                // otherwise the 502-total limit text. Example: 450 media already counted leaves
                // 52, so the 40 message is used.
                String string = countMedia > 40 ? mcMediaFragmentDialog.getString(R.string.product_upload_image_limit, 40) : mcMediaFragmentDialog.getString(R.string.product_image_count_limit, 502);
                PreviewPickerFactory previewPickerFactory = ServiceLocator.getService(PreviewPickerFactory.class);
                // Nothing opens when no PreviewPickerFactory is registered or it returns no
                // builder; the callback still returns k24.a.
                if (previewPickerFactory != null) {
                    PickerBuilder page = previewPickerFactory.pickerBuilderForAdmin2();
                    if (page != null) {
                        // Free slots are recomputed and capped at 40. With 480 media this gives
                        // 22, and with 450 it gives 40. At 502 or more the value is zero or
                        // negative and is passed as it stands.
                        int countMedia2 = 502 - mcMediaFragmentDialog.getViewModel().countMedia();
                        if (countMedia2 > 40) {
                            countMedia2 = 40;
                        }
                        page.getPage(countMedia2);
                        // This cast requires pickerBuilderForAdmin2 to return an
                        // ImagePickerBuilder; any other PickerBuilder fails with
                        // ClassCastException.
                        ImagePickerBuilder imagePickerBuilder = (ImagePickerBuilder) page;
                        imagePickerBuilder.imageSizeMessage = string;
                        imagePickerBuilder.stopOnVideo = false;
                        imagePickerBuilder.allowGif = true;
                        imagePickerBuilder.setListener(mcMediaFragmentDialog.getViewModel().dismissHandler);
                        // requireActivity throws if the dialog is no longer attached, so the
                        // picker opens only from an attached dialog.
                        imagePickerBuilder.detach(mcMediaFragmentDialog.requireActivity());
                    }
                }
                return k24.a;
            default:
                // Same as case 2: any kind other than 0 to 3 reports whether allChecked is TRUE.
                return Boolean.valueOf(ObjectUtils.areEqual(mcMediaFragmentDialog.getViewModel().allChecked.getValue(), Boolean.TRUE));
        }
    }
}
