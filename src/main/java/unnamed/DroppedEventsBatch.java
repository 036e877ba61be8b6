/*
 * Pairs a backend name with the list of dropped log events for it; both are stored as given in
 * final fields.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DroppedEventsBatch {
  public static final int FIRST_LOG_EVENT_OFFSET = 0;
  public final String backendName;
  public final List<LogEventDropped> droppedEvents;

  static {
    Collections.unmodifiableList(new ArrayList<>());
  }

  public DroppedEventsBatch(String backendName, List<LogEventDropped> droppedEvents) {
    this.backendName = backendName;
    this.droppedEvents = droppedEvents;
  }
}
