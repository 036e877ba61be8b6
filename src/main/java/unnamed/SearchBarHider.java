/*
 * A Function0 that clears the loader's search keyword, reloads the list through ListLoader.refresh
 * with mode 3, and hides the search bar. Both classId branches run the same steps.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.view.View;

import com.eltator.common.databinding.CommonSelectDialogBinding;
import com.eltator.common.ui.list.ListLoader;

public final class SearchBarHider implements Function0 {
    public final int classId;
    public final ItemSelectLoader loader;
    public final CommonSelectDialogBinding binding;

    public SearchBarHider(ItemSelectLoader itemSelectLoader, CommonSelectDialogBinding commonSelectDialogBinding, int classId) {
        this.classId = classId;
        this.loader = itemSelectLoader;
        this.binding = commonSelectDialogBinding;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0: {
                // The keyword is cleared before the refresh, so the reload sees no keyword.
                this.loader.searchKeyword = null;
                ListLoader.refresh(this.loader, 3);
                View searchBar = this.binding.searchBar;
                // 8 is View.GONE, so the hidden bar also gives up its layout space.
                searchBar.setVisibility(8);
                return Unit.INSTANCE;
            }
            default: {
                this.loader.searchKeyword = null;
                ListLoader.refresh(this.loader, 3);
                View searchBar2 = this.binding.searchBar;
                searchBar2.setVisibility(8);
                return Unit.INSTANCE;
            }
        }
    }
}
