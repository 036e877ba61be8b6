package unnamed;

/**
 * A span of styled text with its opening and closing tags (the shape of ExoPlayer's
 * SpannedToHtmlConverter.SpanInfo, whose class is not public); SortComparator kinds 13 and 14 order
 * spans for writing the opening and the closing tags.
 */
public final class SpanInfo {
    public int start;
    public int end;
    public String openingTag;
    public String closingTag;
}
