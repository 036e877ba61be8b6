package unnamed;

import java.io.IOException;

/**
 * Both methods return the writer, so calls can be chained.
 */
public abstract interface JsonWriter {
  public abstract JsonWriter value(boolean value)
    throws IOException;

  public abstract JsonWriter name(String name)
    throws IOException;
}
