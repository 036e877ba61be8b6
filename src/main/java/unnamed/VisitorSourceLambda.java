/*
 * Function0 bound to a VisitorSourceTabFragment whose action is chosen by classId. Id 0 asks the
 * fragment's view model to load data; any other id builds a VisitorSourceAdapter for the
 * fragment's tab type over the view model's source data.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import com.eltator.datacenter.commodity.VisitorSourceTabFragment;
import com.eltator.datacenter.commodity.VisitorSourceVM;

public final class VisitorSourceLambda implements Function0 {
    public final /* synthetic */ int classId;
    public final /* synthetic */ VisitorSourceTabFragment this$0;

    public /* synthetic */ VisitorSourceLambda(VisitorSourceTabFragment visitorSourceTabFragment, int classId) {
        this.classId = classId;
        this.this$0 = visitorSourceTabFragment;
    }

    @Override
    public final Object invoke() {
        int classId = this.classId;
        VisitorSourceTabFragment visitorSourceTabFragment = this.this$0;
        switch (classId) {
            case 0:
                visitorSourceTabFragment.getViewModel().loadData();
                return Unit.INSTANCE;
            default:
                // Requires getViewModel to return a VisitorSourceVM, or the cast throws
                // ClassCastException.
                return new VisitorSourceAdapter(visitorSourceTabFragment.tabType, ((VisitorSourceVM) visitorSourceTabFragment.getViewModel()).sourceData, true);
        }
    }
}
