package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The tags attached to a camera capture request (CameraX's tag bundle), carried with the frames
 * and capture results that the request produced.
 */
public final class StateItem {
    /** A bundle with no tags. */
    public static final StateItem EMPTY = new StateItem(Collections.emptyMap());

    public final Map<String, Object> tags;

    public StateItem(Map<String, Object> tags) {
        this.tags = tags;
    }
}
