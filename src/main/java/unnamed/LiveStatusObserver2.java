/*
 * Observer for a LiveRootFragment whose which field picks the event type: 0 handles stream-status
 * broadcasts, any other value live-status broadcasts. Both paths follow one flow: reject a null
 * event, take the fragment's liveViewModel, log the event and the current live id under the view
 * model's tag, then, if the broadcast names a non-blank medium sales id equal to the current live
 * id and its condition holds, report through onStartLiveFailed. Processing stops quietly when the
 * view model or the LiveStreamManager from ServiceLocator is absent.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.eltator.admin.live.api.http.model.AppLiveDetailVO;
import com.eltator.admin.live.stream.http.broadcast.LiveStatusChangeBroadCast;
import com.eltator.admin.live.stream.http.broadcast.LiveStreamStatusChangeBroadCast;
import com.eltator.admin.live.stream.ui.LiveRootFragment;

public final class LiveStatusObserver2 implements Observer {
    public final int which;
    public final LiveRootFragment fragment;

    public LiveStatusObserver2(final LiveRootFragment fragment, final int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object o) {
        switch (this.which) {
            case 0:
                final LiveStreamStatusChangeBroadCast liveStreamStatusChangeBroadCast = (LiveStreamStatusChangeBroadCast)o;
                // A null broadcast throws NullPointerException here.
                liveStreamStatusChangeBroadCast.getClass();
                final LiveTemplateViewModel liveTemplateViewModel = this.fragment.liveViewModel;
                // Without a view model the event is dropped before any logging.
                if (liveTemplateViewModel == null) {
                    break;
                }
                final String tag = liveTemplateViewModel.tag;
                final Logger2.Delegate logger = Logger2.DEFAULT;
                logger.tag(tag);
                logger.log("stream status change " + liveStreamStatusChangeBroadCast);
                // Without a registered manager the current id cannot be read, so only the first
                // log line is written.
                final LiveStreamManager manager = ServiceLocator.get(LiveStreamManager.class);
                if (manager == null) {
                    break;
                }
                logger.tag(tag);
                // Stays null when there is no current live data, and is logged that way.
                String id = null;
                final AppLiveDetailVO currentLiveData = manager.getCurrentLiveData();
                if (currentLiveData != null) {
                    id = currentLiveData.getId();
                }
                logger.log(StringHelper.concat("current id ", id));
                // A blank sales id skips the comparison, so nothing is reported.
                if (!StringSearchKt.isBlankText(liveStreamStatusChangeBroadCast.getMediumSalesId())) {
                    // The current live data is read again here rather than reusing the logged id.
                    final AppLiveDetailVO currentLiveData2 = manager.getCurrentLiveData();
                    id = null;
                    if (currentLiveData2 != null) {
                        id = currentLiveData2.getId();
                    }
                    // Only a failed status for the live session the manager currently holds is
                    // forwarded, with the broadcast's status number turned into a string.
                    if (ObjectUtils.areEqual(id, liveStreamStatusChangeBroadCast.getMediumSalesId()) && liveStreamStatusChangeBroadCast.isFailed()) {
                        liveTemplateViewModel.onStartLiveFailed(String.valueOf(liveStreamStatusChangeBroadCast.getStatus()));
                        break;
                    }
                }
                break;
            default:
                final LiveStatusChangeBroadCast liveStatusChangeBroadCast = (LiveStatusChangeBroadCast)o;
                liveStatusChangeBroadCast.getClass();
                // Same guards as case 0, but the trigger is isLiveEnd and the reported code is
                // fixed instead of taken from the broadcast.
                final LiveTemplateViewModel liveTemplateViewModel2 = this.fragment.liveViewModel;
                if (liveTemplateViewModel2 == null) {
                    break;
                }
                final String tag2 = liveTemplateViewModel2.tag;
                final Logger2.Delegate logger2 = Logger2.DEFAULT;
                logger2.tag(tag2);
                logger2.log("live status change " + liveStatusChangeBroadCast);
                final LiveStreamManager manager2 = ServiceLocator.get(LiveStreamManager.class);
                if (manager2 == null) {
                    break;
                }
                logger2.tag(tag2);
                String id2 = null;
                final AppLiveDetailVO currentLiveData5 = manager2.getCurrentLiveData();
                if (currentLiveData5 != null) {
                    id2 = currentLiveData5.getId();
                }
                logger2.log(StringHelper.concat("current id ", id2));
                if (!StringSearchKt.isBlankText(liveStatusChangeBroadCast.getMediumSalesId())) {
                    final AppLiveDetailVO currentLiveData6 = manager2.getCurrentLiveData();
                    id2 = null;
                    if (currentLiveData6 != null) {
                        id2 = currentLiveData6.getId();
                    }
                    // A matching live end is reported through onStartLiveFailed as the LIVE_IS_END
                    // code.
                    if (ObjectUtils.areEqual(id2, liveStatusChangeBroadCast.getMediumSalesId()) && liveStatusChangeBroadCast.isLiveEnd()) {
                        // 直播已结束
                        liveTemplateViewModel2.onStartLiveFailed(String.valueOf(LiveStreamStatusChangeBroadCast.StatusCode.LIVE_IS_END.getCode()));
                        break;
                    }
                }
                break;
        }
    }
}
