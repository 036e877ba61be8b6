/*
 * Each method writes one field value and returns a writer, so calls can chain.
 */
package unnamed;

import java.io.IOException;

public interface ProtoWriter2 {
   ProtoWriter2 writeLong(FieldDescriptor field, long value) throws IOException;

   ProtoWriter2 writeObject(FieldDescriptor field, Object value) throws IOException;
}
