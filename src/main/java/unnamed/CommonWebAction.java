/*
 * Packs four actions on a CommonWebFragment behind one Function0, and the int given at
 * construction selects which one invoke runs. Types 0 and 2 read the web view and the refresh
 * layout from the fragment's binding, so that binding must exist when they run. Type 1 builds a
 * WebViewController around the fragment, and any other type handles a back press.
 */
package unnamed;

import com.eltator.framework.web.core.CommonWebFragment;
import com.eltator.framework.web.core.uitils.WebViewController;
import com.eltator.framework.web.databinding.CommonFragmentWebBinding;

public final class CommonWebAction implements kotlin.jvm.functions.Function0 {
  public final int type;
  public final CommonWebFragment fragment;

  public CommonWebAction(CommonWebFragment commonWebFragment, int i) {
    type = i;
    fragment = commonWebFragment;
  }

  @Override
  public final Object invoke() {
    int i = type;
    CommonWebFragment commonWebFragment = fragment;
    switch (i) {
      case 0:
        return ((CommonFragmentWebBinding) commonWebFragment.getBinding()).webView;
      case 1:
        return new WebViewController(commonWebFragment);
      case 2:
        return ((CommonFragmentWebBinding) commonWebFragment.getBinding()).refreshLayout;
      default:
        kotlin.jvm.functions.Function0<Boolean> condition = commonWebFragment.extraCondition;
        // The back press reaches the activity unless extraCondition is set and returns true, so a
        // null condition lets every press through.
        if (condition == null || !condition.invoke().booleanValue()) {
          commonWebFragment.N0().onBackPressed();
        }
        return UnitValue.INSTANCE;
    }
  }
}
