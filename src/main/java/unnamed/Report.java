package unnamed;

/**
 * A tracking report as ETrackSDK.newReport() creates it: it carries its payload in {@link #pl}.
 */
public class Report {
    public ReportPayload pl;
}
