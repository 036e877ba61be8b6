/*
 * A qw1 for a ContentResolver and Uri, with type choosing the descriptor kind: 0 yields an
 * AssetFileDescriptor and any other value a ParcelFileDescriptor. a names that class, f opens one
 * for reading, and c closes one, so c must receive what f returned for the same type.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class FileDescriptorLoader extends qw1 {
    public final int type;

    public FileDescriptorLoader(ContentResolver contentResolver, Uri uri, int i) {
        super(contentResolver, uri);
        this.type = i;
    }

    @Override
    public final Class a() {
        switch (this.type) {
            case 0:
                return AssetFileDescriptor.class;
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override
    public final void c(Object obj) throws IOException {
        switch (this.type) {
            case 0:
                ((AssetFileDescriptor) obj).close();
                return;
            default:
                ((ParcelFileDescriptor) obj).close();
                return;
        }
    }

    @Override
    public final Object f(ContentResolver contentResolver, Uri uri) throws FileNotFoundException {
        switch (this.type) {
            case 0: {
                // Both kinds are opened through openAssetFileDescriptor in "r" mode; a null result
                // goes to LogFormatter.throwFileNotFound with the uri, and null is returned after
                // that call.
                AssetFileDescriptor assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
                if (assetFileDescriptor != null) {
                    return assetFileDescriptor;
                }
                LogFormatter.throwFileNotFound(uri, "FileDescriptor is null for: ");
                return null;
            }
            default: {
                AssetFileDescriptor assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
                if (assetFileDescriptor != null) {
                    // The ParcelFileDescriptor is taken from the asset descriptor that was just
                    // opened.
                    return assetFileDescriptor.getParcelFileDescriptor();
                }
                LogFormatter.throwFileNotFound(uri, "FileDescriptor is null for: ");
                return null;
            }
        }
    }
}
