/*
 * Declares one method that returns an array of cv0 entries.
 */
package unnamed;

public interface EntryProvider {
    cv0[] getEntries();
}
