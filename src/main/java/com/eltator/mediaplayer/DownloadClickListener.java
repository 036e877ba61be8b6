/*
 * Click listener that keeps the dialog, Uri, file name, url and DownloadManager it was built with.
 * On each click it builds a PlayerMoreDialog$onViewCreated$1$2$1 from those values and the
 * dialog's activity, then passes that object to a24.A along with the activity's lifecycle scope.
 */
package com.eltator.mediaplayer;

import android.app.DownloadManager;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import unnamed.a24;

public final class DownloadClickListener implements View.OnClickListener {
    public final PlayerMoreDialog dialog;
    public final Uri uri;
    public final String fileName;
    public final String url;
    public final DownloadManager downloadManager;

    public DownloadClickListener(PlayerMoreDialog dialog, Uri uri, String fileName, String url, DownloadManager downloadManager) {
        this.dialog = dialog;
        this.uri =uri;
        this.fileName = fileName;
        this.url = url;
        this.downloadManager =downloadManager;
    }

    @Override 
    public final void onClick(View view) {
        PlayerMoreDialog dialog = this.dialog;
        FragmentActivity activity = dialog.c0();

        // The scope given to a24.A belongs to the activity, not to the dialog.
        a24.A(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new PlayerMoreDialog$onViewCreated$1$2$1(activity, uri, this.fileName,dialog, url, downloadManager, null), 3);

    }
}
