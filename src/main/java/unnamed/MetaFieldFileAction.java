/*
 * Carries out one action of the customer meta-field file dialog, chosen by its index. Index 0
 * opens an image picker whose results go to the dialog's MediaPickListener. Index 1 empties the
 * view model's file list and posts a full refresh of it. Any other index returns the field passed
 * in the dialog's arguments.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.eltator.baseui.util.Op;
import com.eltator.customer.api.model.CustomerMetaField;
import com.eltator.customer.ui.dialog.CustomerMetaFieldFileDialog;
import com.eltator.customer.ui.vm.CustomerMetaFieldFileVM;

import java.io.Serializable;

public final class MetaFieldFileAction implements c41 {
    public final int index;

    public MetaFieldFileAction(
            CustomerMetaFieldFileDialog customerMetaFieldFileDialog,
            int i) {
        this.index = i;
        this.dialog = customerMetaFieldFileDialog;
    }

    public final CustomerMetaFieldFileDialog dialog;

    @Override
    public final Object invoke() {
        final int i = this.index;
        final CustomerMetaFieldFileDialog fileDialog = this.dialog;
        switch (i) {
            case 0:
                // If no picker factory is registered, or it gives no provider, nothing opens and
                // the call still returns normally.
                PreviewPickerFactory imagePickerFactory = ServiceLocator.get(PreviewPickerFactory.class);
                FragmentPageProvider pickerProvider = null;
                if (imagePickerFactory != null) {
                    pickerProvider = imagePickerFactory.pickerBuilderForAdmin2();
                }
                if (pickerProvider != null) {
                    pickerProvider.getPage(1);
                    // The provider is cast to ImagePickerBuilder, which throws ClassCastException
                    // for any other type.
                    ImagePickerBuilder builder = (ImagePickerBuilder) pickerProvider;
                    // Caps each picked image at 10 × 1024 × 1024 = 10485760 bytes.
                    builder.maxImageBytes = 10485760L;
                    builder.stopOnVideo = false;
                    builder.mimeTypes = av.J(new String[]{"image/jpeg", "image/png", "image/gif", "image/jpg"});
                    builder.pickCallback = new CustomerMetaFieldFileDialog.MediaPickListener(fileDialog);
                    FragmentActivity activity = ActivityUtils.findActivity(fileDialog.requireContext());
                    if (activity != null) {
                        builder.detach(activity);
                    }
                }
                return k24.a;
            case 1:
                CustomerMetaFieldFileVM customerMetaFieldFileVM = fileDialog.getViewModel();
                // The list is cleared before the refresh is posted, so observers redraw from an
                // empty list.
                customerMetaFieldFileVM.files.clear();
                customerMetaFieldFileVM.listChanges.setValue(new NotifyRvRefresh(Op.ALL, 0, 0, 14));
                return k24.a;
            default:
                Bundle bundle = fileDialog.getArguments();
                Serializable serializable = null;
                if (bundle != null) {
                    serializable = bundle.getSerializable("field");
                }
                // Returns null when the dialog has no arguments or no "field" entry.
                return (CustomerMetaField) serializable;
        }
    }
}
