/*
 * Opens the current broadcast's post link on the chosen social platform when the watching button
 * is tapped. One listener class serves both platforms, chosen by platformType, which is fixed at
 * construction. On click it looks up the live detail service and follows the current live data
 * through platform info and post to the permalink. When that link is present and non-blank it
 * starts an activity with an intent for it. Otherwise it launches a coroutine built from the
 * component and the activity value.
 */
package com.eltator.admin.live.stream.ui.component;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.eltator.admin.live.api.http.model.AppLiveDetailVO;
import com.eltator.admin.live.api.http.model.ConnectibleLiveVideoVO;
import com.eltator.admin.live.api.http.model.PlatformInfoVO;
import com.eltator.framework.common.ext.CommonExt;

import unnamed.AppContext;
import unnamed.LiveDetailService;
import unnamed.Services;
import unnamed.StringChecks;

/** The type Watching platform click listener */
public final class WatchingPlatformClickListener implements View.OnClickListener {
    /** The Platform type: 0 opens Facebook, anything else Instagram */
    public final int platformType;

    /** The Component */
    public final WatchingIgOrFbComponent component;

    /**
     * Instantiates a new Watching platform click listener
     *
     * @param component the component
     * @param platformType the platform type
     */
    public WatchingPlatformClickListener(WatchingIgOrFbComponent component, int platformType) {
        this.platformType = platformType;
        this.component = component;
    }

    @Override
    public final void onClick(View v) {
        // Both branches walk the same lookup chain; a null at any step leaves permalinkUrl null.
        int i = this.platformType;
        WatchingIgOrFbComponent component = this.component;
        switch (i) {
            case 0:
                {
                    // This value is checked only when a link exists; with a valid link and a null
                    // here, the tap does nothing.
                    FragmentActivity activity = component.c0();
                    // When Services.get returns null no link is read, so the coroutine path runs.
                    LiveDetailService service = Services.get(LiveDetailService.class);
                    String permalinkUrl = null;
                    if (service != null) {
                        AppLiveDetailVO liveData = service.getCurrentLiveData();
                        if (liveData != null) {
                            PlatformInfoVO platformInfo = liveData.getFacebookPlatformInfo();
                            if (platformInfo != null) {
                                ConnectibleLiveVideoVO post = platformInfo.getPost();
                                if (post != null) {
                                    permalinkUrl = post.getPermalinkUrl();
                                }
                            }
                        }
                    }
                    // A null link, or one StringChecks.isBlank reports as blank, falls through to
                    // the coroutine.
                    if (!(permalinkUrl == null) && !StringChecks.isBlank(permalinkUrl)) {
                        if (activity != null) {
                            activity.startActivity(WatchingIgOrFbComponent.createFacebookIntent(permalinkUrl));
                        }
                    } else {
                        // The coroutine receives the component and the activity value, which may
                        // be null; the other arguments are passed as they stand.
                        CommonExt.launchCoroutine(
                                null,
                                new WatchingIgOrFbComponent$gotoFacebook$1(component, activity, null),
                                3);
                    }
                    break;
                }
            default:
                {
                    FragmentActivity activity = component.c0();
                    LiveDetailService service = Services.get(LiveDetailService.class);
                    String permalinkUrl = null;
                    if (service != null) {
                        AppLiveDetailVO liveData = service.getCurrentLiveData();
                        if (liveData != null) {
                            // Same chain as the Facebook branch, but read from the Instagram
                            // platform info.
                            PlatformInfoVO platformInfo = liveData.getInstagramPlatformInfo();
                            if (platformInfo != null) {
                                ConnectibleLiveVideoVO post = platformInfo.getPost();
                                if (post != null) {
                                    permalinkUrl = post.getPermalinkUrl();
                                }
                            }
                        }
                    }
                    if (!(permalinkUrl == null) && !StringChecks.isBlank(permalinkUrl)) {
                        if (activity != null) {
                            Uri instaUrl = Uri.parse(permalinkUrl);
                            Intent instagram;
                            // Prefer the Instagram app when installed, else any viewer
                            try {
                                // getPackageInfo throws when the package is not installed, so
                                // reaching the next line means the app is present. Any exception
                                // from this lookup selects the plain intent. Flags 0 asks for no
                                // extra package details.
                                AppContext.get().getPackageManager().getPackageInfo("com.instagram.android", 0);
                                instagram =
                                        new Intent("android.intent.action.VIEW", instaUrl)
                                                .setPackage("com.instagram.android");
                            } catch (Exception e) {
                                instagram = new Intent("android.intent.action.VIEW", instaUrl);
                            }
                            activity.startActivity(instagram);
                        }
                    } else {
                        // Used when no link is known, passing the component and the activity value
                        // to the Instagram coroutine.
                        CommonExt.launchCoroutine(
                                null,
                                new WatchingIgOrFbComponent$gotoIg$1(component, activity, null),
                                3);
                    }
                    break;
                }
        }
    }
}
