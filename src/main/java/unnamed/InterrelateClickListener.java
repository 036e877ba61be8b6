/*
 * Handles clicks on the live-link screen; index picks the action. Index 0 checks the title and
 * linked post, then asks the fragment's view model either to create a new mobile live or to
 * connect an existing one. Both paths report success by opening the watch page and failure by
 * showing the error dialog. Any other index opens the fans page dialog for the binding's fans
 * container.
 */
package unnamed;

import android.view.View;

import com.eltator.admin.R;
import com.eltator.admin.live.api.http.model.ConnectibleLiveVideoVO;
import com.eltator.admin.live.create.databinding.LiveFragmentInterrelateBinding;
import com.eltator.admin.live.create.ui.LiveInterrelateFragment;
import com.eltator.admin.live.create.ui.view.FansIconContainer;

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
                AppLogger.log("LiveInterrelateFragment", "关联的直播贴 platform=" + fragment.getPlatform() + ", post=" + fragment.getConnectibleArgument());
                // A blank title shows the add-title toast and stops before any post check or
                // request.
                if (StringSearchKt.isBlankText(fragment.getLiveTitle())) {
                    SingleToastUtil.INSTANCE.showPlainToastOrDefault(R.string.app_addLiveTitle);
                    return;
                }
                ConnectibleLiveVideoVO conVO = fragment.getConnectibleArgument();
                // A linked post counts only if it is non-null and its platform post id is non-null
                // and non-empty. Otherwise the error6 toast shows and the fans page dialog opens
                // so a page can be chosen.
                if (!(conVO == null || (platformPostId = conVO.getPlatformPostId()) == null || platformPostId.length() == 0)) {
                    // An empty live id means no live exists yet, so one is created. A non-empty id
                    // connects that existing live to the post.
                    if (fragment.getLiveId().length() == 0) {
                        // The argument is read again, and a null result returns without a request
                        // or a toast.
                        ConnectibleLiveVideoVO conVO2 = fragment.getConnectibleArgument();
                        if (conVO2 == null) {
                            return;
                        }
                        int platform = fragment.getPlatform();
                        String liveTitle = fragment.getLiveTitle();
                        // A new live linked to the post: created under the title. Either way a
                        // linked live opens its watch page, and a failure shows the error notice.
                        InterrelateSuccessListener interrelateSuccessListener = fragment::openWatchLive;
                        fragment.getViewModel().createMobileLive(platform, liveTitle, conVO2, interrelateSuccessListener, message -> fragment.showErrorDialog());
                        return;
                    } else {
                        // Same re-read as in the create path; the existing live id is passed
                        // instead of the title.
                        conVO = fragment.getConnectibleArgument();
                        if (conVO == null) {
                            return;
                        }
                        int platform = fragment.getPlatform();
                        String liveId = fragment.getLiveId();
                        InterrelateSuccessListener interrelateSuccessListener2 = fragment::openWatchLive;
                        fragment.getViewModel().connectFBOrIGLive(platform, liveId, conVO, interrelateSuccessListener2, message -> fragment.showErrorDialog());
                        return;
                    }
                } else {
                    SingleToastUtil.INSTANCE.showPlainToastOrDefault(R.string.app_error6);
                    FansIconContainer fansIconContainer = binding.fansContainer;
                    fragment.showFansPageDialog(fansIconContainer);
                    return;
                }
            // Every index other than 0 lands here.
            default:
                FansIconContainer fansIconContainer2 = binding.fansContainer;
                fragment.showFansPageDialog(fansIconContainer2);
                return;
        }
    }
}
