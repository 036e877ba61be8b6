/*
 * Click handler for the bottom function bar, where type selects the action. Type 0 opens a
 * send-message sheet sized to the visible window area. Type 1 opens the product operation dialog,
 * and any other value opens the product check dialog. Both product branches look up their services
 * through ServiceLocator and pass the id of the current live data.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.eltator.admin.live.api.http.model.AppLiveDetailVO;
import com.eltator.admin.live.stream.ui.component.BottomFunctionComponent;
import com.eltator.admin.live.stream.ui.component.SendMessageComponent;

public final class BottomFunctionClickListener implements View.OnClickListener {
    public final BottomFunctionComponent component;
    /**
     * Fixed at construction. 0 and 1 pick their own cases, and every other value shares the
     * default branch.
     */
    public final int type;

    public BottomFunctionClickListener(BottomFunctionComponent bottomFunctionComponent, int type) {
        this.type = type;
        this.component = bottomFunctionComponent;
    }

    @Override
    public final void onClick(View view) {
        // Stays empty when the stream manager, its current live data or that data's id is missing,
        // so the product dialogs receive "" rather than null.
        String liveId = "";
        switch (type) {
            case 0: {
                // If the activity, window or decor view is unavailable, the rect stays all zero
                // and marginHeight is passed as 0.
                Rect rect = new Rect();
                Activity activity = component.getActivity();
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        View decorView = window.getDecorView();
                        if (decorView != null) {
                            // Fills rect with the window area left visible by system decorations.
                            // Its height becomes the sheet's marginHeight argument.
                            decorView.getWindowVisibleDisplayFrame(rect);
                        }
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putFloat("marginHeight", (float) rect.height());
                SendMessageComponent sendMessageComponent = new SendMessageComponent();
                sendMessageComponent.setArguments(bundle);
                sendMessageComponent.showFromContext(component.requireContext());
                return;
            }
            case 1: {
                ILiveProductService liveProductService = ServiceLocator.get(ILiveProductService.class);
                // When no product service is registered, the click does nothing.
                if (liveProductService != null) {
                    Context context = component.requireContext();
                    LiveStreamManager liveStreamManager = ServiceLocator.get(LiveStreamManager.class);
                    if (liveStreamManager != null) {
                        AppLiveDetailVO currentLiveData = liveStreamManager.getCurrentLiveData();
                        if (currentLiveData != null) {
                            String id = currentLiveData.getId();
                            if (id != null) {
                                liveId = id;
                            }
                        }
                    }
                    liveProductService.showLiveProductOpDialog(context, true, liveId, false);
                }
                return;
            }
            // Performs the same live id lookup as case 1, but opens the check dialog, which takes
            // only the context and id.
            default: {
                ILiveProductService liveProductService = ServiceLocator.get(ILiveProductService.class);
                if (liveProductService != null) {
                    Context context = component.requireContext();
                    LiveStreamManager liveStreamManager = ServiceLocator.get(LiveStreamManager.class);
                    if (liveStreamManager != null) {
                        AppLiveDetailVO currentLiveData = liveStreamManager.getCurrentLiveData();
                        if (currentLiveData != null) {
                            String id = currentLiveData.getId();
                            if (id != null) {
                                liveId = id;
                            }
                        }
                    }
                    liveProductService.showLiveProductCheckDialog(context, liveId);
                }
                return;
            }
        }
    }
}
