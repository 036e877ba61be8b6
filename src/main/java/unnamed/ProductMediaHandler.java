/*
 * Function1 whose kind picks one of three actions on a ProductMediaVM. It can count mediaList
 * entries whose type is not ADD. It can insert a list of media. Or it can cancel a media item's
 * upload job and return whether that item is checked.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.eltator.common.util.UploadHelper;
import com.eltator.product.api.model.MediaType;
import com.eltator.product.api.model.ProductMediaItem;
import com.eltator.product.viewmodel.ProductMediaVM;

import java.util.ArrayList;
import java.util.List;

public final class ProductMediaHandler implements Function1 {
    public final int kind;
    public final ProductMediaVM viewModel;

    public ProductMediaHandler(ProductMediaVM viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        final ProductMediaVM productMediaVM = this.viewModel;
        // Kind 0 counts, 1 inserts, and any other value cancels.
        switch (this.kind) {
            case 0:
                // The count comes from mediaList alone; for example, three items with one ADD give
                // 2.
                NotifyRvRefresh refresh = (NotifyRvRefresh) value;
                ArrayList<ProductMediaItem> mediaList = productMediaVM.mediaList;
                Iterable<ProductMediaItem> iterable = mediaList;
                ArrayList arrayList = new ArrayList();
                for (ProductMediaItem productMediaItem : iterable) {
                    if (productMediaItem.getType() != MediaType.ADD) {
                        arrayList.add(productMediaItem);
                    }
                }
                return Integer.valueOf(arrayList.size());
            case 1:
                List list = (List) value;
                // The list is passed to insertMedias with the flag set to true.
                productMediaVM.insertMedias(list, true);
                return Unit.INSTANCE;
            default:
                final ProductMediaItem productMediaItem2 = (ProductMediaItem) value;
                // The Kotlin Lazy creates the uploader on first access and returns the same
                // instance afterwards.
                UploadHelper uploadHelper = (UploadHelper) productMediaVM.lazyUploader.getValue();
                // Cancel the item's pending upload job, if any.
                kotlinx.coroutines.Job remove = (kotlinx.coroutines.Job) uploadHelper.tasks.remove(productMediaItem2);
                // Removing the item also drops its job from the map; an item with no job yields
                // null, and the cancel is skipped.
                if (remove != null) {
                    remove.cancel(null);
                }
                // Returns the item's checked flag, read after any cancellation.
                return Boolean.valueOf(productMediaItem2.isChecked());
        }
    }
}
