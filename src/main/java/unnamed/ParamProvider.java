package unnamed;

/**
 * Supplies the tracking SDK with the app's parameters; StatisSdk reads the app key from it.
 */
public interface ParamProvider {
    String getAppKey();
}
