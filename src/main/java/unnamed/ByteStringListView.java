/*
 * String list that also exposes its elements as ByteStrings or raw objects, and offers an
 * unmodifiable view.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.List;

public interface ByteStringListView extends StringList {
    void addByteString(ByteString byteString);

    List<?> getByteStringList();

    ByteString getByteString(int i);

    ByteStringListView getUnmodifiableView();

    Object getRaw(int i);
}
