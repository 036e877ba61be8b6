/*
 * Extends ActProvider with getters for a title, subtitle and description.
 */
package unnamed;

public interface LabelProvider extends ActProvider {
    String getTitle();

    String getSubtitle();

    String getDescription();
}
