/*
 * Passes a TextureView's surface lifecycle to a StreamConfig. When the surface becomes available,
 * the config gets both the texture and its size; a size change updates only the size. When the
 * surface is destroyed, the texture is cleared and the release is posted to the owner's task
 * runner.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

public final class TextureSurfaceListener implements TextureView.SurfaceTextureListener {
    public final StreamConfig owner;

    public TextureSurfaceListener(StreamConfig streamConfig) {
        this.owner = streamConfig;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        this.owner.setSurfaceTexture(surfaceTexture);
        this.owner.setSurfaceSize(new Resolution(width, height));
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        this.owner.setSurfaceSize(new Resolution(width, height));
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // The texture is cleared right away, while releaseSurface runs later on the task runner.
        this.owner.setSurfaceTexture(null);
        this.owner.getTaskRunner().post(new Runnable() {
            @Override
            public final void run() {
                TextureSurfaceListener.this.owner.releaseSurface();
            }
        });
        // Returning false tells TextureView not to release the SurfaceTexture itself.
        return false;
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        this.owner.getClass();
    }
}
