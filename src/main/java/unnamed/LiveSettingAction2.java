/*
 * Bundles three LiveSettingFragment actions behind Function0, and the int given at construction
 * selects one. Type 0 reads the selected-product count and opens either the product check page or
 * a product dialog. Type 1 builds the settings list adapter and passes a type-0 action to the
 * product binder, so product clicks come back through this class. Any other type opens the live
 * creation page.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import com.eltator.admin.live.create.LiveCreateSettingManager;
import com.eltator.admin.live.create.ui.LiveSettingFragment;
import com.eltator.admin.live.create.vb.model.LiveSettingKeyModel;
import com.eltator.admin.live.create.vb.model.LiveSettingOrderGroupModel;
import com.eltator.admin.live.create.vb.model.LiveSettingPdModel;
import com.eltator.admin.live.create.vm.LiveSettingVM;

public final class LiveSettingAction2 implements Function0 {
  public final int type;
  public final LiveSettingFragment fragment;

  public LiveSettingAction2(LiveSettingFragment liveSettingFragment, int i) {
    type = i;
    fragment = liveSettingFragment;
  }

  @Override
  public final Object invoke() {
    int i = type;
    boolean z = false;
    LiveSettingFragment liveSettingFragment = fragment;
    switch (i) {
      case 0:
        Number number = (Integer) ((LiveSettingVM) liveSettingFragment.getViewModel()).getSelectedProductCount().getValue();
        // When the view model holds no count yet, nothing happens; otherwise the pending flag is
        // set before either branch runs.
        if (number != null) {
          int intValue = number.intValue();
          liveSettingFragment.setPendingFlag(true);
          // With at least one product selected, the route carries the live id, an is_living flag
          // that is true only when settingMode is 2, and a back-title flag. With zero selected,
          // the ILiveProductService shows its dialog, but only if the service is registered.
          if (intValue > 0) {
            LiveCreateSettingManager.INSTANCE.setEnabled(true);
            RouteBuilder routeBuilder = new RouteBuilder(liveSettingFragment.requireContext(), "/activity/main/live/product/check");
            routeBuilder.withValue("sales_id", liveSettingFragment.liveId);
            if (liveSettingFragment.settingMode == 2) {
              z = true;
            }
            routeBuilder.withBoolean("is_living", z);
            routeBuilder.withBoolean("need_back_title", true);
            routeBuilder.navigate();
          } else {
            ILiveProductService dialog = (ILiveProductService) ServiceLocator.getService(ILiveProductService.class);
            if (dialog != null) {
              dialog.showLiveProductOpDialog(liveSettingFragment.requireContext(), false, liveSettingFragment.liveId, true);
            }
          }
        }
        return UnitValue.INSTANCE;
      case 1:
        TypedListAdapter adapter = new TypedListAdapter(null, 7);
        adapter.register(LiveSettingKeyModel.class, (BaseItemDelegate) new LiveKeySettingDelegate(liveSettingFragment.getViewModel()));
        int mode = liveSettingFragment.settingMode;
        // The product delegate is registered only in modes 0 and 2, so in other modes the adapter
        // has no delegate for LiveSettingPdModel.
        if (mode == 0 || mode == 2) {
          adapter.register(LiveSettingPdModel.class, (BaseItemDelegate) new LivePdSettingBinder(liveSettingFragment.getViewModel(), new LiveSettingAction2(liveSettingFragment, 0)));
        }
        // A changed order-group time needs no action here (as in LiveSettingFragment's adapter).
        adapter.register(LiveSettingOrderGroupModel.class, (BaseItemDelegate) new LiveOrderGroupSettingBinder(liveSettingFragment.getViewModel(), time -> kotlin.Unit.INSTANCE));
        return adapter;
      default:
        liveSettingFragment.openLiveCreatePage();
        return UnitValue.INSTANCE;
    }
  }
}
