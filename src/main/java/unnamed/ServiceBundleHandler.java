/*
 * Subclass of NotificationStyle that declares no members and overrides nothing.
 */
package unnamed;

public final class ServiceBundleHandler extends NotificationStyle {
}
