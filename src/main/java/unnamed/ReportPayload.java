package unnamed;

/**
 * The payload of a tracking {@link Report}; ETrackSDK.newReport() gives each new report an empty one.
 */
public class ReportPayload {
}
