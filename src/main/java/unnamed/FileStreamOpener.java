/*
 * Lets LocalFileLoader read files as InputStreams. openStream opens a FileInputStream on the given
 * file, and closeData casts its argument back to InputStream, so it expects only objects that
 * openStream returned.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class FileStreamOpener implements LocalFileLoader.DataOpener {

  @Override
  public Class<InputStream> getDataClass() {
    return InputStream.class;
  }

  @Override
  public void closeData(Object data) throws IOException {
    ((InputStream) data).close();
  }

  @Override
  public Object openStream(File data) throws FileNotFoundException {
    return new FileInputStream(data);
  }
}
