/*
 * Adapts a JUnit Description to a report entry whose string form is the description's own
 * toString.
 */
package unnamed;

import org.junit.runner.Description;

public final class DescriptionWrapper implements ReportEntry {
    public final Description description;

    public DescriptionWrapper(Description description2) {
        this.description = description2;
    }

    @Override
    public final String toString() {
        return this.description.toString();
    }
}
