package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import com.eltator.shop.setting.ui.LogoffStep3Fragment;
import com.eltator.shop.setting.ui.LogoffStep4Fragment;

/**
 * Cases 0 and 1 both rerun the result observation. Case 2 queries, reports and closes the
 * activity. Any other index pushes step 4.
 */
public final class LogoffStepTask implements Function0 {
    public final int caseIndex;
    public final LogoffStep3Fragment fragment;

    public LogoffStepTask(LogoffStep3Fragment logoffStep3Fragment, int index) {
        this.caseIndex = index;
        this.fragment = logoffStep3Fragment;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        Object object;
        int index = this.caseIndex;
        LogoffStep3Fragment logoffStep3Fragment = this.fragment;
        switch (index) {
            case 0:
                // Kinds 0 and 1 are the screen's two back actions (title bar and system back).
                logoffStep3Fragment.requireActivity().finish();
                object = Unit.INSTANCE;
                return object;
            case 1:
                logoffStep3Fragment.requireActivity().finish();
                object = Unit.INSTANCE;
                return object;
            case 2:
                // Leaving the process closes the logoff task; the close and the event report run
                // before the activity finishes, while the fragment can still reach its view model.
                logoffStep3Fragment.getViewModel().cancelLogoffTask(logoffStep3Fragment.getTaskId());
                EventTrackModule.reportDefaultEvent();
                logoffStep3Fragment.requireActivity().finish();
                object = Unit.INSTANCE;
                return object;
            default:
                ActivityUtils.pushFragment(logoffStep3Fragment, new LogoffStep4Fragment());
                object = Unit.INSTANCE;
                return object;
        }
    }
}
