/*
 * Shows a camera preview in a TextureView inside the container FrameLayout. onSurfaceRequested
 * builds a fresh TextureView sized to the request and swaps it into the container. It then fails
 * any earlier request and calls createSurface, which hands out a Surface only once the preview
 * size, the SurfaceTexture and the request are all present. onDetach and reset let a detached
 * texture be reattached later through mPendingSurfaceTexture, and waitForNextFrame stores a frame
 * completer in mPendingFrameCompleter.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.concurrent.futures.AbstractResolvableFuture;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class TextureViewImpl extends PreviewViewImplBase {

    public SurfaceTexture mSurfaceTexture;
    public TextureView mTextureView;
    /**
     * Set by onDetach; reset acts only while this is true and mPendingSurfaceTexture is non-null.
     */
    public boolean mTextureDetached;
    public SurfaceCallback mSurfaceCallback;
    public CallbackToFutureAdapter.c mSurfaceFuture;
    public SurfaceTexture mPendingSurfaceTexture;
    public SurfaceRequest mSurfaceRequest;
    /**
     * Holds at most one frame completer; each waitForNextFrame call replaces the previous one.
     */
    public AtomicReference<CallbackToFutureAdapter.a<Void>> mPendingFrameCompleter = new AtomicReference<>();

    @Override
    public final View getPreviewView() {
        return this.mTextureView;
    }

    @Override
    public final Bitmap getPreviewBitmap() {
        TextureView textureView = this.mTextureView;
        // Null is returned before onSurfaceRequested has made a view, or while its texture is not
        // yet available.
        if (textureView == null || !textureView.isAvailable()) {
            return null;
        }
        return this.mTextureView.getBitmap();
    }

    @Override
    public final void reset() {
        if (!this.mTextureDetached || this.mPendingSurfaceTexture == null) {
            return;
        }
        SurfaceTexture surfaceTexture = this.mTextureView.getSurfaceTexture();
        SurfaceTexture surfaceTexture2 = this.mPendingSurfaceTexture;
        // When the view already holds the pending texture nothing changes, and both the flag and
        // mPendingSurfaceTexture stay set.
        if (surfaceTexture != surfaceTexture2) {
            this.mTextureView.setSurfaceTexture(surfaceTexture2);
            this.mPendingSurfaceTexture = null;
            this.mTextureDetached = false;
        }
    }

    @Override
    public final void onDetach() {
        this.mTextureDetached = true;
    }

    @Override
    public final void onSurfaceRequested(final SurfaceRequest surfaceRequest, SurfaceCallback surfaceCreatedCallback) {
        Size size = surfaceRequest.a;
        this.mPreviewSize = size;
        this.mSurfaceCallback = surfaceCreatedCallback;
        // Forces a NullPointerException for a request without a size, before any view is built.
        size.getClass();
        final FrameLayout frameLayout = this.container;
        TextureView textureView = new TextureView(frameLayout.getContext());
        this.mTextureView = textureView;
        textureView.setLayoutParams(new FrameLayout.LayoutParams(this.mPreviewSize.getWidth(), this.mPreviewSize.getHeight()));
        this.mTextureView.setSurfaceTextureListener(new TextureSurfaceListener(this));
        // Removing all children first keeps the container down to this single preview view.
        frameLayout.removeAllViews();
        frameLayout.addView(this.mTextureView);
        SurfaceRequest surfaceRequest2 = this.mSurfaceRequest;
        // A request still held from an earlier call is failed with SurfaceUnavailableException, so
        // it ends in an error instead of staying open.
        if (surfaceRequest2 != null) {
            surfaceRequest2.e.b(new DeferrableSurface.SurfaceUnavailableException("Surface request will not complete."));
        }
        this.mSurfaceRequest = surfaceRequest;
        final Executor executor = ExecutorProvider2.getExecutor(this.mTextureView.getContext());
        final int i = 9;
        SurfaceRequestTask requestTask = new SurfaceRequestTask(i, this, surfaceRequest);
        AbstractResolvableFuture abstractResolvableFuture = surfaceRequest.g.c;
        if (abstractResolvableFuture != null) {
            abstractResolvableFuture.c(requestTask, executor);
        }
        // Called right away; if no SurfaceTexture has been stored yet, createSurface returns
        // without doing anything.
        createSurface();
    }

    public TextureViewImpl(FrameLayout frameLayout, androidx.camera.view.b previewHelper) {
        super(frameLayout, previewHelper);
    }

    // Creates a future whose completer is stored in mPendingFrameCompleter; a failure while storing it fails the future.
    @Override
    public final ObservableFuture<Void> waitForNextFrame() {
        CallbackToFutureAdapter.a completer = new CallbackToFutureAdapter.a<>();
        CallbackToFutureAdapter.c future = new CallbackToFutureAdapter.c<>(completer);
        completer.b = future;
        completer.a = FrameResolver.class;
        try {
            this.mPendingFrameCompleter.set(completer);
            completer.a = "textureViewImpl_waitForNextFrame";
            return future;
        } catch (Exception e) {
            future.a(e);
            return future;
        }
    }

    /**
     * Does nothing unless mPreviewSize, mSurfaceTexture and mSurfaceRequest are all non-null, so
     * calling it before the texture is ready has no effect.
     */
    public final void createSurface() {
        if (this.mPreviewSize == null) {
            return;
        }
        SurfaceTexture surfaceTexture = this.mSurfaceTexture;
        if (surfaceTexture != null && this.mSurfaceRequest != null) {
            // The buffer size must match the preview size before the Surface is made, e.g. a
            // 1280x720 request gives a 1280x720 buffer.
            surfaceTexture.setDefaultBufferSize(this.mPreviewSize.getWidth(), this.mPreviewSize.getHeight());
            Surface surface = new Surface(this.mSurfaceTexture);
            SurfaceRequest surfaceRequest = this.mSurfaceRequest;
            CallbackToFutureAdapter.c surfaceFuture = CallbackToFutureAdapter.a(new SurfaceResolver(17, this, surface));
            this.mSurfaceFuture = surfaceFuture;
            SurfaceReleaseTask releaseTask = new SurfaceReleaseTask(this, surface, surfaceFuture, surfaceRequest, 5);
            Executor executor = ExecutorProvider2.getExecutor(this.mTextureView.getContext());
            // The release task is attached to the new surface future and run on the view context's
            // executor. It is given the surface, future and request captured here, not later field
            // values.
            surfaceFuture.b.c(releaseTask, executor);
            // The transform is applied only after a surface has been set up.
            applyTransform();
        }
    }
}
