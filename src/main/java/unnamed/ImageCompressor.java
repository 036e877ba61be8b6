/*
 * Shrinks an image file to fit width, height and byte limits, and writes the result into
 * app-specific storage. compressImage reads the source's bounds with getImageSize and checks the
 * output path through resolveSafeFile. It then either copies the file unchanged, or decodes it
 * subsampled, scales it to the target size, rotates it by its EXIF orientation and hands it to
 * saveBitmap. saveBitmap lowers the compression quality until the encoded bytes fit the limit,
 * then writes them. resolveSafeFile uses isInsideDir to accept only paths under the app's internal
 * or external files or cache directories.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageCompressor {
    public static File compressImage(String imgPath, String outPath, Bitmap.CompressFormat compressFormat, int quality, int maxWidth, int maxHeight, long maxFileLength) throws IOException {
        String fileToPath;
        if (TextUtils.isEmpty(imgPath)) {
            LiveUtils.throwIoException("Image source path is empty");
            return null;
        }

        // Resolving here canonicalizes the output path and checks that it lies in app storage
        // before anything is decoded; saveBitmap resolves it again.
        String filePath = resolveSafeFile(outPath).getPath();

        int[] originSize = getImageSize(imgPath);

        if (originSize[0] <= 0 || originSize[1] <= 0) {
            LiveUtils.throwIoException("Unable to read image dimensions");
            return null;
        }

        File originFile = new File(imgPath);
        // A positive maxFileLength below the source size becomes the byte limit, otherwise the
        // source size is the limit, e.g. maxFileLength 0 on a 2 MB file gives a 2 MB limit.
        long limitSize = maxFileLength > 0 && maxFileLength < originFile.length() ? maxFileLength : originFile.length();
        int width = maxWidth > 0 ? Math.min(originSize[0], maxWidth) : originSize[0];
        int height = maxHeight > 0 ? Math.min(originSize[1], maxHeight) : originSize[1];
        // One factor keeps the aspect ratio: a 4000x3000 source with both maxima at 1000 gives
        // min(0.25, 0.333) = 0.25, so the target is 1000x750. The factor is at most 1, so images
        // are never enlarged.
        float scale = Math.min((float) width / (float) originSize[0], (float) height / (float) originSize[1]);

        int targetWidth = (int) ((float) originSize[0] * scale);
        int targetHeight = (int) ((float) originSize[1] * scale);

        Logger2.INSTANCE.info("compress " + originSize[0] + "x" + originSize[1] + "@" + originFile.length() + "B to " + targetWidth + "x" + targetHeight + " with config maxWidth:" + maxWidth + " maxHeight:" + maxHeight + " maxSizeLimitAnd:" + false + " maxFileLength:" + maxFileLength);
        // The copy path needs a byte limit above the source size and no downscaling; a limit of
        // zero or less always leads to re-encoding.
        if (maxFileLength > originFile.length() && scale == 1) {
            // Nothing to shrink: copy the original file to the output path
            File from = com.blankj.utilcode.util.FileUtils.getFileByPath(imgPath);
            File to = com.blankj.utilcode.util.FileUtils.getFileByPath(filePath);
            boolean res = false;
            if (from != null && to != null && from.exists() && from.isFile()) {
                // The copy is refused when the output already exists as a file or its parent
                // directory cannot be created.
                if (to.exists() && to.isFile() || !com.blankj.utilcode.util.FileUtils.createOrExistsDir(to.getParentFile()) && !to.getParentFile().isDirectory()) {
                    LiveUtils.throwIoException("Unable to copy image");
                    return null;
                }

                FileInputStream is = null;

                try {
                    is = new FileInputStream(from);
                } catch (FileNotFoundException e) {
                    LiveUtils.throwIoException("Unable to copy image");
                    return null;
                }

                try {
                    // A failure while copying leaves res false and is reported below rather than
                    // rethrown.
                    FileIoUtils.writeStreamToFile(to, is);
                    res = true;
                } catch (Exception e) {
                }
            }

            if (res) {
                fileToPath = filePath;
                return new File(fileToPath);
            } else {
                LiveUtils.throwIoException("Unable to copy image");
                return null;
            }
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgPath, options);

        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        int inSampleSize;
        // Finds the smallest sample size at which the decoded bounds fit the target; for 4000x3000
        // with target 1000x750 that is 4.
        for (inSampleSize = 1; outHeight / inSampleSize > targetHeight || outWidth / inSampleSize > targetWidth; ++inSampleSize) {
        }

        // Stepping back one gives a decode larger than the target in at least one dimension, here
        // 1333x1000 at sample size 3, which the matrix below scales down.
        if (inSampleSize > 1) {
            --inSampleSize;
        }

        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath, options);
        if (bitmap != null) {
            // The larger ratio makes the scaled bitmap cover the target in both dimensions:
            // 1333x1000 scaled by max(0.75, 0.75) gives 1000x750.
            float scaleWidth = Math.max((float) targetWidth / (float) bitmap.getWidth(), (float) targetHeight / (float) bitmap.getHeight());
            float scaleHeight = scaleWidth;
            if (!(scaleWidth <= 0.0F) && !(scaleWidth <= 0.0F)) {
                Matrix matrix = new Matrix();
                matrix.postScale(scaleWidth, scaleHeight);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
        } else {
            bitmap = null;
        }

        if (bitmap != null) {
            int exifRotationDegree = 0;

            try {
                ExifInterface exif = new ExifInterface(imgPath);
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                // Only the three pure rotations are applied; mirrored or other orientation values
                // leave the image unrotated.
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        exifRotationDegree = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        exifRotationDegree = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        exifRotationDegree = 270;
                        break;
                }

            } catch (Throwable t) {
                // An unreadable EXIF block is only logged, and the image is saved without
                // rotation.
                Logger2.INSTANCE.error(t, "getImageRotateDegree error!");
            }

            // Rotation comes after scaling, so at 90 or 270 degrees the saved width and height are
            // the target's, swapped.
            if (exifRotationDegree != 0) {
                Matrix rotateMatrix = new Matrix();
                rotateMatrix.postRotate((float) exifRotationDegree);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotateMatrix, true);
            }

            File result = saveBitmap(filePath, bitmap, compressFormat, quality, limitSize);
            // The bitmap is recycled only after saveBitmap has finished encoding it.
            bitmap.recycle();
            return result;
        } else {
            LiveUtils.throwIoException("Unable to decode image");
            return null;
        }
    }

    /**
     * Decodes only the bounds, so no pixels are allocated; for an unreadable file the width and
     * height are not positive, which compressImage rejects.
     */
    public static int[] getImageSize(String imgPath) {
        int[] res = new int[2];
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        BitmapFactory.decodeFile(imgPath, options);
        res[0] = options.outWidth;
        res[1] = options.outHeight;
        return res;
    }

    public static boolean isInsideDir(File file, File dir) throws IOException {
        if (dir == null) {
            return false;
        } else {
            // The appended separator stops a sibling such as files2 from matching files, and the
            // directory itself does not count as inside. Both paths are canonical, so symbolic
            // links and .. segments are resolved before comparing.
            return file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator);
        }
    }

    /**
     * Encodes bm into memory at falling quality until it fits limitSize, then writes the bytes
     * once to the checked output path.
     */
    public static File saveBitmap(String filePath, Bitmap bm, Bitmap.CompressFormat compressFormat, int quality, long limitSize) throws IOException {
        String fileToPath;
        filePath = resolveSafeFile(filePath).getPath();
        ByteArrayOutputStream baos = null;
        FileOutputStream fos = null;

        if (bm != null) {
            File savedFile;
            try {
                int quality0 = quality;

                com.blankj.utilcode.util.FileUtils.createOrExistsFile(com.blankj.utilcode.util.FileUtils.getFileByPath(filePath));
                // The in-memory buffer starts at one byte per pixel and grows as needed.
                baos = new ByteArrayOutputStream(bm.getWidth() * bm.getHeight());
                bm.compress(compressFormat, quality0, baos);

                // Lower the quality step by step until the output fits the size limit
                while (baos.size() > limitSize && quality0 > 6) {
                    baos.reset();
                    // Each retry drops quality by 6 and stops once it reaches 6 or less, e.g. from
                    // 90 the lowest tried is 6. The last attempt is saved even if it is still over
                    // the limit.
                    quality0 -= 6;
                    bm.compress(compressFormat, quality0, baos);
                    Logger2.INSTANCE.debug("compress quality:" + quality0 + ", size:" + baos.size() + ", limitSize:" + limitSize);
                }

                Logger2.INSTANCE.debug("saveImage quality " + quality0);
                fos = new FileOutputStream(filePath);
                baos.writeTo(fos);
            } finally {
                if (baos != null) {
                    baos.close();
                }

                if (fos != null) {
                    fos.close();
                }
            }

            fileToPath = filePath;
            savedFile = new File(fileToPath);
            return savedFile;
        } else {
            LiveUtils.throwIoException("Image bitmap is null");
            return null;
        }
    }

    /**
     * Canonicalizes rawPath and returns it only if it lies strictly inside one of the app's
     * storage directories. Other paths are reported through LiveUtils.throwIoException.
     */
    public static File resolveSafeFile(String rawPath) throws IOException {
        if (TextUtils.isEmpty(rawPath)) {
            LiveUtils.throwIoException("Image output path is empty");
            return null;
        }

        Context ctx = AppContextHolder.getAppContext();
        File target = (new File(rawPath)).getCanonicalFile();

        // Only paths inside the app-specific storage directories are accepted
        if (isInsideDir(target, ctx.getFilesDir())) {
            return target;
        } else if (isInsideDir(target, ctx.getCacheDir())) {
            return target;
        } else {
            // Entries for unavailable volumes can be null; isInsideDir returns false for them, so
            // they are skipped.
            File[] externalFiles = ctx.getExternalFilesDirs((String) null);

            for (File dir : externalFiles) {
                if (isInsideDir(target, dir)) {
                    return target;
                }
            }

            externalFiles = ctx.getExternalCacheDirs();

            for (File dir : externalFiles) {
                if (isInsideDir(target, dir)) {
                    return target;
                }
            }

            LiveUtils.throwIoException("Image output is outside app-specific storage");
            return null;
        }
    }
}
