/*
 * Holds one shared service client created with a fixed tag string.
 */
package unnamed;

public final class VerificationLog {
    public static final ServiceClient logger = new ServiceClient("PhoneskyVerificationUtils");
}
