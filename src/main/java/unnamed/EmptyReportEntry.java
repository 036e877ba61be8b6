/*
 * Marker implementation of ReportEntry with no members of its own.
 */
package unnamed;

public final class EmptyReportEntry implements ReportEntry {
}
