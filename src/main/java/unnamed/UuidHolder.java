package unnamed;

import java.util.UUID;

public final class UuidHolder {

  /**
   * The uuid is the base argument as passed, null included.
   */
  public static final class UuidEntry {
    public final UUID uuid;

    /** Only the uuid is kept; the other arguments are ignored. */
    public UuidEntry(UUID base, int value, byte[] data) {
      this.uuid = base;
    }

  }

}
