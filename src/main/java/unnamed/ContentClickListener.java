/*
 * Handles a click in one of five ways, chosen by an action index fixed at construction together
 * with a content string. onClick reads both fields and dispatches: 0 opens the content in the web
 * launcher from the view's activity, 1 copies non-blank text to the clipboard and shows a "Copied"
 * toast, 2 cancels the download keyed by the content and marks its state cancelled, 3 copies the
 * content, toasts and reports a tracking event, and any other index reports an event and routes to
 * the content. FileDownloadManager's shared job and state maps are the only state touched beyond
 * the view.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.eltator.admin.R;
import com.eltator.common.util.FileDownloadManager;
import com.eltator.etrack.api.interfaces.ETrackModule;
import com.eltator.framework.web.legacy.WebLauncher;

/**
 * Click handler whose behaviour is selected by the action index.
 */
public final class ContentClickListener implements View.OnClickListener {
    /**
     * Values 0 to 3 pick specific branches; every other value, negative ones included, falls to
     * the default routing branch.
     */
    public final int $action;
    /**
     * Serves as URL, clip text or download key depending on the action, and may be null: only
     * branch 1 checks for that, while branch 3 turns null into the text "null" through
     * String.valueOf.
     */
    public final String content;

    public ContentClickListener(String str, int i) {
        this.$action = i;
        this.content = str;
    }

    @Override
    public final void onClick(View view) {
        int action = this.$action;
        String text = this.content;
        switch (action) {
            case 0:
                {
                    Context context = view.getContext();
                    FragmentActivity activity = ActivityUtils.getActivity(context);
                    // When no activity can be found for the view's context the click does nothing.
                    if (activity != null) {
                        WebLauncher.open(WebLauncher.Companion.getInstance(), activity, text);
                    }
                    return;
                }
            case 1:
                // Null or blank text skips both the copy and the toast, so nothing visible
                // happens.
                if (text != null && !StringUtils.isBlankText(text)) {
                    Context context = DependencyInjector.getAppContext();
                    // A failure while fetching or casting the clipboard service or setting the
                    // clip is only logged, and the "Copied" toast below is still shown.
                    try {
                        Object systemService = context.getSystemService("clipboard");
                        ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("app", text));
                    } catch (Throwable e) {
                        AppLogger.Logger logger = AppLogger.logger;
                        logger.tag("ClipboardUtil");
                        logger.error(StringHelper.concat("setText error! ", e.getMessage()));
                    }
                    String string = DependencyInjector.getAppContext().getString(R.string.Common_Copied);
                    ToastUtils.showToast(string, 0, 6);
                }
                return;
            case 2:
                {
                    AppLogger.logger.info("cancel download");
                    ToastUtils.showToastRes(R.string.mc_file_download_cancel);
                    // The cancel toast is shown whether or not a download exists; removing the job
                    // from the shared map means a second click for the same key finds null and
                    // skips the call.
                    kotlinx.coroutines.h job = FileDownloadManager.jobs.remove(text);
                    if (job != null) {
                        job.c(null);
                    }
                    // Observers of this key's state receive a Cancel state; with no entry in the
                    // map nothing is posted.
                    MutableLiveData<FileDownloadManager.DownloadState> mutableLiveData = FileDownloadManager.stateMap.get(text);
                    if (mutableLiveData != null) {
                        mutableLiveData.setValue(new FileDownloadManager.DownloadState.Cancel(text));
                    }
                    return;
                }
            case 3:
                {
                    Context context = view.getContext();
                    String s = String.valueOf(text);
                    // Unlike branch 1 this uses the view's context and has no try block, so a
                    // clipboard failure propagates out of onClick.
                    Object systemService = context.getSystemService("clipboard");
                    ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("storeclip", s));
                    ToastUtils.showToastRes(R.string.home_copylink_toast);
                    TrackingPage trackingPage = TrackingPage.INSTANCE;
                    ETrackModule.reportViewEventDefaults(trackingPage, view, "2839", "001", "001", "003", null, 16);
                    return;
                }
            default:
                {
                    // The event is reported before the activity lookup, so it is sent even when
                    // routing is skipped.
                    ETrackModule.reportNamedEvent("", "8003", "001", "402", "603", "102", kotlin.collections.MapsKt.emptyMap());
                    Context context = view.getContext();
                    FragmentActivity activity = ActivityUtils.getActivity(context);
                    if (activity != null) {
                        Router router = Router.INSTANCE;
                        String string = DependencyInjector.getAppContext().getString(R.string.app930_combo_entrance);
                        // this.content is the same value as text.
                        Router.open$default(router, activity, this.content, string, null, 24);
                    }
                    return;
                }
        }
    }
}
