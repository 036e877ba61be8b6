/*
 * Compresses an image into a file inside the app cache's compressor folder, named after the source
 * path's last segment, using the limits and format in config. The name and the resolved output
 * path are checked before the folder is created, and then ImageCompressor.compressImage does the
 * work. Anything thrown on the way is rethrown unchanged through sneakyThrow, so checked
 * exceptions reach the caller undeclared.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.File;

public final class ImageCompressor2 {
    /**
     * Must be set before compressToFile runs. It is only dereferenced at the compressImage call,
     * so a null config fails after the folder has already been created.
     */
    public Config2 config;

    public final File compressToFile(String imagePath) {
        try {
            Config2 config2 = this.config;
            File compressImage;
            if (TextUtils.isEmpty(imagePath)) {
                LiveUtils.throwIoException("Image source path is empty");
                return null;
            }
            String realCacheDir;
            // TextUtils.isEmpty(null) is true, so the output folder is always the app cache
            // directory plus the compressor subfolder.
            if (TextUtils.isEmpty(null)) {
                AppContextHolder.getAppContext();
                realCacheDir = AppContextHolder.getAppContext().getCacheDir().getAbsolutePath() + File.separator + "compressor";
            } else {
                realCacheDir = null;
            }
            String safeFileName;
            if (TextUtils.isEmpty(null)) {
                if (!CommonUtils.isBlank(imagePath)) {
                    // Only the text after the last separator is kept, so /sdcard/DCIM/a.jpg gives
                    // a.jpg. A path ending in a separator gives an empty name, which the check
                    // below rejects.
                    int lastIndexOf = imagePath.lastIndexOf(File.separator);
                    if (lastIndexOf != -1) {
                        safeFileName = imagePath.substring(lastIndexOf + 1);
                    } else {
                        safeFileName = imagePath;
                    }
                } else {
                    safeFileName = imagePath;
                }
            } else {
                safeFileName = null;
            }
            // Reject names that could point outside the cache directory
            if (TextUtils.isEmpty(safeFileName) || safeFileName.equals(".") || safeFileName.equals("..") || safeFileName.contains("/") || safeFileName.contains("\\") || new File(safeFileName).isAbsolute()) {
                LiveUtils.throwIoException("Invalid image file name");
                return null;
            }
            File safetyFile = ImageCompressor.resolveSafeFile(new File(realCacheDir, safeFileName).getPath());
            // The canonical folder is compared with the parent of whatever resolveSafeFile
            // returned, so the output must land directly in that folder, not in a subfolder or
            // elsewhere.
            File canonicalFile = new File(realCacheDir).getCanonicalFile();
            if (!canonicalFile.equals(safetyFile.getParentFile())) {
                LiveUtils.throwIoException("Image output is outside the requested directory");
                return null;
            }
            // The directory is created only after every path check has passed; one that another
            // thread has just made counts as made.
            if (!com.blankj.utilcode.util.FileUtils.createOrExistsDir(canonicalFile) && !canonicalFile.isDirectory()) {
                LiveUtils.throwIoException("Unable to create image output directory");
                return null;
            }
            String path = safetyFile.getPath();
            // The original source path is what gets read; only the output path uses the checked
            // file name.
            compressImage = ImageCompressor.compressImage(imagePath, path, config2.format, config2.quality, config2.maxWidth, config2.maxHeight, config2.maxFileSize);
            return compressImage;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Config2 {
        public int maxWidth = 1920;
        public int maxHeight = 1920;
        public long maxFileSize = 0;
        public int quality = 80;
        public Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    }
}
