/*
 * Click handler whose behavior is chosen by the action code given at construction. Code 0
 * validates the fragment's live title and channel list, then starts either a mobile or an RTC live
 * through the fragment's view model. Any other code opens the fans-page select dialog, anchored on
 * the binding's fans container.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.eltator.admin.R;
import com.eltator.admin.live.create.databinding.LiveFragmentCreateBinding;
import com.eltator.admin.live.create.ui.LiveCreateFragment;
import com.eltator.admin.live.create.ui.view.FansIconContainer;
import com.eltator.admin.live.create.vm.LiveCreateVM;

import java.util.Collection;

public final class LiveCreateClickListener2 implements View.OnClickListener {
    public final int action;
    public final LiveFragmentCreateBinding binding;
    public final LiveCreateFragment fragment;

    public LiveCreateClickListener2(LiveCreateFragment liveCreateFragment, LiveFragmentCreateBinding liveFragmentCreateBinding, int action) {
        this.action = action;
        this.fragment = liveCreateFragment;
        this.binding = liveFragmentCreateBinding;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        LiveFragmentCreateBinding liveFragmentCreateBinding = this.binding;
        LiveCreateFragment liveCreateFragment = this.fragment;
        // Case 0 checks in order: a blank title shows a toast and stops; a non-empty channel list
        // creates a live; a null or empty channel list falls through to the error toast and the
        // dialog.
        switch (action) {
            case 0:
                if (StringSearchKt.isBlankText(liveCreateFragment.getLiveTitle())) {
                    Context appContext = AppContextHolder.getAppContext();
                    String string = appContext.getString(R.string.app_addLiveTitle);
                    SingleToastUtil.showPlainToast(string);
                    return;
                }
                Collection collection = (Collection) ((LiveCreateVM) liveCreateFragment.getViewModel()).getChannels().getValue();
                if (collection != null && !collection.isEmpty()) {
                    // An empty live id routes to createMobileLive, whose result callback hands the
                    // detail to ActionDispatcher with code 7 and returns Unit. A non-empty id
                    // routes to createRTCLive with that id and two LiveCreateCallback codes.
                    if (liveCreateFragment.getLiveId().length() == 0) {
                        liveCreateFragment.getViewModel().createMobileLive(liveCreateFragment.getLiveTitle(), liveCreateFragment.getActivity(), detail -> {
                            new ActionDispatcher(liveCreateFragment, 7).invoke(detail);
                            return kotlin.Unit.INSTANCE;
                        }, new LiveCreateCallback(liveCreateFragment, 0));
                        return;
                    } else {
                        liveCreateFragment.getViewModel().createRTCLive(liveCreateFragment.getLiveId(), liveCreateFragment.getLiveTitle(), liveCreateFragment.getActivity(), new LiveCreateCallback(liveCreateFragment, 1), new LiveCreateCallback(liveCreateFragment, 2));
                        return;
                    }
                }
                // Reached only when the channel list is null or empty; after the toast it opens
                // the same dialog as the default case.
                Context appContext2 = AppContextHolder.getAppContext();
                String string2 = appContext2.getString(R.string.app_error4);
                SingleToastUtil.showPlainToast(string2);
                FansIconContainer fansIconContainer = liveFragmentCreateBinding.fansContainer;
                liveCreateFragment.showFansPageSelectDialog(fansIconContainer);
                return;
            // Every action other than 0 opens the dialog directly.
            default:
                FansIconContainer fansIconContainer2 = liveFragmentCreateBinding.fansContainer;
                liveCreateFragment.showFansPageSelectDialog(fansIconContainer2);
                return;
        }
    }
}
