package unnamed;

/** The type of {@link AbstractImageCodec#cachedType}; nothing reads a member of it. */
public final class CodecCache {
}
