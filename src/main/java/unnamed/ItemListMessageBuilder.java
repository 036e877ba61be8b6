package unnamed;

/**
 * Builder of {@link ItemListMessage} (the served protobuf-lite builder).
 */
public final class ItemListMessageBuilder extends GeneratedMessageBuilder<ItemListMessage, ItemListMessageBuilder> {
    public ItemListMessageBuilder(ItemListMessage defaultInstance) {
        super(defaultInstance);
    }
}
