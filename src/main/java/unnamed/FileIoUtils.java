package unnamed;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.FileUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FileIoUtils {

  static {
    System.getProperty("line.separator");
  }

  public static final int BUFFER_SIZE = 8192;

  /**
   * Opens the system picker for one file of any type. onResult gets the picker's result (its
   * data Intent carries the picked Uri; a cancelled pick has none); onError gets a failure to open
   * the picker.
   */
  @SuppressWarnings("unchecked")
  public static void pickFile(FragmentActivity activity, Function1<ActivityResult, Unit> onResult,
                              Function1<Throwable, Unit> onError) {
    try {
      Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
              .addCategory(Intent.CATEGORY_OPENABLE)
              .setType("*/*");
      final ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
      launcher[0] = activity.getActivityResultRegistry().register(
              "FileIoUtils.pickFile#" + System.nanoTime(),
              new ActivityResultContracts.StartActivityForResult(),
              result -> {
                // One pick per registration: the entry is dropped once the result is in.
                launcher[0].unregister();
                onResult.invoke(result);
              });
      launcher[0].launch(intent);
    } catch (Throwable t) {
      onError.invoke(t);
    }
  }

  /**
   * Writes the input stream into the file, replacing its contents.
   */
  public static void writeStreamToFile(File file, InputStream is) throws IOException {
    // This check happens before any stream is opened, so a failure here leaves nothing to close.
    if (!FileUtils.createOrExistsFile(file) || is == null) {
      throw new IOException("createOrExistsFile " + file + " failed, or " + is + " is null");
    }
    BufferedOutputStream os = null;
    try {
      // append is false, so any existing contents are truncated.
      os = new BufferedOutputStream(new FileOutputStream(file, false));
      byte data[] = new byte[BUFFER_SIZE];
      int len;
      while ((len = is.read(data, 0, BUFFER_SIZE)) != -1) {
        os.write(data, 0, len);
      }
    } finally {
      // The caller's input stream is closed as well, whether the copy succeeds or fails.
      CloseUtils.closeIOQuietly(is, os);
    }

  }

  /**
   * Reads from the inputStream as long as the condition returns true.
   * Returns true once the whole stream is written, false if the condition stopped it.
   */
  public static boolean writeStreamWhile(File file, InputStream is, FlagNegator until)
          throws IOException {
    if (!FileUtils.createOrExistsFile(file) || is == null) {
      throw new IOException("createOrExistsFile " + file + " failed, or " + is + " is null");
    }
    BufferedOutputStream os = null;
    try {
      os = new BufferedOutputStream(new FileOutputStream(file, false));
      byte data[] = new byte[BUFFER_SIZE];
      int len;
      // The condition is checked once before any read. A false result at the start leaves an
      // empty, truncated file.
      if (!((Boolean) until.invoke())) {
        return false;
      }
      while (true) {
        len = is.read(data, 0, BUFFER_SIZE);
        if (len == -1) break;
        os.write(data, 0, len);
        // The condition is checked after each written chunk. Stopping returns false and does not
        // delete the file.
        if (!((Boolean) until.invoke())) {
          return false;
        }
      }
      return true;
    } finally {
      CloseUtils.closeIOQuietly(is, os);
    }

  }

}
