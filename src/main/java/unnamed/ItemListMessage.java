/*
 * Defines a protobuf-lite message that holds a repeated list of ItemMessage values and registers
 * its default instance when the class loads. addItem appends in place, first replacing an
 * unmodifiable list with a mutable copy. dynamicMethod answers the runtime's requests for a fresh
 * instance, a builder, the default instance or the message info.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class ItemListMessage extends GeneratedMessageLite<ItemListMessage, ItemListMessageBuilder> {
  private static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();
  private Internal.ProtobufList<ItemMessage> items = emptyProtobufList();

  static {
    registerDefaultInstance(ItemListMessage.class, DEFAULT_INSTANCE);
  }

  public static void addItem(ItemListMessage message, ItemMessage value) {
    Internal.ProtobufList<ItemMessage> items = message.items;
    if (!items.isModifiable()) {
      int size = items.size();
      // An empty list gets capacity 10 and any other list doubles, so a frozen list of 6 items is
      // copied with room for 12.
      int newCapacity = size == 0 ? 10 : size + size;
      message.items = items.mutableCopyWithCapacity(newCapacity);
    }
    message.items.add(value);
  }

  public static ItemListMessageBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    // Dispatches on the MethodToInvoke ordinal. Any ordinal above 5 falls through to the final
    // null.
    switch (method.ordinal()) {
      case 0:
        {
          return (byte) 1;
        }

      case 1:
        {
          return null;
        }

      case 2:
        {
          Object[] objects =
              new Object[]{
                  "", ItemMessage.class
              };
          ItemListMessage defaultInstance = DEFAULT_INSTANCE;
          return newMessageInfo(defaultInstance, "",
              objects);
        }

      case 3:
        {
          return new ItemListMessage();
        }

      case 4:
        {
          return new ItemListMessageBuilder(DEFAULT_INSTANCE);
        }

      case 5:
        {
          return DEFAULT_INSTANCE;
        }

      default:
        break;
    }
    return null;
  }
}
