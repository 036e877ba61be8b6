/*
 * A fixed value object of logging settings, read through the ResultInfo accessors. getMessage
 * gives the library name, isSuccess gives the Firelog flag, and getCode gives the event type. The
 * constructor always sets "vision-common", true and 1. equals accepts any ResultInfo whose three
 * accessors match these fields.
 */
package unnamed;

/**
 * Logging options that are used to initialize logging of various ML Kit components.
 */
public final class MlKitLoggingOptions extends ResultInfo {
  public final String libraryName;
  public final boolean enableFirelog;
  public final int firelogEventType;

  public MlKitLoggingOptions(
  ) {
    this.libraryName = "vision-common";
    this.enableFirelog = true;
    this.firelogEventType = 1;
  }

  @Override
  public final String getMessage() {
    return libraryName;
  }

  @Override
  public final boolean isSuccess() {
    return enableFirelog;
  }

  @Override
  public final int getCode() {
    return firelogEventType;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ResultInfo) {
      ResultInfo that = (ResultInfo) o;
      return this.libraryName.equals(that.getMessage())
          && this.enableFirelog == that.isSuccess()
          && this.firelogEventType == that.getCode();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field. 1231 and 1237 are the values
    // Boolean.hashCode uses for true and false.
    int h = 1;
    h *= 1000003;
    h ^= this.libraryName.hashCode();
    h *= 1000003;
    h ^= this.enableFirelog ? 1231 : 1237;
    h *= 1000003;
    h ^= this.firelogEventType;
    return h;
  }

  @Override
  public final String toString() {
    // The builder holds the text up to the event type label, and the helper receives the event
    // type and the closing brace.
    return StringBuilderUtils.appendIntAndString(new StringBuilder("MLKitLoggingOptions{libraryName=")
                .append(this.libraryName)
                .append(", enableFirelog=")
                .append(this.enableFirelog)
                .append(", firelogEventType=")
            , this.firelogEventType
            , "}");
  }

}
