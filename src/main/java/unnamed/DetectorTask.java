/*
 * Runs one detector call on an input frame inside a trace section and returns the resulting list.
 * The section is picked on each call and begun before detection. It is closed on both the success
 * and the failure path, so a thrown error still ends the trace.
 */
package unnamed;

import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.barcode.internal.zzh;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class DetectorTask implements Callable{
  public final zzh detector;
  public final ImageFrame input;

  public DetectorTask (zzh detector, ImageFrame input) {
    this.detector = detector;
    this.input = input;
  }

  @Override
  public final Object call() throws MlKitException {
    MobileVisionBase detector = this.detector;
    ImageFrame input = this.input;
    HashMap sections = TraceSection.SECTIONS;
    TracingSupport.ensureInitialized();
    int traceMode = TraceConstants.MODE;
    TracingSupport.ensureInitialized();
    TraceSection section;
    // An empty flag string parses to false, so the shared default section is used.
    if (!Boolean.parseBoolean("")) {
      section = TraceSectionDefaults.DEFAULT;
    } else {
      HashMap namedSections = TraceSection.SECTIONS;
      // A section is created under this name only when none exists, so later calls reuse the same
      // instance from the shared map.
      if (namedSections.get("detectorTaskWithResource#run") == null) {
        namedSections.put("detectorTaskWithResource#run", new TraceSection("detectorTaskWithResource#run"));
      }
      section = (TraceSection) namedSections.get("detectorTaskWithResource#run");
    }
    section.begin();
    List results;
    try {
      results = detector.b.b(input);
    } catch (Throwable e) {
      try {
        section.close();
      } catch (Throwable closeError) {
        // Attach the close failure to the original error when supported.
        try {
          Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(e, closeError);
        } catch (Exception ignored) {
        }
      }
      // The original throwable is rethrown even if closing the section also failed, so callers see
      // the detection error rather than the close error.
      throw e;
    }
    // Reached only after a successful call; the failure path has already closed the section, so it
    // is never closed twice.
    section.close();
    return results;
  }
}
