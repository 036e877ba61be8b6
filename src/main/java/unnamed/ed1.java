/*
 * Model loader for v81 URLs that accepts every model and returns an od1 fetcher, using a timeout
 * read from the options under the key registered with 2500. An optional d82 cache is looked up
 * with a key built from the URL: a hit replaces the URL with the cached one, and a miss stores the
 * URL. Factory a gives every loader it creates the same cache.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayDeque;

public final class ed1 implements f82 {
   public static final li2<Integer> b = li2.a(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
   public final d82<v81, v81> cache;

   public ed1(d82<v81, v81> cache) {
      this.cache = cache;
   }

   @Override
   public final boolean a(Object model) {
      v81 url = (v81)model;
      return true;
   }

   @Override
   public final f82.a b(Object model, int width, int height, ti2 options) {
      v81 url = (v81)model;
      d82<v81, v81> cache = this.cache;
      if (cache != null) {
         uz1 store = cache.a;
         d82.a key = d82.a.a(url);
         Object cached = store.b(key);
         // Hands the lookup key back to the shared key pool
         ArrayDeque keyPool = d82.a.b;
         synchronized(keyPool) {
            keyPool.offer(key);
         }

         v81 cachedUrl = (v81)cached;
         if (cachedUrl == null) {
            // A fresh key is built for storing because the lookup key has already been returned to
            // the pool and may be reused.
            store.e(d82.a.a(url), url);
         } else {
            url = cachedUrl;
         }
      }

      int timeout = options.c(ed1.b).intValue();
      return new f82.a<>(url, new od1(url, timeout));
   }

   public static final class a implements g82<v81, InputStream> {
      public final d82<v81, v81> a = new d82<>();

      @Override
      public final f82<v81, InputStream> d(eb2 factory) {
         return new ed1(a);
      }
   }
}
