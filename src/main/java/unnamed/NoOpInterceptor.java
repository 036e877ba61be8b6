/*
 * Declares no members, so every FlagProvider method comes from the interface.
 */
package unnamed;

public final class NoOpInterceptor implements FlagProvider
{
}
