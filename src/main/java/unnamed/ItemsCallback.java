/*
 * Callback interface that hands a loaded list of SubtitleCue items to its implementer.
 */
package unnamed;

import java.util.List;

public interface ItemsCallback {

  void onListLoaded(List<SubtitleCue> items);
}
