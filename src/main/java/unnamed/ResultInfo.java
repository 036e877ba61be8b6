package unnamed;

/**
 * Base type for an outcome that reports success, a message and a numeric code.
 */
public abstract class ResultInfo {
    public abstract boolean isSuccess();

    public abstract String getMessage();

    public abstract int getCode();
}
