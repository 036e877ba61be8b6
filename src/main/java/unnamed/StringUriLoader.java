/*
 * Lets Glide load a String model by turning it into a Uri and handing it to a Uri loader for the
 * same data type. The three factories each get that Uri loader from the registry for one data
 * type: asset descriptor, parcel descriptor or stream. canHandle accepts every String; the real
 * filtering happens in buildLoadData.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;

public final class StringUriLoader<Data> implements ModelLoader {
    public final ModelLoader<Uri, Data> uriLoader;

    public StringUriLoader(ModelLoader<Uri, Data> modelLoader) {
        this.uriLoader = modelLoader;
    }

    @Override // unnamed.ModelLoader
    public final boolean canHandle(Object model) {
        // Any String is accepted here; a non-String model throws ClassCastException.
        String str = (String) model;
        return true;
    }

    @Override // unnamed.ModelLoader
    public final ModelLoader.LoadData buildLoadData(Object model, int i, int i2, CacheOptions options) {
        String str2 = (String) model;
        Uri parse;
        // An empty or null string yields no Uri, and the method returns null.
        if (TextUtils.isEmpty(str2)) {
            parse = null;
        } else if (str2.charAt(0) == '/') {
            parse = Uri.fromFile(new File(str2));
        } else {
            parse = Uri.parse(str2);
            // A string that parses without a scheme is treated as a relative file path. For
            // example, "photos/a.jpg" becomes a file Uri, while a string with a content scheme
            // stays as parsed.
            if (parse.getScheme() == null) {
                parse = Uri.fromFile(new File(str2));
            }
        }
        // Returns null when the inner loader rejects the Uri, so Glide can try other loaders.
        if (parse == null || !this.uriLoader.canHandle(parse)) {
            return null;
        }
        return this.uriLoader.buildLoadData(parse, i, i2, options);
    }

    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<String, AssetFileDescriptor> {
        @Override // unnamed.ModelLoaderFactory
        public final ModelLoader<String, AssetFileDescriptor> build(ModelLoaderRegistry registry) {
            return new StringUriLoader(registry.build(Uri.class, AssetFileDescriptor.class));
        }
    }

    public static final class ParcelFileDescriptorFactory implements ModelLoaderFactory<String, ParcelFileDescriptor> {
        @Override // unnamed.ModelLoaderFactory
        public final ModelLoader<String, ParcelFileDescriptor> build(ModelLoaderRegistry registry) {
            return new StringUriLoader(registry.build(Uri.class, ParcelFileDescriptor.class));
        }
    }

    public static final class InputStreamFactory implements ModelLoaderFactory<String, InputStream> {
        @Override // unnamed.ModelLoaderFactory
        public final ModelLoader<String, InputStream> build(ModelLoaderRegistry registry) {
            return new StringUriLoader(registry.build(Uri.class, InputStream.class));
        }
    }
}
