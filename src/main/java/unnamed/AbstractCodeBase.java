/*
 * Abstract base that combines BaseTypeHolder with CameraRemoteInterface and exposes a zero default
 * constant.
 */
package unnamed;

public abstract class AbstractCodeBase extends BaseTypeHolder implements CameraRemoteInterface {
    public static final int DEFAULT_VALUE = 0;
}
