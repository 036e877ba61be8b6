package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l;

public final class ItemListMessage extends l implements ProtoMessageView {
  private static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();
  private ProtoList<ItemMessage> items = ProtoArrayList.EMPTY;

  static {
    l.o(ItemListMessage.class, DEFAULT_INSTANCE);
  }

  public static void addItem(ItemListMessage message, ItemMessage value) {
    ProtoList<ItemMessage> items = message.items;
    if (!items.isMutable()) {
      int size = items.size();
      int newCapacity = size == 0 ? 10 : size + size;
      message.items = items.mutableCopyWithCapacity(newCapacity);
    }
    message.items.add(value);
  }

  public static ItemListMessageBuilder newBuilder() {
    return (ItemListMessageBuilder) DEFAULT_INSTANCE.d();
  }

  @Override
  public final Object s(int operation, l arg) {
    switch (operation - 1) {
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
          return new ProtoMessageInfo(defaultInstance, "",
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
