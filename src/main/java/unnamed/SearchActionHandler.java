/*
 * Routes two kinds of search-screen taps through one Function2, chosen by kind. Kind 0 handles a
 * tapped result: it reports a tracking event with the source and result id, then opens customer,
 * order or product detail depending on the result's type. Any other kind handles a tapped keyword:
 * it tracks the query, writes it into the search bar and reruns the search with the currently
 * selected filters. The typed invoke(View, SearchInfo) from SearchClickCallback forwards to the
 * generic invoke.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.eltator.search.SearchFragment;
import com.eltator.search.api.model.SearchType;
import com.eltator.search.databinding.SearchFragmentBinding;
import com.eltator.search.vb.SearchInfo;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SearchActionHandler implements kotlin.jvm.functions.Function2<Object, Object, Object>, SearchClickCallback {

    /**
     * Branch selector: 0 for result taps, anything else for keyword taps.
     */
    public final int kind;

    public final SearchFragment fragment;

    public SearchActionHandler(SearchFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /** A tapped search result row (kind 0). */
    @Override
    public final void invoke(View view, SearchInfo info) {
        // Forwarding suits only kind 0; in the other branch the SearchInfo would be cast to String
        // and fail.
        invoke((Object) view, (Object) info);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                View view = (View) obj;
                SearchInfo result = (SearchInfo) obj2;
                // These getClass() calls act as null checks, throwing NullPointerException for a
                // null view or result before anything is tracked.
                view.getClass();
                result.getClass();
                SearchFragment searchFragment = fragment;
                String type = result.getType();
                // Results whose type matches none of user, order or product are ignored apart from
                // returning Unit.
                if (Intrinsics.areEqual(type, SearchType.USER.getType())) {
                    ETrackSingleton tracker = ETrackSingleton.INSTANCE;
                    String from = searchFragment.getFromSource();
                    String id = result.getId();
                    // A null source or id is sent as an empty string so the tracking map never
                    // holds null.
                    tracker.reportViewEvent(view, "6544", "025", "023", "008", kotlin.collections.MapsKt.mapOf(new Pair("from", from == null ? "" : from), new Pair("id", id == null ? "" : id)));
                    RouteBuilder3 builder = new RouteBuilder3(searchFragment.requireContext(), "/activity/customer/detail");
                    builder.putString("CUSTOMER_ID", result.getId());
                    builder.navigate();
                } else if (Intrinsics.areEqual(type, SearchType.ORDER.getType())) {
                    ETrackSingleton tracker = ETrackSingleton.INSTANCE;
                    String from = searchFragment.getFromSource();
                    String id = result.getId();
                    tracker.reportViewEvent(view, "6542", "025", "023", "007", kotlin.collections.MapsKt.mapOf(new Pair("from", from == null ? "" : from), new Pair("id", id == null ? "" : id)));
                    RouteBuilder3 builder = new RouteBuilder3(searchFragment.requireContext(), "/activity/order/detail");
                    builder.putString("orderId", result.getId());
                    // Order detail is always opened with order type 2.
                    builder.putInt(2, "orderType");
                    builder.navigate();
                } else if (Intrinsics.areEqual(type, SearchType.PRODUCT.getType())) {
                    ETrackSingleton tracker = ETrackSingleton.INSTANCE;
                    String from = searchFragment.getFromSource();
                    String id = result.getId();
                    tracker.reportViewEvent(view, "6540", "025", "023", "006", kotlin.collections.MapsKt.mapOf(new Pair("from", from == null ? "" : from), new Pair("id", id != null ? id : "")));
                    RouteBuilder2 builder = new RouteBuilder2(searchFragment.requireContext(), "/activity/create/product");
                    builder.putString("EXTRA_SPU_SEQ", result.getId());
                    builder.navigate();
                }
                return Unit.INSTANCE;
            default:
                View clickedView = (View) obj;
                String searchKeyword = (String) obj2;
                clickedView.getClass();
                searchKeyword.getClass();
                ETrackSingleton keywordTracker = ETrackSingleton.INSTANCE;
                String source = this.fragment.getFromSource();
                keywordTracker.reportViewEvent(clickedView, "6548", "025", "027", "-999", kotlin.collections.MapsKt.mapOf(new Pair("from", source != null ? source : ""), new Pair("query", searchKeyword)));
                EditText et = ((SearchFragmentBinding) this.fragment.getBinding()).searchBar.getEt();
                et.setText(searchKeyword);
                // Puts the caret after the keyword: for "shoes" the selection becomes 5.
                et.setSelection(searchKeyword.length());
                // Filters are read from the current binding so the rerun search keeps whatever
                // filters are selected on screen.
                ArrayList list = this.fragment.getSelectedFilters((SearchFragmentBinding) this.fragment.getBinding());
                this.fragment.getViewModel().search(searchKeyword, list, this.fragment.getNoFilter());
                return Unit.INSTANCE;
        }
    }
}
