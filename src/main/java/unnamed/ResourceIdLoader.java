/*
 * Loads an Integer Android resource id as one of three data types: AssetFileDescriptor, Drawable
 * or InputStream. Each nested factory is also the ResourceOpener that its d method hands to a new
 * ResourceIdLoader, so one class supplies both the loader and the open and close logic. b picks
 * the Resources to read from and wraps them, together with the id, in a ResourceFetcher. The
 * fetcher's e opens the data and passes it, or a not-found error, to the callback, and its b
 * closes what was opened.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.IOException;
import java.io.InputStream;

public final class ResourceIdLoader<DataT> implements f82 {
   public final Context context;
   public final ResourceIdLoader.ResourceOpener<DataT> opener;

   /**
    * The application context is kept rather than the one passed in, and its Resources are used
    * whenever the options carry no theme.
    */
   public ResourceIdLoader(Context context, ResourceIdLoader.ResourceOpener<DataT> opener) {
      this.context = context.getApplicationContext();
      this.opener = opener;
   }

   /**
    * Every Integer model is accepted. The cast throws only if a non-Integer is passed.
    */
   @Override
   public final boolean a(Object model) {
      Integer resourceId = (Integer) model;
      return true;
   }

   @Override
   public final f82.a b(Object model, int width, int height, ti2 options) {
      Integer resourceId = (Integer) model;
      // If the options return a theme for b63.b, that theme's Resources are used, so resources
      // resolve against it. Otherwise the application's Resources are used.
      Resources.Theme theme = options.c(b63.b);
      Resources resources;
      if (theme != null) {
         resources = theme.getResources();
      } else {
         resources = this.context.getResources();
      }

      return new f82.a<>(new of2(resourceId), new ResourceFetcher(theme, resources, this.opener, resourceId.intValue()));
   }

   /**
    * Gathers the per-type work: which class is produced, how an id is opened and how the result is
    * released.
    */
   public interface ResourceOpener<DataT> {
      Class<DataT> getDataClass();

      void close(DataT data) throws IOException;

      Object open(int resourceId, Resources.Theme theme, Resources resources);
   }

   public static final class AssetFileDescriptorLoaderFactory implements g82<Integer, AssetFileDescriptor>, ResourceIdLoader.ResourceOpener {
      public final Context context;

      public AssetFileDescriptorLoaderFactory(Context context) {
         this.context = context;
      }

      @Override
      public final void close(Object data) throws IOException {
         ((AssetFileDescriptor) data).close();
      }

      @Override
      public final Class<AssetFileDescriptor> getDataClass() {
         return AssetFileDescriptor.class;
      }

      @Override
      public final f82<Integer, AssetFileDescriptor> d(eb2 factories) {
         return new ResourceIdLoader<>(this.context, this);
      }

      @Override
      public final Object open(int resourceId, Resources.Theme theme, Resources resources) {
         return resources.openRawResourceFd(resourceId);
      }
   }

   public static final class DrawableLoaderFactory implements g82<Integer, Drawable>, ResourceIdLoader.ResourceOpener {
      public final Context context;

      public DrawableLoaderFactory(Context context) {
         this.context = context;
      }

      @Override
      public final Class<Drawable> getDataClass() {
         return Drawable.class;
      }

      /**
       * Nothing is released for a Drawable.
       */
      @Override
      public final void close(Object data) {
         Drawable drawable = (Drawable) data;
      }

      @Override
      public final f82<Integer, Drawable> d(eb2 factories) {
         return new ResourceIdLoader<>(this.context, this);
      }

      @Override
      public final Object open(int resourceId, Resources.Theme theme, Resources resources) {
         Context context = this.context;
         // Unlike the stream and descriptor openers, this one passes the theme on instead of
         // ignoring it.
         return yn0.a(context, context, resourceId, theme);
      }
   }

   public static final class ResourceFetcher<DataT> implements rb0<DataT> {
      /**
       * Holds what e opened so that b can close it. It stays null until an open in e succeeds.
       */
      public DataT data;
      public final Resources.Theme theme;
      public final int resourceId;
      public final Resources resources;
      public final ResourceIdLoader.ResourceOpener<DataT> opener;

      public ResourceFetcher(Resources.Theme theme, Resources resources, ResourceIdLoader.ResourceOpener<DataT> opener, int resourceId) {
         this.theme = theme;
         this.resources = resources;
         this.opener = opener;
         this.resourceId = resourceId;
      }

      @Override
      public final Class<DataT> a() {
         return this.opener.getDataClass();
      }

      /**
       * Does nothing if e never ran or its open failed.
       */
      @Override
      public final void b() {
         DataT data = this.data;
         if (data != null) {
            try {
               this.opener.close(data);
            } catch (IOException e) {
               // closing failures are ignored
            }
         }

      }

      /**
       * Left empty; the open in e runs to completion within that single call.
       */
      @Override
      public final void cancel() {
      }

      @Override
      public final DataSource d() {
         // Reports the data as coming from a local source.
         return DataSource.LOCAL;
      }

      @Override
      public final void e(Priority priority, rb0.a<? super DataT> callback) {
         try {
            ResourceIdLoader.ResourceOpener<DataT> opener = this.opener;
            Resources.Theme theme = this.theme;
            Resources resources = this.resources;
            // Only Resources.NotFoundException is routed to the callback. Other runtime exceptions
            // from open propagate to the caller of e.
            this.data = (DataT) opener.open(this.resourceId, theme, resources);
            callback.f(this.data);
         } catch (Resources.NotFoundException e) {
            callback.c(e);
            return;
         }
      }
   }

   public static final class StreamLoaderFactory implements g82<Integer, InputStream>, ResourceIdLoader.ResourceOpener {
      public final Context context;

      public StreamLoaderFactory(Context context) {
         this.context = context;
      }

      @Override
      public final void close(Object data) throws IOException {
         ((InputStream) data).close();
      }

      @Override
      public final Class<InputStream> getDataClass() {
         return InputStream.class;
      }

      @Override
      public final f82<Integer, InputStream> d(eb2 factories) {
         return new ResourceIdLoader<>(this.context, this);
      }

      @Override
      public final Object open(int resourceId, Resources.Theme theme, Resources resources) {
         // openRawResource ignores the theme. The descriptor factory does the same with
         // openRawResourceFd.
         return resources.openRawResource(resourceId);
      }
   }
}
