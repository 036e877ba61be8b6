package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.view.View;

import com.eltator.home.databinding.FragmentHomeBinding;

/**
 * Binder for the home init-setting todo bar:
 *   case 0 → shows or hides the bar
 *   other  → sets its texts for step 3 or step 4
 */
public final class HomeGuideBinder implements Function1 {
    public final int mode;
    public final FragmentHomeBinding binding;

    public HomeGuideBinder(FragmentHomeBinding fragmentHomeBinding, int mode) {
        this.mode = mode;
        this.binding = fragmentHomeBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                Boolean isShow = (Boolean) obj;
                View llInitSettingTodo = binding.llInitSettingTodo;
                llInitSettingTodo.getClass();
                // Throws NullPointerException for a null Boolean, before the visibility changes.
                isShow.getClass();
                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden bar takes no layout space.
                llInitSettingTodo.setVisibility(isShow.booleanValue() ? 0 : 8);
                // Posted rather than run inline, so it runs on the UI thread after this call
                // returns.
                binding.llInitSettingTodo.post(new DeferredAction2(6, isShow, binding));
                return Unit.INSTANCE;
            default:
                Integer num = (Integer) obj;
                // A null step, or any value other than 3 and 4, leaves the current texts
                // unchanged.
                if (num != null && num.intValue() == 3) {
                    binding.tvInitSettingTitle.setText(com.eltator.admin.R.string.Common_SettingStore);
                    binding.tvInitSettingContent.setText(com.eltator.admin.R.string.Preset_CustomerCantBuy);
                } else if (num != null && num.intValue() == 4) {
                    binding.tvInitSettingTitle.setText(com.eltator.admin.R.string.home_guide_App_FourStep_Title);
                    binding.tvInitSettingContent.setText(com.eltator.admin.R.string.home_guide_App_FourStep_Description);
                }
                return Unit.INSTANCE;
        }
    }
}
