/*
 * Handles clicks for a LogoffRevokeFragment, chosen by mode. Mode 0 reports a view event and opens
 * a non-cancelable ConfirmDialog whose title, body and button labels come from
 * BaseHeaderItem.getText keys. Any other mode reports an event and, when a LoginProvider can be
 * found, logs out through LiveUtils with the fragment's context.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.eltator.common.ui.ConfirmDialog;
import com.eltator.etrack.api.interfaces.ETrackModule;
import com.eltator.etrack.api.interfaces.EventReporter;
import com.eltator.shop.setting.ui.LogoffRevokeFragment;

import java.util.Map;

public final class LogoffClickListener implements View.OnClickListener {
    public final int mode;
    public final LogoffRevokeFragment fragment;

    public LogoffClickListener(LogoffRevokeFragment logoffRevokeFragment, int i) {
        this.mode = i;
        this.fragment = logoffRevokeFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        final LogoffRevokeFragment logoffRevokeFragment = this.fragment;
        switch (i) {
            case 0:
                EventTrackModule eventTrackModule = EventTrackModule.INSTANCE;
                view.getClass();
                eventTrackModule.getClass();
                ETrackModule.reportViewEventDefaults(eventTrackModule, view, "5758", "102", null, "001", null, 20);
                // The body joins the three content entries with newlines, giving a three-line
                // message.
                String adminSpan = BaseHeaderItem.getText("Accountmanagement.logoff.period2.text.content") + "\n" + BaseHeaderItem.getText("Accountmanagement.logoff.period2.text.content1") + "\n" + BaseHeaderItem.getText("Accountmanagement.logoff.period2.text.content2");
                String text = BaseHeaderItem.getText("Accountmanagement.logoff.period2.text");
                final ConfirmDialog confirmDialog = new ConfirmDialog();
                Bundle bundle = new Bundle();
                // A null title leaves the title key out of the bundle, while content is always
                // put, even if it holds "null" text from a missing entry.
                if (text != null) {
                    bundle.putString("title", text);
                }
                bundle.putString("content", adminSpan);
                confirmDialog.setArguments(bundle);
                confirmDialog.cancelable = false;
                // Both button listeners are built with the clicked view, and the left one also
                // gets the dialog.
                confirmDialog.leftClickListener = new SwitchAction(23, view, confirmDialog);
                confirmDialog.rightClickListener = new ViewAction(view, 12);
                confirmDialog.rightButtonText = BaseHeaderItem.getText("Accountmanagement.logoff.period2.button2");
                confirmDialog.rightButtonColor = Color.parseColor("#356DFF");
                confirmDialog.leftButtonText = BaseHeaderItem.getText("Accountmanagement.logoff.period2.button1");
                confirmDialog.e1(logoffRevokeFragment.d0(), "onBack");
                return;
            default:
                EventTrackModule.INSTANCE.getClass();
                Map<String, String> params = kotlin.collections.MapsKt.emptyMap();
                EventReporter eventReporter = EventReporter.INSTANCE.loadReporter();
                // loadReporter may return null; then the event is skipped, but the logout step
                // below still runs.
                if (eventReporter != null) {
                    eventReporter.reportEvent("5757", "102", "-999", "-999", "999", params);
                }
                LoginProvider loginProvider = (LoginProvider) ServiceLocator.getService(LoginProvider.class);
                // If ServiceLocator yields no LoginProvider, the click ends after the event report
                // and no logout happens.
                if (loginProvider != null) {
                    LiveUtils.logout(loginProvider, logoffRevokeFragment.requireContext(), 14);
                }
                return;
        }
    }
}
