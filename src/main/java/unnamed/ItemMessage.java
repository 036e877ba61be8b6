package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * One entry of {@link ItemListMessage}'s repeated field (a protobuf-lite message). Its fields are
 * described only by the hidden message info, which is left blank like its list's.
 */
public final class ItemMessage extends GeneratedMessageLite<ItemMessage, ItemMessage.Builder> {
  private static final ItemMessage DEFAULT_INSTANCE = new ItemMessage();

  static {
    registerDefaultInstance(ItemMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
      case NEW_MUTABLE_INSTANCE:
        return new ItemMessage();
      case NEW_BUILDER:
        return new Builder(DEFAULT_INSTANCE);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  /** Builder of {@link ItemMessage}. */
  public static final class Builder extends GeneratedMessageBuilder<ItemMessage, Builder> {
    public Builder(ItemMessage defaultInstance) {
      super(defaultInstance);
    }
  }
}
