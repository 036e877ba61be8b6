/*
 * Click handler that passes a file straight on if it is already on disk, or else starts its
 * download and shows a busy state. The LiveData returned for that download then reports to the
 * supplied observer. All views and callbacks are fixed at construction.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.eltator.common.ui.widget.CircleProgressBar;
import com.eltator.common.util.FileDownloadManager;

import java.io.File;

public final class DownloadClickListener implements View.OnClickListener {

    public final String filePath;
    public final OneArgCallback onReady;
    public final ImageView imageView;
    public final CircleProgressBar progressBar;
    public final View loadingView;
    public final String url;
    public final String fileName;
    public final LifecycleOwner lifecycleOwner;
    public final DownloadObserver observer;
    public DownloadClickListener(String str, OneArgCallback callback, ImageView imageView, CircleProgressBar circleProgressBar, View view, String str2, String str3, LifecycleOwner lifecycleOwner, DownloadObserver downloadObserver) {
        this.filePath = str;
        this.onReady = callback;
        this.imageView = imageView;
        this.progressBar = circleProgressBar;
        this.loadingView = view;
        this.url = str2;
        this.fileName = str3;
        this.lifecycleOwner = lifecycleOwner;
        this.observer = downloadObserver;
    }
    @Override
    public final void onClick(final View view) {
        // A file already at filePath goes to onReady and no download starts.
        final File file = new File(this.filePath);
        if (file.exists()) {
            this.onReady.invoke(file);
            return;
        }
        // The busy state is set before the download starts; the catch below logs and restores it.
        final int progressVisibility = this.progressBar.getVisibility();
        final int loadingVisibility = this.loadingView.getVisibility();
        this.imageView.setEnabled(false);
        this.progressBar.setVisibility(0);
        this.loadingView.setVisibility(0);
        try {
            File downloadDir = FileDownloadManager.downloadDir;
            LiveData liveData = FileDownloadManager.download(this.url, this.fileName, this.filePath);
            // Observers this owner registered earlier on the returned LiveData are removed first,
            // so repeated clicks leave only this observer attached.
            liveData.removeObservers(this.lifecycleOwner);
            liveData.observe(this.lifecycleOwner, this.observer);
        } catch (Throwable t) {
            Logger2.INSTANCE.error(t, "download error ".concat(this.fileName));
            this.imageView.setEnabled(true);
            this.progressBar.setVisibility(progressVisibility);
            this.loadingView.setVisibility(loadingVisibility);
        }
    }
}
