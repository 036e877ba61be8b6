/*
 * FileOpener that opens a File as a ParcelFileDescriptor and closes it again, and names
 * ParcelFileDescriptor as the type open returns.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class ParcelFileDescriptorFactory implements FileLoader.FileOpener {
    @Override
    public final Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public final void close(Object obj) throws IOException {
        ((ParcelFileDescriptor) obj).close();
    }

    @Override
    public final Object open(File file) throws FileNotFoundException {
        // Throws FileNotFoundException when the file cannot be opened with these mode flags.
        return ParcelFileDescriptor.open(file, 268435456);
    }
}
