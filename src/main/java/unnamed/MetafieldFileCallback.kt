package unnamed

import android.view.View
import com.eltator.customer.ui.vm.CustomerMetaFieldFileVM

/** Clicks on a row of the metafield file list (MetafieldFileItemBinder): its icon, its delete. */
interface MetafieldFileCallback {
    /** The file's icon was clicked; view is the icon. Rows that open nothing leave it as it is. */
    fun onClick(file: CustomerMetaFieldFileVM.MetaFieldFile, view: View) {}

    fun onDelete(file: CustomerMetaFieldFileVM.MetaFieldFile)
}
