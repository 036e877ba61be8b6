package unnamed;

import android.view.View;

import com.eltator.admin.R;
import com.eltator.admin.live.api.http.model.ConnectibleLiveVideoVO;
import com.eltator.admin.live.create.databinding.LiveFragmentInterrelateBinding;
import com.eltator.admin.live.create.ui.LiveInterrelateFragment;
import com.eltator.admin.live.create.ui.view.FansIconContainer;

/**
 * index 0 runs the bind flow on confirm. Any other value only opens the fans page dialog on the
 * fans container.
 */
public final class InterrelateClickListener implements View.OnClickListener {
    public final int index;
    public final LiveInterrelateFragment fragment;
    public final LiveFragmentInterrelateBinding binding;

    public InterrelateClickListener(LiveInterrelateFragment liveInterrelateFragment, LiveFragmentInterrelateBinding liveFragmentInterrelateBinding, int i) {
        this.index = i;
        this.fragment = liveInterrelateFragment;
        this.binding = liveFragmentInterrelateBinding;
    }

    @Override
    public final void onClick(View view) {
        String platformPostId;
        LiveInterrelateFragment fragment = this.fragment;
        LiveFragmentInterrelateBinding binding = this.binding;
        switch (this.index) {
            case 0:
                AppLogger.ConsoleLogger consoleLogger = AppLogger.instance;
                consoleLogger.setTag("LiveInterrelateFragment");
                consoleLogger.log("关联的直播贴 platform=" + fragment.platform + ", post=" + fragment.post);
                // The title is checked first, so a blank title stops the flow even when no post
                // has been chosen.
                if (StringSearchKt.isBlankText(fragment.liveTitle)) {
                    String str = AppContextHolder.getAppContext().getString(R.string.app_addLiveTitle);
                    SingleToastUtil.showPlainToastOrDefault$default(str, 0, 6);
                    return;
                }
                ConnectibleLiveVideoVO conVO = fragment.post;
                // A post counts as chosen only if it is non-null and has a non-empty platform post
                // id. Otherwise the else branch runs.
                if (!(conVO == null || (platformPostId = conVO.getPlatformPostId()) == null || platformPostId.length() == 0)) {
                    // With an empty live id the bind call sends the title. Otherwise it sends the
                    // live id and the title is not passed.
                    if (fragment.liveId.length() == 0) {
                        ConnectibleLiveVideoVO conVO2 = fragment.post;
                        if (conVO2 == null) {
                            return;
                        }
                        int platform = fragment.platform;
                        String liveTitle = fragment.liveTitle;
                        // Listener index 0 belongs to the bindByLiveId path and index 1 to the
                        // bindByIdWithLiveId path, so the callbacks can tell which call finished.
                        InterrelateSuccessListener interrelateSuccessListener = new InterrelateSuccessListener(fragment, 0);
                        fragment.getViewModel().bindByLiveId(platform, liveTitle, conVO2, interrelateSuccessListener, new InterrelateErrorListener(fragment, 0));
                        return;
                    } else {
                        conVO = fragment.post;
                        if (conVO == null) {
                            return;
                        }
                        int platform = fragment.platform;
                        String liveId = fragment.liveId;
                        InterrelateSuccessListener interrelateSuccessListener2 = new InterrelateSuccessListener(fragment, 1);
                        fragment.getViewModel().bindByIdWithLiveId(platform, liveId, conVO, interrelateSuccessListener2, new InterrelateErrorListener(fragment, 1));
                        return;
                    }
                } else {
                    // With no usable post the user is told, and the fans page dialog is reopened
                    // so a post can be picked.
                    String string = AppContextHolder.getAppContext().getString(R.string.app_error6);
                    SingleToastUtil.showPlainToastOrDefault$default(string, 0, 6);
                    FansIconContainer fansIconContainer = binding.fansContainer;
                    fragment.showFansPageDialog(fansIconContainer);
                    return;
                }
            default:
                FansIconContainer fansIconContainer2 = binding.fansContainer;
                fragment.showFansPageDialog(fansIconContainer2);
                return;
        }
    }
}
