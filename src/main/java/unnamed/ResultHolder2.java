/*
 * Copies the builder's three untyped slots into typed fields: first as EntryConfig, second as
 * Integer, third as EntryMetadata.
 */
package unnamed;

public final class ResultHolder2 {
  public final EntryConfig config;
  public final Integer number;
  public final EntryMetadata metadata;

  public ResultHolder2(ClientSettingsBuilder builder) {
    this.config = (EntryConfig) builder.first;
    this.number = (Integer) builder.second;
    this.metadata = (EntryMetadata) builder.third;
  }
}
