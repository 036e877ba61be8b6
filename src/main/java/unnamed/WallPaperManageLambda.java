/*
 * Action for LiveWallPaperManageDialogComponent chosen by mode. Mode 0 returns a MultiTypeAdapter
 * for LiveRoomWallPaperItem rows, and mode 1 opens the wallpaper settings dialog and closes this
 * one. Any other mode empties the selected wallpapers. Only mode 0 returns something other than
 * Unit.INSTANCE.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.eltator.admin.live.api.http.model.LiveRoomWallPaperItem;
import com.eltator.admin.live.stream.ui.component.LiveWallPaperManageDialogComponent;
import com.eltator.admin.live.stream.ui.component.LiveWallPaperSettingDialogComponent;

public final class WallPaperManageLambda
        implements Function0 {

    public final int mode;
    public final LiveWallPaperManageDialogComponent component;

    public WallPaperManageLambda(
            final LiveWallPaperManageDialogComponent component,
            final int i) {
        this.mode = i;
        this.component = component;
    }

    private MultiTypeAdapter createAdapter() {
        final MultiTypeAdapter adapter = new MultiTypeAdapter();
        final WallpaperEditAdapter wallPaperManageAdapter =
                new WallpaperEditAdapter();
        // The row adapter's isSelectable, clickListener and isSelected callbacks are each built
        // from the component, with codes 2, 13 and 3, so row events reach the component.
        wallPaperManageAdapter.isSelectable =
                new Function1(
                        component,
                        2
                );
        wallPaperManageAdapter.clickListener =
                new CallbackDispatcher(
                        component,
                        13
                );
        final Function1 clickCallback =
                new Function1(
                        component,
                        3
                );
        wallPaperManageAdapter.isSelected = clickCallback;
        // Rows of type LiveRoomWallPaperItem are the only ones registered here.
        adapter.register(
                LiveRoomWallPaperItem.class,
                wallPaperManageAdapter
        );
        return adapter;
    }

    private void openSettingDialog() {
        Context context = this.component.getContext();
        if (context != null) {
            // The settings dialog opens only when a context and an activity found from it both
            // exist.
            FragmentActivity activity = ActivityUtils.findActivity(context);
            if (activity != null) {
                new LiveWallPaperSettingDialogComponent().showFromContext(activity);
            }
        }
        // Dismiss runs even when the settings dialog could not be shown.
        this.component.dismiss();
    }

    private void clearSelection() {
        this.component.selectedWallpapers.clear();
        // Called after clearing so the component re-checks delete visibility against the empty
        // selection.
        this.component.updateDeleteVisibility();
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                return this.createAdapter();
            }
            case 1: {
                this.openSettingDialog();
                return Unit.INSTANCE;
            }
        }
        this.clearSelection();
        return Unit.INSTANCE;
    }
}
