/*
 * Defines a target that an image request drives. It receives the start, ready, failed and cleared
 * callbacks, reports its size to a SingleRequest, and stores the LoadRequest bound to it.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.SingleRequest;

public interface ImageTarget<R> extends LifecycleCallbacks {
  void onLoadFailed(Drawable errorDrawable);

  void onResourceReady(Object resource);

  void onLoadCleared(Drawable placeholder);

  void onLoadStarted(Drawable placeholder);

  void getSize(SingleRequest cb);

  void setRequest(LoadRequest request);

  LoadRequest getRequest();

  void setSizeListener(SingleRequest sizeListener);
}
