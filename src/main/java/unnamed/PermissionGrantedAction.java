package unnamed;

import com.eltator.common.ui.CommonSearchBar;
import com.eltator.search.SearchFragment;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function1;

/**
 * The search screen's camera-permission result: once granted, opens the code scanner, whose code
 * comes back to the search screen as an UploadEvent. A refusal does nothing here (the check has
 * shown its own dialog).
 */
public final class PermissionGrantedAction implements Function1<Boolean, kotlin.Unit> {
    public final SearchFragment fragment;
    public final CommonSearchBar searchBar;

    public PermissionGrantedAction(SearchFragment fragment, CommonSearchBar searchBar) {
        this.fragment = fragment;
        this.searchBar = searchBar;
    }

    @Override
    public kotlin.Unit invoke(Boolean granted) {
        FragmentActivity activity = fragment.getActivity();
        if (granted != null && granted && activity != null) {
            new RouteBuilder(activity, "/activity/scan").navigate();
        }
        return kotlin.Unit.INSTANCE;
    }
}
