package unnamed

import com.eltator.admin.live.product.databinding.LiveProductAddFragmentBinding
import com.eltator.admin.live.product.ui.LiveProductAddFragment

/**
 * The image menu's pick entries of the add-product screen, one image each. Kind 0 (camera) opens
 * the in-app album picker with cropping on, whose result goes to PhotoPickCallback (compressed
 * into the fragment's temp folder); kind 1 (photo) opens the system picker, whose result goes to
 * ImagePickCallback. Without a picker service nothing opens.
 */
class PickMenuAction(
    private val fragment: LiveProductAddFragment,
    private val binding: LiveProductAddFragmentBinding,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val activity = fragment.activity ?: return
        val picker = ServiceLocator.findOrNull(PreviewPickerFactory::class.java)?.pickerBuilderForAdmin2() ?: return
        picker.getPage(1)
        val builder = picker as ImagePickerBuilder
        if (kind == 0) {
            builder.getCurrentPage()
            builder.setListener(LiveProductAddFragment.PhotoPickCallback(binding, fragment))
            builder.attach(activity)
        } else {
            builder.setListener(LiveProductAddFragment.ImagePickCallback(binding, fragment))
            builder.detach(activity)
        }
    }
}
